/*
 * Writes the attributes of an OrderStatusItemResult by handing them to the parent marshaller,
 * because this type adds no attributes of its own. Its static methods hide the parent's. Its obj
 * field is separate from the parent's private one, which stays null.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;

import java.io.IOException;
import java.io.Writer;

public class OrderStatusItemResultAttrMarshall extends com.selvivo.CBL.CBL_sox.OrderStatusItemAttrMarshall
{
    private OrderStatusItemResultAttributes obj;

    public void toStream ( Writer osw ) throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        acceptVisitor(v,obj,null);  
    }

    public static void toStream ( Writer osw, OrderStatusItemResultAttributes obj ) throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        // Resolves to this class's acceptVisitor, because static calls bind to the class in which
        // they are written.
        acceptVisitor(v,obj,null);  
    }

    public static void acceptVisitor ( MarshalVisitor v, Attributes obj, String name ) throws IOException, ConstraintViolationException
    {
        OrderStatusItemResultAttributesImpl aobj = (OrderStatusItemResultAttributesImpl)obj;
        // A null argument is skipped here; any other object, being an
        // OrderStatusItemAttributesImpl subclass, passes the parent's cast.
        if (aobj != null) {
            com.selvivo.CBL.CBL_sox.OrderStatusItemAttrMarshall.acceptVisitor(v,aobj,null);
        }
    }

    public OrderStatusItemResultAttrMarshall ( )
    {
        obj = null;
    }

    public OrderStatusItemResultAttrMarshall ( OrderStatusItemResultAttributes obj )
    {
        this.obj = obj;
    }
}
