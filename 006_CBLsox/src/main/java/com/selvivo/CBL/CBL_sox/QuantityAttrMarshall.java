/*
 * Writes a quantity attribute set through a Marshaller on a Writer, using either the object stored
 * in the instance or one passed to the static toStream. Both routes end in acceptVisitor, which
 * casts the set to QuantityAttributesImpl and returns without emitting anything.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class QuantityAttrMarshall 
{

    private QuantityAttributes obj;

    public void toStream(Writer osw) 
        throws IOException, ConstraintViolationException
    {
        final MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, QuantityAttributes obj) 
        throws IOException, ConstraintViolationException
    {
        final MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) 
        throws IOException, ConstraintViolationException 
    { 
        // The cast throws ClassCastException for any other Attributes implementation, while null
        // passes through.
        final QuantityAttributesImpl aobj = (QuantityAttributesImpl)obj;
        return; 
    }

    public QuantityAttrMarshall() 
    { 
        this.obj = null; 
    }

    public QuantityAttrMarshall(QuantityAttributes obj) 
    { 
        this.obj = obj; 
    }

}
