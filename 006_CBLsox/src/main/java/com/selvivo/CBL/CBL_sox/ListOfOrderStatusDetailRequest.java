/*
 * Declares the ListOfOrderStatusDetailRequest element type: its document type name, its system id,
 * an attributes getter, and array and index accessors for its OrderStatusDetailRequest children,
 * which ListOfOrderStatusDetailRequestImpl implements.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface
ListOfOrderStatusDetailRequest
extends ElementType
{
    /**
     * The QName has a null namespace URI and carries the URN and the element name; SYSTEM_ID holds
     * the same URN string.
     */
    public final static QName DOC_TYPE =
        new QName(
            null, // Namespace URI
            "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", // URN
            "ListOfOrderStatusDetailRequest" ); // Doc Name
    public final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    public ListOfOrderStatusDetailRequestAttributes getListOfOrderStatusDetailRequestAttributes();

    public void setOrderStatusDetailRequest(OrderStatusDetailRequest s,int index) throws EventIllegalValueException;
    public OrderStatusDetailRequest getOrderStatusDetailRequest(int index) throws EventIllegalValueException;
    public void setOrderStatusDetailRequest(OrderStatusDetailRequest[] s) throws EventIllegalValueException;
    public OrderStatusDetailRequest[] getOrderStatusDetailRequest();
    


}
