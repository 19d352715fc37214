/*
 * Attributes object for OrderResponseDetail elements, inheriting OrderDetailAttributesImpl.
 * toStream goes through OrderResponseDetailAttrMarshall, which defers to the OrderDetail attribute
 * marshalling.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class OrderResponseDetailAttributesImpl extends com.selvivo.CBL.CBL_sox.OrderDetailAttributesImpl implements OrderResponseDetailAttributes
{
   /* Marshal attributes. */

   public void toStream(Writer osw) throws ConstraintViolationException,IOException 
   {
      OrderResponseDetailAttrMarshall.toStream(osw, this);
   }

   /* Constructors */


   /* Empty class constructor */
   public OrderResponseDetailAttributesImpl()
   {
      // The exception is thrown and caught in place, so construction never fails with it.
      try 
      { 
         throw new ConstraintViolationException(); 
      }
      catch (ConstraintViolationException e) 
      { 
      }
   }
 
}
