/*
 * Declares the PriceResultItem element: a required quoted item, a required result price, an
 * optional error info and typed attributes. The {1..1} and {0..1} marks are enforced when
 * PriceResultItemDocument visits the object, not by the setters; DOC_TYPE and SYSTEM_ID use the
 * same URN string.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

  public interface PriceResultItem extends ElementType {

    public static final QName DOC_TYPE =
      new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PriceResultItem");

    public static final String SYSTEM_ID =
      "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    // ---------------------------------------------------------------------------
    // attribute methods
    public PriceResultItemAttributes getPriceResultItemAttributes();

    // ==== QuotedItem {1..1}
    void setQuotedItem(BaseItemDetail quotedItem);
    BaseItemDetail getQuotedItem();

    // ==== ResultPrice {1..1}
    void setResultPrice(Price resultPrice);
    Price getResultPrice();

    // ==== PriceErrorInfo {0..1}
    void setPriceErrorInfo(ErrorInfo priceErrorInfo);
    ErrorInfo getPriceErrorInfo();

  }
