/*
 * Contract for the Currency attribute of a PaymentCurrency element. It sets and gets the
 * CurrencyCode, reads it as a string for output, reads or forces its defined flag, and reports
 * presence and definition through AttributeInfo.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public interface PaymentCurrencyAttributes extends Attributes
{
  public void
     setCurrency( CurrencyCode value )
      throws ConstraintViolationException;
  public CurrencyCode
     getCurrency()
      throws NotDefinedException;
  /**
   * PaymentCurrencyAttrMarshall uses this to get the text written for Currency.
   */
  public String
     getCurrencyToString()
      throws ConstraintViolationException;
  public void
     setCurrencyDefined( boolean value );
  public boolean
     getCurrencyDefined();
  public AttributeInfo
    getCurrencyAttributeInfo()
      throws IllegalValueException;
}
