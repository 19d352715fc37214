/*
 * Writes the attributes of an order status detail request by routing them through the base order
 * status detail attribute marshaller, so only the inherited attributes appear in the output.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class OrderStatusDetailRequestAttrMarshall extends OrderStatusDetailAttrMarshall {
    /**
     * Set only by the one-argument constructor. With the no-argument constructor it is null, and
     * the instance toStream then writes nothing.
     */
    private OrderStatusDetailRequestAttributes obj;
    public void toStream(Writer osw)
        throws IOException, ConstraintViolationException {
        MarshalVisitor visitor = new Marshaller(osw);
        acceptVisitor(visitor, obj, null);
    }

    public static void toStream(Writer osw, OrderStatusDetailRequestAttributes obj)
        throws IOException, ConstraintViolationException {
        MarshalVisitor visitor = new Marshaller(osw);
        acceptVisitor(visitor, obj, null);
    }

    /**
     * The cast requires OrderStatusDetailRequestAttributesImpl, so any other Attributes
     * implementation fails with ClassCastException. A null object is skipped, and name is not
     * used.
     */
    public static void acceptVisitor(MarshalVisitor visitor,
        Attributes obj, String name)
        throws IOException, ConstraintViolationException {

        OrderStatusDetailRequestAttributesImpl aobj = (OrderStatusDetailRequestAttributesImpl)obj;
        if(aobj != null) {
          OrderStatusDetailAttrMarshall.acceptVisitor(visitor, aobj, null);
        }


    }


    public OrderStatusDetailRequestAttrMarshall() {
        obj = null;
    }

    public OrderStatusDetailRequestAttrMarshall(OrderStatusDetailRequestAttributes obj) {
        this.obj = obj;
    }
}
