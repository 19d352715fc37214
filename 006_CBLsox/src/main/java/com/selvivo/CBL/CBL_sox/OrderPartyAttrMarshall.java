/*
 * Writes order-party attributes through a Marshaller bound to a Writer. Both toStream forms go
 * through acceptVisitor, which casts its argument to OrderPartyAttributesImpl and makes no visitor
 * calls.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class OrderPartyAttrMarshall {
    private OrderPartyAttributes obj;

    /**
     * Uses the stored attributes, which are null after the no-argument constructor.
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, OrderPartyAttributes obj) throws IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException {
        // Any Attributes that is not an OrderPartyAttributesImpl fails here with
        // ClassCastException.
        OrderPartyAttributesImpl aobj = (OrderPartyAttributesImpl)obj;
    }

    public OrderPartyAttrMarshall() {
        obj = null;
    }

    public OrderPartyAttrMarshall(OrderPartyAttributes obj) {
        this.obj = (OrderPartyAttributes)obj;
    }
}
