/*
 * Declares the request variant of an order status detail, which adds an optional list of order
 * status items to the inherited reference and date.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface OrderStatusDetailRequest extends OrderStatusDetail {
    /**
     * Qualified type name under the package's document URN, with local name
     * OrderStatusDetailRequest; SYSTEM_ID reuses that URN.
     */
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "OrderStatusDetailRequest");
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public OrderStatusDetailRequestAttributes getOrderStatusDetailRequestAttributes();

    public void setListOfOrderStatusItem(ListOfOrderStatusItem listOfOrderStatusItem);

    public ListOfOrderStatusItem getListOfOrderStatusItem();


}
