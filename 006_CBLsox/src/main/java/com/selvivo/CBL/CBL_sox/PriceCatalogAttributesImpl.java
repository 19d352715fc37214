/*
 * Attribute set for the price catalog, with no attributes of its own. toStream passes this
 * instance to PriceCatalogAttrMarshall, whose walk visits nothing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;

public class PriceCatalogAttributesImpl extends AttributeImpl implements PriceCatalogAttributes
{
   



   public PriceCatalogAttributesImpl()
   {
   // The exception is caught at once, so the constructor always returns normally.
   try {
      throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
      } 
      catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) 
      {
      }
   }

public void toStream(java.io.Writer osw) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException, java.io.IOException 
{
	PriceCatalogAttrMarshall.toStream(osw, (PriceCatalogAttributesImpl)this);
}
}
