/*
 * Attribute set for the price catalog header. It holds no attributes of its own and writes itself
 * out by handing this instance to PriceCatHdrAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;

public class PriceCatHdrAttributesImpl extends AttributeImpl implements PriceCatHdrAttributes
{
   



   public PriceCatHdrAttributesImpl()
   {
   // The exception is caught at once, so construction always completes normally with nothing set.
   try {
      throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
      } 
      catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) 
      {
      }
   }

public void toStream(java.io.Writer osw) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException, java.io.IOException 
{
	PriceCatHdrAttrMarshall.toStream(osw, (PriceCatHdrAttributesImpl)this);
}
}
