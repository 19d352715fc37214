/*
 * Contract for an invoice summary. It holds a subtotal and a total as Decimal18_3 values and a Tax
 * part, each with a setter and a getter, plus its attribute object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface InvoiceSummary
    extends ElementType {
  /**
   * Follows the same pattern as the other parts: the shared document URN with the local name
   * InvoiceSummary.
   */
  QName DOC_TYPE =
      new QName(null,
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                "InvoiceSummary");

  String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  public InvoiceSummaryAttributes getInvoiceSummaryAttributes();

  public void setSubTotal(Decimal18_3 param_SubTotal);

  public Decimal18_3 getSubTotal();

  public void setTax(Tax param_Tax);

  public Tax getTax();

  public void setTotal(Decimal18_3 param_Total);

  public Decimal18_3 getTotal();

}
