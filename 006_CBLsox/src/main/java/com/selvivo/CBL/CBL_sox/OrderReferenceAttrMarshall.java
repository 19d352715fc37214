/*
 * Writes OrderReference attributes to a Writer through a new Marshaller. The instance toStream
 * uses the object given to the constructor, and the static one takes it as an argument. Both reach
 * acceptVisitor, which only casts the attributes and writes nothing for them.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.Writer;

public class OrderReferenceAttrMarshall
{

   private OrderReferenceAttributes obj;

   public void toStream(Writer osw) 
   throws java.io.IOException,ConstraintViolationException 
   {
      com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
         new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
      // After the no-argument constructor, obj is null, and null is what gets passed on.
      OrderReferenceAttrMarshall.acceptVisitor(v, obj , null);
   }

   public static void toStream(Writer osw,
      OrderReferenceAttributes obj) 
   throws java.io.IOException,ConstraintViolationException 
   {
      com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
         new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
      OrderReferenceAttrMarshall.acceptVisitor(v, obj , null);
   }
   public static void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
              com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes eobj,
              String name) 
              throws java.io.IOException,ConstraintViolationException 
   {
      // A null eobj passes the cast. Any Attributes that is not an OrderReferenceAttributesImpl
      // throws ClassCastException.
      OrderReferenceAttributesImpl aobj = (OrderReferenceAttributesImpl)eobj;

   }
   public OrderReferenceAttrMarshall()
   {
      this.obj = null;
   }
   public OrderReferenceAttrMarshall(OrderReferenceAttributes obj)
   {
      this.obj = obj;
   }
}
