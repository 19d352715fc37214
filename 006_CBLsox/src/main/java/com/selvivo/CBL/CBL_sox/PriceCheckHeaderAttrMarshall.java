/*
 * Marshals PriceCheckHeader attributes through a MarshalVisitor. The visit makes no calls on the
 * visitor, so nothing reaches the Writer from here. The static toStream is the form
 * PriceCheckHeaderAttributesImpl calls; the instance form uses the object given to the
 * constructor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

public class PriceCheckHeaderAttrMarshall {

    /**
     * Uses the object stored by the constructor, which is null with the no-argument form. A null
     * object passes the cast, so that case simply does nothing.
     */
    public void toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }                                                                                                                                                                         

    public static void toStream(java.io.Writer osw, PriceCheckHeaderAttributes obj) throws java.io.IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
     * A non-null object of any other Attributes class fails the cast with ClassCastException. The
     * name argument is not used.
     */
    public static void  acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws java.io.IOException, ConstraintViolationException {
        // The element has no attributes; only the type is checked
        PriceCheckHeaderAttributesImpl aobj = (PriceCheckHeaderAttributesImpl) obj;
    }

    private PriceCheckHeaderAttributes obj;

    public PriceCheckHeaderAttrMarshall() {
        obj = null;
    }

    public PriceCheckHeaderAttrMarshall (PriceCheckHeaderAttributes obj){
        this.obj = obj;
    }
}
