package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * The &quot;get&quot; methods return the SOX value, since
 * SOX strings can have other datatypes implementing
 * the String interface.
 *
 * Some &quot;get&quot; methods return the String representation of the SOX
 * value (sometimes it is important to use the String as an index to
 * a Collection, and return types-implementing-String don't work in cases
 * like this).
 *
 * The "setXXX" methods also mimic the SOX API.
 *
 * Enumerations include a "get" method, returning the SOX value for
 * the enumeration (all enumerations are implemented as String-based data
 * types in SOX), and an "int getIndex()" method that returns the index
 * of the particular enumeration.
 *
 */
public interface PaymentCurrency extends ElementType 
{
  /**
   * These attributes hold the required Currency.
   */
  public PaymentCurrencyAttributes getPaymentCurrencyAttributes();

  /**
   * The local name is "PaymentCurrency", in the namespace given by SYSTEM_ID.
   */
  public final static QName DOC_TYPE =
    new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PaymentCurrency");
  public final static String SYSTEM_ID =
    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

}
