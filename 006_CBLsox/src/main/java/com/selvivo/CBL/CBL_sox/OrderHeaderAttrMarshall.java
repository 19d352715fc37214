package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Static and instance entry points for writing an OrderHeaderAttributes set.
 */
public class OrderHeaderAttrMarshall {
    private OrderHeaderAttributes obj = null;

    /**
     * Serializes this data object to a stream.
     * @param osw Stream to which to write
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException
    , IOException{
        // This method uses the stored obj, which is null after the no-argument constructor.
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }

    /**
     * Serializes a specific data object to a stream.
     * @param osw Stream to which to write
     * @param obj The specific data object to be written
     */
    public static void toStream(Writer osw, OrderHeaderAttributes obj)
    throws IOException, ConstraintViolationException
    , IOException{
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
    throws IOException, ConstraintViolationException{
        // The cast fails with ClassCastException if obj is some other Attributes implementation.
        OrderHeaderAttributesImpl aobj  = (OrderHeaderAttributesImpl)obj;
    }

    public OrderHeaderAttrMarshall() { this.obj = null; }
   
    public OrderHeaderAttrMarshall(OrderHeaderAttributes obj)
    { this.obj = obj; }
} // End of OrderHeaderAttrMarshall.java
