/*
 * Holds the Currency attribute of a MoneyRange alongside the attributes inherited from
 * RangeAttributesImpl. setCurrency keeps Currency and its defined flag in step, while both getters
 * check the flag and throw EventNotDefinedException when it is false. toStream hands the whole
 * object to MoneyRangeAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;

import java.io.Writer;

public class MoneyRangeAttributesImpl extends RangeAttributesImpl implements MoneyRangeAttributes
{
  public void setCurrency(CurrencyCode c) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    // A null argument clears the flag, so after setCurrency(null) the currency reads as undefined
    // rather than as null.
    Currency = c;
    if( c != null )
      CurrencyDefined = true;
    else
      CurrencyDefined = false;
  }

  public CurrencyCode getCurrency() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException
  {
    // Only the flag is checked here, not whether Currency itself is null.
    if(CurrencyDefined)
      return Currency;
    else
      throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Currency is not defined", "MoneyRangeAttributesImpl", "getCurrency");
  }

  public String getCurrencyToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    if(CurrencyDefined)
      return Currency.getToString();
    else
      throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Currency is not defined", "MoneyRangeAttributesImpl", "getCurrencyToString");
  }

  public void setCurrencyDefined(boolean b)
  {
    CurrencyDefined = b;
  }
  public boolean getCurrencyDefined()
  {
    return CurrencyDefined;
  }

  /**
   * Reports the fixed presence value together with the current defined flag.
   */
  public AttributeInfo getCurrencyAttributeInfo() throws IllegalValueException
  {
    return new AttributeInfo(CurrencyPresence, CurrencyDefined);
  }

  private CurrencyCode Currency = null;
   private int CurrencyPresence = 2;
   private boolean CurrencyDefined = false;

   public void toStream(Writer osw) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException ,java.io.IOException{
     MoneyRangeAttrMarshall.toStream( osw, this );
   }
    public MoneyRangeAttributesImpl()
  {
    try{
      Currency = null;
      throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
    }catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e){
      // ignored
    }
  }
}
