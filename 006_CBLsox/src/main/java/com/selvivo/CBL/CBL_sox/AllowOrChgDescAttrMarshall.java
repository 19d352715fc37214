/*
 * Marshalling entry points for the attributes of an AllowOrChgDesc element, either bound to one
 * attributes object at construction or given one per static call. Both toStream forms build a
 * Marshaller on the writer and delegate to acceptVisitor, which passes nothing to the visitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class AllowOrChgDescAttrMarshall {

    private AllowOrChgDescAttributes obj;

    public void toStream(Writer writer)
          throws IOException, ConstraintViolationException
    {
	MarshalVisitor visitor = new Marshaller(writer);
	acceptVisitor(visitor, obj, null);
    }


    public static void toStream(Writer writer,
				AllowOrChgDescAttributes obj)
          throws IOException, ConstraintViolationException
    {
	MarshalVisitor visitor = new Marshaller(writer);
	acceptVisitor(visitor, obj, null);
    }


    public static void acceptVisitor(MarshalVisitor visitor,
								     Attributes obj,
									 String name)
		throws IOException,
			   ConstraintViolationException
    {
	// The cast accepts null or an AllowOrChgDescAttributesImpl; no attribute is sent to the
	// visitor, in line with the interface, which declares none.
	AllowOrChgDescAttributesImpl attrs = (AllowOrChgDescAttributesImpl)obj;

    }

    public AllowOrChgDescAttrMarshall()
    {
	obj = null;
    }


    public AllowOrChgDescAttrMarshall(AllowOrChgDescAttributes obj)
    {
	this.obj = obj;
    }

}
