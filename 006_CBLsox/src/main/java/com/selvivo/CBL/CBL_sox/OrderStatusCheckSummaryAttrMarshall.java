/*
 * Writes the attributes of an OrderStatusCheckSummary through a Marshaller over a given Writer.
 * Both toStream forms build the Marshaller and pass the attributes to acceptVisitor with a null
 * name, and the instance form uses the object given to its constructor. acceptVisitor only casts
 * to OrderStatusCheckSummaryAttributesImpl and sends nothing to the visitor, since the element
 * declares no attributes.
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
public class OrderStatusCheckSummaryAttrMarshall
{
  private OrderStatusCheckSummaryAttributes obj;
  public OrderStatusCheckSummaryAttrMarshall () {
     obj = null;
   }

  public OrderStatusCheckSummaryAttrMarshall (OrderStatusCheckSummaryAttributes obj) { this.obj = obj; }
  public void toStream(Writer osw)
    throws IOException,
     ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v,obj,(String)null);
  }

  public static void toStream(Writer osw,OrderStatusCheckSummaryAttributes obj)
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
    // A non-null argument of another Attributes class fails here with ClassCastException, while
    // null passes the cast.
    OrderStatusCheckSummaryAttributesImpl aobj = (OrderStatusCheckSummaryAttributesImpl)obj;
 }
}
