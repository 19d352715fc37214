package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * This interface represents the attributes of the element type 'com$selvivo$CBL$CBL.sox$1.0/UnitPrice'.
 * @see com.selvivo.CBL.CBL_sox.UnitPriceAttributesImpl
 */
public interface UnitPriceAttributes extends Attributes
{
  
  /**
   * Set the attribute 'Currency' to 'currency'
   * @param currency the value that will be set to
   * @exception ConstraintViolationException will be thrown if the attribute value is invalid
   */
  public void setCurrency(CurrencyCode currency) throws ConstraintViolationException;

  /**
   * Get the attribute 'Currency'
   * @return val the value of the attribute 'Currency'
   * @exception NotDefinedException will be thrown if the attribute value is undefined
   */
  public CurrencyCode getCurrency() throws NotDefinedException;

  /**
   * Get the attribute 'Currency' as a String
   * @return val the value of the attribute 'Currency' as a String. 
   * @exception ConstraintViolationException will be thrown if the attribute value is invalid
   */
  public String getCurrencyToString() throws ConstraintViolationException;

  /**
   * Set the attribute CurrencyDefined
   * @param def the flag that will be set to
   */
  public void setCurrencyDefined(boolean def);

  /**
   * Get the attribute CurrencyDefined as a boolean
   * @return val the value of the attribute 'CurrencyDefined'
   */
  public boolean getCurrencyDefined();

  /**
   * This method returns the AttributeInfo for the attribute 'Currency'. This
   * object contains meta information about the attribute at instance level.
   * @return the AttributeInfo object for 'Currency'
   * @exception IllegalValueException will be thrown if the attribute is not defined
   */
  public AttributeInfo getCurrencyAttributeInfo() throws IllegalValueException;
}
