/*
 * Provides attribute-marshalling entry points for an OrderStatusHeader element. Both toStream
 * forms wrap the writer in a Marshaller and pass it to acceptVisitor together with the attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class OrderStatusHeaderAttrMarshall {
   private OrderStatusHeaderAttributes obj;

   public  void toStream(Writer osw) throws IOException, ConstraintViolationException
{
   MarshalVisitor visitor = new Marshaller(osw);
   this.acceptVisitor(visitor, obj, null);  //obj attr
  }

  /**
   * Static form called by OrderStatusHeaderAttributesImpl.toStream; it needs no instance and
   * ignores the obj field.
   */
  public static void toStream(Writer osw, OrderStatusHeaderAttributes obj) throws IOException, ConstraintViolationException
{
   MarshalVisitor visitor = new Marshaller(osw);
   acceptVisitor(visitor, obj, null);
  }

  public static void acceptVisitor(MarshalVisitor visitor, Attributes obj, String name) throws IOException, ConstraintViolationException {
   // The cast requires the implementation class, so any other Attributes implementation fails with
   // ClassCastException.
   OrderStatusHeaderAttributesImpl aobj = (OrderStatusHeaderAttributesImpl) obj;
    }
  public OrderStatusHeaderAttrMarshall(){ obj = null; }
  public OrderStatusHeaderAttrMarshall(OrderStatusHeaderAttributes obj){ this.obj = obj; }
}
