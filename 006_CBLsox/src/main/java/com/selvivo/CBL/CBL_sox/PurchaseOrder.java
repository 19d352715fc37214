package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * This interface represents document PurchaseOrder.
 */
public interface PurchaseOrder 
	extends ElementType
{
    /** document type */
    static public final QName DOC_TYPE = new QName(
        // document namespace
        null,
        // document URN
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
        // document local name
        "PurchaseOrder");

    /** URN. */
    static public final String SYSTEM_ID = 
        //  namespace URN
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /** document attributes */
    public com.selvivo.CBL.CBL_sox.PurchaseOrderAttributes getPurchaseOrderAttributes();


    /**
     * The "OrderHeader" document element.
     */
    
    public void setOrderHeader(com.selvivo.CBL.CBL_sox.OrderHeader _value);
    
    /**
     * PurchaseOrderImpl returns null until this is set. PurchaseOrderDocument refuses to marshal a
     * null header.
     */
    public com.selvivo.CBL.CBL_sox.OrderHeader getOrderHeader();
    

    /**
     * The "ListOfOrderDetail" document element.
     */
    
    public void setListOfOrderDetail(com.selvivo.CBL.CBL_sox.ListOfOrderDetail _value);
    
    /**
     * This element is required. A null value makes marshalling throw EventNotDefinedException.
     */
    public com.selvivo.CBL.CBL_sox.ListOfOrderDetail getListOfOrderDetail();
    

    /**
     * The "OrderSummary" document element.
     */
    
    public void setOrderSummary(com.selvivo.CBL.CBL_sox.OrderSummary _value);
    
    /**
     * This element is required and is written last, after the detail list.
     */
    public com.selvivo.CBL.CBL_sox.OrderSummary getOrderSummary();
    
}
