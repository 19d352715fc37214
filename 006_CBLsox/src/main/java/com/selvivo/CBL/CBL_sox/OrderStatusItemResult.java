/*
 * Declares an OrderStatusItem subtype that adds a Status, which its document requires, and an
 * ErrorInfo, which its document writes only when present.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface OrderStatusItemResult extends OrderStatusItem  
{
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
      /**
       * Local name OrderStatusItemResult, in the namespace held in SYSTEM_ID's string.
       */
      public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "OrderStatusItemResult");

public OrderStatusItemResultAttributes getOrderStatusItemResultAttributes();

public void setStatus(Status status);

public Status getStatus();

public void setErrorInfo(ErrorInfo errorInfo);

public ErrorInfo getErrorInfo();


}
