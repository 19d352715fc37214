/*
 * Implements the empty PurchaseOrderAttributes interface on AttributeImpl and writes itself by
 * delegating to PurchaseOrderAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/**
 * This class represents implementation document attributes
 */
public class PurchaseOrderAttributesImpl 
	extends AttributeImpl
	implements PurchaseOrderAttributes
{
  public void toStream(java.io.Writer osw)
  throws ConstraintViolationException, java.io.IOException
  {
    PurchaseOrderAttrMarshall.toStream(osw, this);  
  }

  public PurchaseOrderAttributesImpl()
  {
    try {
      // The exception thrown here is caught at once, so construction always completes normally.
      throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
    } catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {
      return; 
    } 
 }

}
