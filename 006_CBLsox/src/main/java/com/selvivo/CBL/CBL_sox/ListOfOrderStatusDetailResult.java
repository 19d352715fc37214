/*
 * Declares the ListOfOrderStatusDetailResult element type: its document type name and system id,
 * an attributes getter, and array and index accessors for its OrderStatusDetailResult children.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface
ListOfOrderStatusDetailResult
extends ElementType
{
    /**
     * The namespace URI is null; the QName carries the URN and the element name, and SYSTEM_ID
     * repeats the same URN.
     */
    public final static QName DOC_TYPE =
        new QName(
            null, // Namespace URI
            "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", // URN
            "ListOfOrderStatusDetailResult" ); // Doc Name
    public final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    public ListOfOrderStatusDetailResultAttributes getListOfOrderStatusDetailResultAttributes();

    public void setOrderStatusDetailResult(OrderStatusDetailResult s,int index) throws EventIllegalValueException;
    public OrderStatusDetailResult getOrderStatusDetailResult(int index) throws EventIllegalValueException;
    public void setOrderStatusDetailResult(OrderStatusDetailResult[] s) throws EventIllegalValueException;
    public OrderStatusDetailResult[] getOrderStatusDetailResult();
    


}
