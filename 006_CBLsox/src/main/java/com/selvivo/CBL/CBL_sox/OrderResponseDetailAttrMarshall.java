/*
 * Writes OrderResponseDetail attributes by handing them to OrderDetailAttrMarshall.acceptVisitor
 * and adds none of its own. The instance toStream uses the constructor's object, the static one
 * takes its argument, and both build a new Marshaller over the Writer.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.Writer;

public class OrderResponseDetailAttrMarshall extends com.selvivo.CBL.CBL_sox.OrderDetailAttrMarshall
{

   private OrderResponseDetailAttributes obj;

   public void toStream(Writer osw) 
   throws java.io.IOException,ConstraintViolationException 
   {
      com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
         new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
      OrderResponseDetailAttrMarshall.acceptVisitor(v, obj , null);
   }

   public static void toStream(Writer osw,
      OrderResponseDetailAttributes obj) 
   throws java.io.IOException,ConstraintViolationException 
   {
      com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
         new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
      OrderResponseDetailAttrMarshall.acceptVisitor(v, obj , null);
   }
   public static void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
              com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes eobj,
              String name) 
              throws java.io.IOException,ConstraintViolationException 
   {
      // A non-impl Attributes throws ClassCastException. Null passes the cast and is then skipped,
      // so null attributes write nothing.
      OrderResponseDetailAttributesImpl aobj = (OrderResponseDetailAttributesImpl)eobj;
      if (aobj != null)
          com.selvivo.CBL.CBL_sox.OrderDetailAttrMarshall.acceptVisitor(v, aobj, null);

   }
   public OrderResponseDetailAttrMarshall()
   {
      this.obj = null;
   }
   public OrderResponseDetailAttrMarshall(OrderResponseDetailAttributes obj)
   {
      this.obj = obj;
   }
}
