/*
 * Declares the order response summary type: its document type name and system id in the CBL.sox
 * namespace, typed access to its attributes, and an error info block in addition to the inherited
 * summary fields.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public  interface OrderResponseSummary extends OrderSummary  {
  public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "OrderResponseSummary") ;
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" ;
 OrderResponseSummaryAttributes getOrderResponseSummaryAttributes();
void setOrderResponseErrorInfo(ErrorInfo orderResponseErrorInfo);
ErrorInfo getOrderResponseErrorInfo();
}
