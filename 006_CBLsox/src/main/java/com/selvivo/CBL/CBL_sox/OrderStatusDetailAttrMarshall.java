/*
 * Writes the attributes of an OrderStatusDetail through a Marshaller over a given Writer. Both
 * toStream forms build the Marshaller and pass the attributes to acceptVisitor with a null name,
 * and the instance form uses the object from its constructor, which stays null for the no-argument
 * one. acceptVisitor only casts to OrderStatusDetailAttributesImpl and sends no events, as the
 * element declares no attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Class for supporting xdk level marshalling of the attributes of an element.
 */
public class OrderStatusDetailAttrMarshall
{
  private OrderStatusDetailAttributes obj;
  public OrderStatusDetailAttrMarshall () {
     obj = null;
   }

  public OrderStatusDetailAttrMarshall (OrderStatusDetailAttributes obj) { this.obj = obj; }
  public void toStream(Writer osw)
    throws IOException,
     ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v,obj,(String)null);
  }

  public static void toStream(Writer osw,OrderStatusDetailAttributes obj)
    throws IOException,
     ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v,obj,(String)null);
  }


  public static void acceptVisitor(MarshalVisitor v,Attributes obj,String name)
    throws IOException,
     ConstraintViolationException
  {
    OrderStatusDetailAttributesImpl aobj = (OrderStatusDetailAttributesImpl)obj;
 }
}
