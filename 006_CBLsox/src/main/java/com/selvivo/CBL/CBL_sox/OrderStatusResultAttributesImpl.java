/*
 * Concrete attribute object that every OrderStatusResultImpl constructor installs; its toStream
 * hands the writing to OrderStatusResultAttrMarshall and passes itself.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.Writer;

public class OrderStatusResultAttributesImpl extends AttributeImpl implements OrderStatusResultAttributes {


   /**
    * Uses the static overload, so each call wraps osw in a fresh Marshaller.
    */
   public void toStream(Writer osw) throws
      ConstraintViolationException,
      java.io.IOException {
      OrderStatusResultAttrMarshall.toStream(osw, this);
   }

   public OrderStatusResultAttributesImpl() {

            try {

               throw new ConstraintViolationException();
         } catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {

         }
   }
}
