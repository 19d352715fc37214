/*
 * Marshalling entry points for ListOfHazardousAttributes. Each toStream builds a Marshaller on the
 * writer and runs acceptVisitor. acceptVisitor only casts the attributes to
 * ListOfHazardousAttributesImpl and writes nothing, so this class adds no attribute content to the
 * output.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfHazardousAttrMarshall {

    private ListOfHazardousAttributes obj;

    /**
     * Uses the object given at construction, which is null for the default constructor.
     */
    public void toStream(Writer osw)
	 throws IOException, ConstraintViolationException {
	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, ListOfHazardousAttributes obj)
	 throws IOException, ConstraintViolationException {

	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
	       throws IOException, ConstraintViolationException {
	// For a non-null argument of any other Attributes type the cast throws ClassCastException;
	// null passes through unchanged.
	ListOfHazardousAttributesImpl aobj = (ListOfHazardousAttributesImpl) obj;

    }


    public ListOfHazardousAttrMarshall() { obj = null; }
    public ListOfHazardousAttrMarshall(ListOfHazardousAttributes obj) { this.obj = obj; }

}
