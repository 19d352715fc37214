/*
 * Declares the InvoiceDetail element type: its attributes and five children (a base item, special
 * condition, unit price, line subtotal and tax), each with a getter and setter.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element Interface: InvoiceDetail
 */

public interface InvoiceDetail extends ElementType
{
  public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "InvoiceDetail");
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  public InvoiceDetailAttributes getInvoiceDetailAttributes();



  /**
   * InvoiceDetailDocument requires this child and the unit price when marshalling; the other three
   * may be null.
   */
  public void setBaseItemDetail(BaseItemDetail value);

  public BaseItemDetail getBaseItemDetail();
  
  
  
  public void setSpecialCond(SpecialCond value);

  public SpecialCond getSpecialCond();
  
  
  
  public void setInvoiceUnitPrice(Decimal18_3 value);

  public Decimal18_3 getInvoiceUnitPrice();
  
  
  
  public void setLineItemSubTotal(Decimal18_3 value);

  public Decimal18_3 getLineItemSubTotal();
  
  
  
  public void setTax(Tax value);

  public Tax getTax();
  
  

}
