/*
 * Declares an order status request element with an OrderStatusHeader, a
 * ListOfOrderStatusDetailRequest and its own attributes type.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface OrderStatusRequest extends ElementType   
{

public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

/**
 * QName for the request type, with local name OrderStatusRequest, in the namespace whose string
 * SYSTEM_ID also holds.
 */
public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "OrderStatusRequest");

public OrderStatusRequestAttributes getOrderStatusRequestAttributes();

public void setOrderStatusHeader(OrderStatusHeader orderstatusheader);

public OrderStatusHeader getOrderStatusHeader();

public void setListOfOrderStatusDetailRequest(ListOfOrderStatusDetailRequest listofOrderstatusdetailrequest);

public ListOfOrderStatusDetailRequest getListOfOrderStatusDetailRequest();


}
