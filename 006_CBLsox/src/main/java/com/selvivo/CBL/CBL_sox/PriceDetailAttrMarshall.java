/*
 * Marshals a PriceDetail attributes object by wrapping a Writer in a Marshaller and handing both
 * to acceptVisitor with a null name. The instance toStream uses the attributes object given to the
 * constructor; the static one uses the object passed in. PriceDetailAttributesImpl.toStream relies
 * on the static form.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Marshaling class for PriceDetail
 */
public class  PriceDetailAttrMarshall {

    /**
     * Null after the no-argument constructor; only the instance toStream reads it.
     */
    private PriceDetailAttributes obj;

    /** toStream: marshall methods */
    public void toStream(Writer osw)

    throws IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);

        acceptVisitor(v, obj, null);
    }


    public static void toStream(Writer osw,  PriceDetailAttributes obj)

    throws IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);

        acceptVisitor(v, obj, null);
    }

    /** accept visitors for content and attributes */
    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
          throws IOException, ConstraintViolationException {


        PriceDetailAttributesImpl    aobj = (PriceDetailAttributesImpl) obj;
    }
    
    /** constructor */
    public PriceDetailAttrMarshall() {
        obj = null;
    }

    public PriceDetailAttrMarshall(PriceDetailAttributes obj) {
        this.obj = obj;
    }

}
