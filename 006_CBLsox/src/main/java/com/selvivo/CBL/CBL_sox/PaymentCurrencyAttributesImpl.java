/*
 * Stores the Currency attribute together with a defined flag that gates every read. getCurrency
 * and getCurrencyToString throw EventNotDefinedException while the flag is false. setCurrency
 * keeps the flag in step with the value, and setCurrencyDefined changes only the flag.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

import java.io.IOException;
import java.io.Writer;

public class PaymentCurrencyAttributesImpl extends AttributeImpl
  implements PaymentCurrencyAttributes
{
  private CurrencyCode currency = null;
  /**
   * Passed unchanged into AttributeInfo along with the defined flag.
   */
  private int currencyPresence = 1;
  private boolean currencyDefined = false;
  public void setCurrency( CurrencyCode value )
    throws ConstraintViolationException
  {
    currency = value;
    // Setting null clears the flag, so a null currency counts as undefined.
    if ( value != null )
      currencyDefined = true;
    else
      currencyDefined = false;
  }
  public CurrencyCode getCurrency()
    throws NotDefinedException
  {
    if ( currencyDefined )
      return currency;
    else
      throw new EventNotDefinedException(
        "Currency is not defined", 
        "PaymentCurrencyAttributesImpl", "getCurrency");
  }
  public String getCurrencyToString() throws ConstraintViolationException
  {
    // Calls getToString on the stored code; if setCurrencyDefined forced the flag true while
    // currency is null, this throws NullPointerException.
    if ( currencyDefined )
      return currency.getToString();
    else
      throw new EventNotDefinedException(
        "Currency is not defined", 
        "PaymentCurrencyAttributesImpl", "getCurrencyToString");
	
  }
  /**
   * After this call the flag and the value can disagree: a true flag with a null currency makes
   * getCurrency return null.
   */
  public void setCurrencyDefined( boolean value )
  {
    currencyDefined = value;
  }
  public boolean getCurrencyDefined ()
  {
    return currencyDefined;
  }
  public AttributeInfo getCurrencyAttributeInfo() throws IllegalValueException
  {
    return new AttributeInfo( currencyPresence, currencyDefined);
  }
  public void toStream(Writer osw) throws ConstraintViolationException, IOException
  {
    PaymentCurrencyAttrMarshall.toStream( osw, this );
  }

  /**
   * The exception is thrown and caught immediately, so construction always returns normally with
   * currency null and undefined.
   */
  public PaymentCurrencyAttributesImpl()
  {
    try
    {
      currency=null;
      throw new ConstraintViolationException();
    } catch ( ConstraintViolationException e )
    {
      return;
    }
  }
}
