/*
 * Attributes object for OrderReference elements. toStream hands itself to
 * OrderReferenceAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class OrderReferenceAttributesImpl extends AttributeImpl implements OrderReferenceAttributes
{
   /* Marshal attributes. */

   public void toStream(Writer osw) throws ConstraintViolationException,IOException 
   {
      OrderReferenceAttrMarshall.toStream(osw, this);
   }

   /* Constructors */


   /* Empty class constructor */
   public OrderReferenceAttributesImpl()
   {
      // The exception is caught at once, so the constructor never passes it to the caller.
      try 
      { 
         throw new ConstraintViolationException(); 
      }
      catch (ConstraintViolationException e) 
      { 
      }
   }
 
}
