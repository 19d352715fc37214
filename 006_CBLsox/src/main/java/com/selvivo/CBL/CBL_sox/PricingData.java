/*
 * Declares the PricingData element: a pricing type, unit and list price amounts, a price modifier
 * and typed attributes. DOC_TYPE and SYSTEM_ID share one URN. The modifier is a primitive double,
 * so unlike the object members it has no null state.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

  public interface PricingData extends ElementType {

    public static final QName DOC_TYPE =
      new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PricingData");

    public static final String SYSTEM_ID =
      "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    // ---------------------------------------------------------------------------
    // attribute methods
    public PricingDataAttributes getPricingDataAttributes();

    // ==== PricingType
    void setPricingType(PricingTypeOptions pricingType);
    PricingTypeOptions getPricingType();

    // ==== UnitPriceInfo
    void setUnitPriceInfo(Money unitPriceInfo);
    Money getUnitPriceInfo();

    // ==== ListPriceInfo
    void setListPriceInfo(Money listPriceInfo);
    Money getListPriceInfo();

    // ==== PriceModifier
    void setPriceModifier(double priceModifier);
    double getPriceModifier();

  }
