/*
 * Declares the result variant of an order status detail. It adds a status date, a status, error
 * information and a list of per-item results to the inherited reference and date, each with a
 * setter and getter.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;

public interface OrderStatusDetailResult extends OrderStatusDetail {
    /**
     * Differs from the request type only by its local name OrderStatusDetailResult; both share the
     * same document URN, which SYSTEM_ID also holds.
     */
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "OrderStatusDetailResult");
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public OrderStatusDetailResultAttributes getOrderStatusDetailResultAttributes();

    public void setOrderStatusDate(SDateTime orderStatusDate);

    public SDateTime getOrderStatusDate();


    public void setStatus(Status status);

    public Status getStatus();

    public void setErrorInfo(ErrorInfo errorInfo);

    public ErrorInfo getErrorInfo();

    public void setListOfOrderStatusItemResult(ListOfOrderStatusItemResult listOfOrderStatusItemResult);

    public ListOfOrderStatusItemResult getListOfOrderStatusItemResult();


}
