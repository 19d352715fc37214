/*
 * Writes an OrderDetail element's attributes to a character stream. Both toStream forms wrap the
 * writer in a Marshaller and hand it to acceptVisitor: the instance form with the attributes given
 * to the constructor, the static form with its argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;

public class OrderDetailAttrMarshall

{

    public void toStream(java.io.Writer osw)
        throws IOException, ConstraintViolationException

    {
        MarshalVisitor v = new Marshaller(osw);
        this.acceptVisitor(v, this.obj, null);
    }

    public static void toStream(java.io.Writer osw, OrderDetailAttributes obj)
        throws IOException, ConstraintViolationException

    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
    * acceptVisitor for type OrderDetail
    */
    public static void acceptVisitor(MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes attributes, String name)
        throws IOException, ConstraintViolationException

    {
        // Casting is the whole body, so the visitor receives no events. Null passes, and any other
        // Attributes type throws ClassCastException.
        OrderDetailAttributesImpl obj = (OrderDetailAttributesImpl)attributes;


    }
    private OrderDetailAttributes obj;

    public OrderDetailAttrMarshall()

    {
        obj = null;

    }

    public OrderDetailAttrMarshall(OrderDetailAttributes obj)

    {
        this.obj = obj;

    }


}
