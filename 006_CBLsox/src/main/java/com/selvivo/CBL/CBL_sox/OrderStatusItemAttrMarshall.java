/*
 * Writes OrderStatusItem attributes through a MarshalVisitor. The instance toStream uses the
 * object given to the constructor and the static toStream uses an explicit object; both wrap the
 * Writer in a Marshaller and go to acceptVisitor. acceptVisitor emits nothing for this type, and
 * its cast only checks the argument's class.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;

import java.io.IOException;
import java.io.Writer;

public class OrderStatusItemAttrMarshall
{
    private OrderStatusItemAttributes obj;

    public void toStream ( Writer osw ) throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        acceptVisitor(v,obj,null);  
    }

    public static void toStream ( Writer osw, OrderStatusItemAttributes obj ) throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        acceptVisitor(v,obj,null);  
    }

    public static void acceptVisitor ( MarshalVisitor v, Attributes obj, String name ) throws IOException, ConstraintViolationException
    {
        // Null passes this cast, but any Attributes that is not an OrderStatusItemAttributesImpl
        // throws ClassCastException here.
        OrderStatusItemAttributesImpl aobj = (OrderStatusItemAttributesImpl)obj;
    }

    public OrderStatusItemAttrMarshall ( )
    {
        obj = null;
    }

    public OrderStatusItemAttrMarshall ( OrderStatusItemAttributes obj )
    {
        this.obj = obj;
    }
}
