/*
 * Interface for a MoneyRange element, a Range whose attributes are read through
 * getMoneyRangeAttributes; DOC_TYPE keys it under the package URN.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface MoneyRange extends Range
{
  final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "MoneyRange");
  final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  MoneyRangeAttributes getMoneyRangeAttributes();
}
