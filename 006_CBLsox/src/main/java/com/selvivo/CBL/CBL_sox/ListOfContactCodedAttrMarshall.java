/*
 * Marshals a ListOfContactCodedAttributes object to a Writer through a new Marshaller. The
 * instance toStream uses the object held from construction, and the static toStream uses the one
 * passed in. Both end in acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfContactCodedAttrMarshall
{
	private ListOfContactCodedAttributes obj;

	    public void toStream(Writer osw)
        		throws java.io.IOException, ConstraintViolationException
    {
	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }

	public static void toStream(Writer osw, ListOfContactCodedAttributes obj)
        		throws java.io.IOException, ConstraintViolationException
    {
	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }

    /**
     * The cast to ListOfContactCodedAttributesImpl is the only step, so nothing reaches v. A null
     * obj passes, and another Attributes type throws ClassCastException.
     */
    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
        throws java.io.IOException, ConstraintViolationException
    {
	ListOfContactCodedAttributesImpl aobj = (ListOfContactCodedAttributesImpl)obj;
    }

    public ListOfContactCodedAttrMarshall()
    {
	obj = null;
    }
    public ListOfContactCodedAttrMarshall(ListOfContactCodedAttributes obj)
    {
	this.obj = obj;
    }
}
