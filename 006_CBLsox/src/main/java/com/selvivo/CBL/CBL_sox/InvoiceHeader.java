/*
 * Declares the accessors of an invoice header element: three dates, six reference strings and a
 * currency code, plus read-only access to its attribute object. InvoiceHeaderDocument marshals
 * implementations and treats the invoice date and currency as required and the rest as optional.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
**  Interface for InvoiceHeader
**/
public interface InvoiceHeader extends ElementType {
  /**
   * Type name that the InvoiceHeaderImpl no-argument constructor passes to its superclass.
   */
  public static final QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","InvoiceHeader");
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  /**
   * There is no matching setter; InvoiceHeaderImpl creates the attribute object in each of its
   * constructors.
   */
  public InvoiceHeaderAttributes getInvoiceHeaderAttributes();

  public void setInvoiceDate(SDate invoiceDate);

  public SDate getInvoiceDate();

  public void setDeliveryDate(SDate deliveryDate);

  public SDate getDeliveryDate();

  public void setTaxPointDate(SDate taxPointDate);

  public SDate getTaxPointDate();

  public void setContractNumber(String contractNumber);

  public String getContractNumber();

  public void setPriceListNumber(String priceListNumber);

  public String getPriceListNumber();

  public void setPriceListVersionNumber(String priceListVersionNumber);

  public String getPriceListVersionNumber();

  public void setBuyersCatalogNumber(String buyersCatalogNumber);

  public String getBuyersCatalogNumber();

  public void setSupplierOrderNumber(String supplierOrderNumber);

  public String getSupplierOrderNumber();

  public void setBuyerOrderNumber(String buyerOrderNumber);

  public String getBuyerOrderNumber();

  public void setInvoiceCurrency(CurrencyCode invoiceCurrency);

  public CurrencyCode getInvoiceCurrency();
}
