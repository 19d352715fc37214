/*
 * Serializes an OrderStatusResultAttributes object by wrapping the given Writer in a Marshaller
 * and handing it to the static acceptVisitor, either for the stored object or for one passed in.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.Writer;

public class OrderStatusResultAttrMarshall {

   /**
    * Set only by the constructors and read by the instance toStream; it is null after the
    * no-argument constructor.
    */
   private OrderStatusResultAttributes obj ;

   public void toStream(Writer osw) throws
      java.io.IOException,
      com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
      MarshalVisitor v = new Marshaller(osw);
      acceptVisitor(v, obj,null);
   }
   public static void toStream(Writer osw, OrderStatusResultAttributes obj) throws
      java.io.IOException,
      com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
      MarshalVisitor v = new Marshaller(osw);
      acceptVisitor(v, obj,null);
   }

   public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws
      java.io.IOException,
      com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

      // The cast requires the OrderStatusResultAttributesImpl implementation, so any other
      // Attributes type throws ClassCastException, while null passes.
      OrderStatusResultAttributesImpl aobj = (OrderStatusResultAttributesImpl)obj;


   }
   public OrderStatusResultAttrMarshall() { obj = null; }
   public OrderStatusResultAttrMarshall(OrderStatusResultAttributes obj) {
      this.obj = obj;
   }
}
