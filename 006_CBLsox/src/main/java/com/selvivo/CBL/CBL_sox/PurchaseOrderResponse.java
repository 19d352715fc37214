package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * This interface represents document PurchaseOrderResponse.
 */
public interface PurchaseOrderResponse 
	extends ElementType
{
    /** document type */
    static public final QName DOC_TYPE = new QName(
        // document namespace
        null,
        // document URN
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
        // document local name
        "PurchaseOrderResponse");

    /** URN. */
    static public final String SYSTEM_ID = 
        //  namespace URN
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /** document attributes */
    public com.selvivo.CBL.CBL_sox.PurchaseOrderResponseAttributes getPurchaseOrderResponseAttributes();


    /**
     * The "OrderResponseHeader" document element.
     */
    
    public void setOrderResponseHeader(com.selvivo.CBL.CBL_sox.OrderResponseHeader _value);
    
    /**
     * PurchaseOrderResponseImpl is not shown, but PurchaseOrderResponseDocument throws
     * EventNotDefinedException when this returns null.
     */
    public com.selvivo.CBL.CBL_sox.OrderResponseHeader getOrderResponseHeader();
    

    /**
     * The "ListOfOrderResponseDetail" document element.
     */
    
    public void setListOfOrderResponseDetail(com.selvivo.CBL.CBL_sox.ListOfOrderResponseDetail _value);
    
    /**
     * This element is required. A null value stops marshalling after the opening tag was already
     * emitted.
     */
    public com.selvivo.CBL.CBL_sox.ListOfOrderResponseDetail getListOfOrderResponseDetail();
    

    /**
     * The "OrderResponseSummary" document element.
     */
    
    public void setOrderResponseSummary(com.selvivo.CBL.CBL_sox.OrderResponseSummary _value);
    
    /**
     * This element is required and is marshalled last, just before the closing tag.
     */
    public com.selvivo.CBL.CBL_sox.OrderResponseSummary getOrderResponseSummary();
    
}
