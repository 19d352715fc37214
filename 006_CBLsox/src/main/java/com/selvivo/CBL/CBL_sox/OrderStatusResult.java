package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * This enables the buyer or a trading partner to check the status of a purchase order (or order).
 * This business object returns the overall status information of a purchase order, and returns the status
 * information per line item or schedule line for each order requested.
 */
public interface OrderStatusResult extends ElementType {
   /**
    * Qualified name for this document type. Its namespace is the same URN as SYSTEM_ID and as the
    * URN OrderStatusResultImpl sets.
    */
   static public final QName DOC_TYPE = new QName(null,
                                                  "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                  "OrderStatusResult");

   /**
    * Same URN as the DOC_TYPE namespace.
    */
   public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

   /**
    * OrderStatusResultImpl creates this attribute object in every constructor.
    */
   public OrderStatusResultAttributes getOrderStatusResultAttributes() ;



   /**
    * The header contain current status of purchase order and contains document reference and
    * other information necessary to process the order status.
    */
   public void setOrderStatusHeader(OrderStatusHeader s);
   /**
    * Required. Marshalling throws EventNotDefinedException when the header is null.
    */
   public OrderStatusHeader getOrderStatusHeader();




   /**
    * List of Purchase Order detail information which is being requested on its status once array of
    * OrderStatusDetail.
    */
   public void setListOfOrderStatusDetailResult(ListOfOrderStatusDetailResult s);
   /**
    * List of Purchase Order detail information which is being requested on its status once array of
    * OrderStatusDetail.
    */
   public ListOfOrderStatusDetailResult getListOfOrderStatusDetailResult();




   /**
    * The group of fields that provide total line item numbers and total amounts.
    */
   public void setOrderStatusCheckSummary(OrderStatusCheckSummary s);
   /**
    * The group of fields that provide total line item numbers and total amounts.
    */
   public OrderStatusCheckSummary getOrderStatusCheckSummary();




}
