/*
 * Contract for the parties part of an invoice. It has eight NameAddress roles, each with a setter
 * and a getter, plus access to its attribute object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface InvoiceParties
    extends ElementType {
  /**
   * A QName built from a null first argument, the shared document URN and the local name
   * InvoiceParties. InvoicePartiesImpl's no-argument constructor uses it.
   */
  QName DOC_TYPE =
      new QName(null,
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                "InvoiceParties");

  /**
   * The same URN string that the implementation sets as its URN.
   */
  String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  public InvoicePartiesAttributes getInvoicePartiesAttributes();

  public void setBuyer(NameAddress param_BuyerNameAddress);

  public NameAddress getBuyer();

  public void setSupplier(NameAddress param_SupplierNameAddress);

  public NameAddress getSupplier();

  public void setCarrierInfo(NameAddress param_CarrierInfoNameAddress);

  public NameAddress getCarrierInfo();

  public void setShipFrom(NameAddress param_ShipFromNameAddress);

  public NameAddress getShipFrom();

  public void setShipTo(NameAddress param_ShipToNameAddress);

  public NameAddress getShipTo();

  public void setDeliveryParty(NameAddress param_DeliveryPartyNameAddress);

  public NameAddress getDeliveryParty();

  public void setInvoicee(NameAddress param_InvoiceeNameAddress);

  public NameAddress getInvoicee();

  public void setPayee(NameAddress param_PayeeNameAddress);

  public NameAddress getPayee();

}
