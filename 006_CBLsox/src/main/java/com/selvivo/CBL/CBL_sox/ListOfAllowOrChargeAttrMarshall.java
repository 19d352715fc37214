/*
 * Writes the attributes of a ListOfAllowOrChargeAttributes through a Marshaller built on the given
 * writer. The instance form uses the object captured by the constructor, and the static form uses
 * its argument. Both forms end in the static acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;

import java.io.Writer;

public class ListOfAllowOrChargeAttrMarshall {
    private ListOfAllowOrChargeAttributes obj;

    /**
     * Uses the object given to the constructor, which is null after the no-argument constructor.
     */
    public void toStream(Writer osw) throws java.io.IOException, ConstraintViolationException {
        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, ListOfAllowOrChargeAttributes obj) throws java.io.IOException, ConstraintViolationException {
        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
            throws java.io.IOException, ConstraintViolationException {
        // The cast is the only step, so an argument that is not a
        // ListOfAllowOrChargeAttributesImpl fails with ClassCastException, and nothing is passed
        // to the visitor.
        ListOfAllowOrChargeAttributesImpl aobj = (ListOfAllowOrChargeAttributesImpl) obj;
    }

    public ListOfAllowOrChargeAttrMarshall()  {
        obj = null;
    }

    public ListOfAllowOrChargeAttrMarshall(ListOfAllowOrChargeAttributes obj)  {
        this.obj = obj;
    }
}
