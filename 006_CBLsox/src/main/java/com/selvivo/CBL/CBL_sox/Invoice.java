/*
 * Declares the Invoice element type: its attributes and four child elements, each with a getter
 * and setter, plus the type's QName and system identifier.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element Interface: Invoice
 */

public interface Invoice extends ElementType
{
  /**
   * The namespace part of this QName is the same URN string as SYSTEM_ID, with the local name
   * Invoice.
   */
  public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Invoice");
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  public InvoiceAttributes getInvoiceAttributes();



  public void setInvoiceHeader(InvoiceHeader value);

  public InvoiceHeader getInvoiceHeader();
  
  
  
  public void setInvoiceParties(InvoiceParties value);

  public InvoiceParties getInvoiceParties();
  
  
  
  public void setListOfInvoiceDetail(ListOfInvoiceDetail value);

  public ListOfInvoiceDetail getListOfInvoiceDetail();
  
  
  
  public void setInvoiceSummary(InvoiceSummary value);

  public InvoiceSummary getInvoiceSummary();
  
  

}
