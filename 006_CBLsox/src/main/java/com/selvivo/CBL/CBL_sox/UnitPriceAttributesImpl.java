/*
 * Holds the optional Currency attribute of a UnitPrice element, with a flag that records whether
 * it is set. setCurrency keeps the flag in step with the value, and both getters throw
 * EventNotDefinedException while the flag is false. toStream hands the object to
 * UnitPriceAttrMarshall, which reads the flag to decide whether to write Currency.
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

/**
 * This class represents the attributes for the element 'com$selvivo$CBL$CBL.sox$1.0/UnitPrice'.
 */

public class UnitPriceAttributesImpl extends AttributeImpl implements UnitPriceAttributes
{
  /**
   * Constructors for the element 'com$selvivo$CBL$CBL.sox$1.0/UnitPrice'.
   */
  public UnitPriceAttributesImpl()
  {
    try {
      Currency = null;
      throw new ConstraintViolationException();
    } catch (ConstraintViolationException e) {
      return;
    }
  }

  /**
   * The stored value has meaning only while CurrencyDefined is true.
   */
  private CurrencyCode Currency = null;
  /**
   * Presence code that getCurrencyAttributeInfo passes unchanged into AttributeInfo.
   */
  private int CurrencyPresence = 2;
  private boolean CurrencyDefined = false;
  
  /**
   * @see com.selvivo.CBL.CBL_sox.UnitPriceAttributes#setCurrency
   */
  public void setCurrency(CurrencyCode s) throws ConstraintViolationException
  {
    // A null argument clears the flag, so after setCurrency(null) getCurrency throws instead of
    // returning null.
    Currency = s;
    if(s != null)
      CurrencyDefined = true;
    else
      CurrencyDefined = false;
  }

  /**
   * @see com.selvivo.CBL.CBL_sox.UnitPriceAttributes#getCurrency
   */
  public CurrencyCode getCurrency() throws NotDefinedException
  {
    if(CurrencyDefined)
      return Currency;
    else
      throw new EventNotDefinedException("Currency is not defined", "UnitPriceAttributesImpl", "getCurrency");
  }

  /**
   * @see com.selvivo.CBL.CBL_sox.UnitPriceAttributes#getCurrencyToString
   */
  public String getCurrencyToString() throws ConstraintViolationException
  {
    if(CurrencyDefined)
      return Currency.getToString();
    else
      throw new EventNotDefinedException("Currency is not defined", "UnitPriceAttributesImpl", "getCurrencyToString");
  }

  /**
   * @see com.selvivo.CBL.CBL_sox.UnitPriceAttributes#setCurrencyDefined
   */
  public void setCurrencyDefined(boolean s)
  {
    // Changes only the flag and leaves Currency untouched. Before setting it to true, store a
    // non-null Currency, because getCurrencyToString and the marshaller read the value whenever
    // the flag is set.
    CurrencyDefined = s;
  }

  /**
   * @see com.selvivo.CBL.CBL_sox.UnitPriceAttributes#getCurrencyDefined
   */
  public boolean getCurrencyDefined()
  {
    return CurrencyDefined;
  }

  /**
   * @see com.selvivo.CBL.CBL_sox.UnitPriceAttributes#getCurrencyAttributeInfo
   */
  public AttributeInfo getCurrencyAttributeInfo() throws IllegalValueException
   {
    return new AttributeInfo(CurrencyPresence, CurrencyDefined);
   }

  /**
   * This method is used to persist the instance
   */
  public void toStream(Writer osw)
    throws ConstraintViolationException, IOException
  {
    UnitPriceAttrMarshall.toStream(osw,this);
  }
}
