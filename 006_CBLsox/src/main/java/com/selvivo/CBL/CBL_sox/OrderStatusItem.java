/*
 * Declares the contract for an OrderStatusItem element: its document type name and system
 * identifier, an attribute accessor, and get/set pairs for the base item detail and the variance
 * quantity.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

    public interface OrderStatusItem
    extends ElementType

{
    public static final QName DOC_TYPE =
        new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","OrderStatusItem");

    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


    public OrderStatusItemAttributes getOrderStatusItemAttributes();


  public void setBaseItemDetail(BaseItemDetail baseItemDetail);
  public BaseItemDetail getBaseItemDetail();
  
  public void setVarianceQuantity(VarianceQuantity varianceQuantity);
  public VarianceQuantity getVarianceQuantity();
  
    }
