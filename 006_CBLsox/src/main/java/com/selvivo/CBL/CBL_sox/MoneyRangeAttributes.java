/*
 * Attribute contract for MoneyRange: the inherited Range attributes plus a Currency held as a
 * CurrencyCode, with a separate defined flag.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;

public interface MoneyRangeAttributes extends RangeAttributes
{
  void setCurrency(CurrencyCode c) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
  CurrencyCode getCurrency() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;
  String getCurrencyToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
  /**
   * Changes only the flag and leaves the stored currency as it is.
   */
  void setCurrencyDefined(boolean b);
  boolean getCurrencyDefined();
  AttributeInfo getCurrencyAttributeInfo() throws IllegalValueException;
}
