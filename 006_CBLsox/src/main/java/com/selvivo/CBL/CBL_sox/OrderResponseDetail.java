/*
 * Extends the OrderDetail contract with a variance quantity, a supplier's expected unit price,
 * separate price and availability error info, and a plain-string supplier note. It also adds its
 * own attributes accessor and type constants.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface OrderResponseDetail extends OrderDetail
{
   /* Interface constants */ 
   public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "OrderResponseDetail");
   /**
    * Same string as the namespace part of DOC_TYPE.
    */
   public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

   /* Interface methods */ 
   public OrderResponseDetailAttributes getOrderResponseDetailAttributes();



   public void setVarianceQuantity(VarianceQuantity varianceQuantity);
    
   public VarianceQuantity getVarianceQuantity();



   public void setSupplierExpectedUnitPrice(Price supplierExpectedUnitPrice);
    
   public Price getSupplierExpectedUnitPrice();



   public void setPriceErrorInfo(ErrorInfo priceErrorInfo);
    
   public ErrorInfo getPriceErrorInfo();



   public void setAvailabilityErrorInfo(ErrorInfo availabilityErrorInfo);
    
   public ErrorInfo getAvailabilityErrorInfo();



   public void setSupplierNote(String supplierNote);
    
   public String getSupplierNote();



}
