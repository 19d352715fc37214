/*
 * Static and instance entry points that marshal ListOfIdentifierAttributes. Both toStream forms
 * wrap the writer in a Marshaller and call acceptVisitor. acceptVisitor casts to
 * ListOfIdentifierAttributesImpl and emits nothing, so no attribute content comes from this class.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfIdentifierAttrMarshall {

    private ListOfIdentifierAttributes obj;

    /**
     * Marshals the object passed at construction; the default constructor leaves it null.
     */
    public void toStream(Writer osw)
	 throws IOException, ConstraintViolationException {
	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, ListOfIdentifierAttributes obj)
	 throws IOException, ConstraintViolationException {

	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
	       throws IOException, ConstraintViolationException {
	// For a non-null value that is not a ListOfIdentifierAttributesImpl the cast throws
	// ClassCastException; null is accepted.
	ListOfIdentifierAttributesImpl aobj = (ListOfIdentifierAttributesImpl) obj;

    }


    public ListOfIdentifierAttrMarshall() { obj = null; }
    public ListOfIdentifierAttrMarshall(ListOfIdentifierAttributes obj) { this.obj = obj; }

}
