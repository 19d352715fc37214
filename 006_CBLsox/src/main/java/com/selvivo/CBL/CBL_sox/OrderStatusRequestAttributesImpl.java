/*
 * Concrete attribute object that every OrderStatusRequestImpl constructor installs; its toStream
 * hands the writing to OrderStatusRequestAttrMarshall and passes itself.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.Writer;

public class OrderStatusRequestAttributesImpl extends AttributeImpl implements OrderStatusRequestAttributes {


   /**
    * Uses the static overload, so each call wraps osw in a fresh Marshaller.
    */
   public void toStream(Writer osw) throws
      ConstraintViolationException,
      java.io.IOException {
      OrderStatusRequestAttrMarshall.toStream(osw, this);
   }

   public OrderStatusRequestAttributesImpl() {

            try {

               throw new ConstraintViolationException();
         } catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {

         }
   }
}
