package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 This class represents the enumerated type used for TreeName.

 @see DatatypeImpl
 */
public class TreeNameCode extends SNMTOKEN
{
  /**
   * A constant that represents TreeName with
   * value 'Other'.
   */
  public static final int _Other = 0;
  /**
   * A constant that represents TreeName with
   * value 'SupplierTree'.
   */
  public static final int _SupplierTree = 1;
  /**
   * A constant that represents TreeName with
   * value 'BuyerTree'.
   */
  public static final int _BuyerTree = 2;
  /**
   * A constant that represents TreeName with
   * value 'UNSPSC'.
   */
  public static final int _UNSPSC = 3;
  /**
   * A constant that represents TreeName with
   * value 'NIGP'.
   */
  public static final int _NIGP = 4;

  /**
   * The string values represented by the constants
   */
  private static final String values[] =
  {
    "Other",
    "SupplierTree",
    "BuyerTree",
    "UNSPSC",
    "NIGP"
  };

  /**
   * Member variables for the value
   */
  private String _attrMember = null;

  /**
   * Get the index into the 'values' array for the current value
   *
   * @return index the index in the values that represents the current value.
   * If not value has been set, then -1 is returned.
   */
  public synchronized int getIndex()
  {
    // Returns the position in values, which equals the matching constant because the array is laid
    // out in constant order; for example, after set(_UNSPSC) this returns 3.
    int count = values.length;
    // The null test in the loop condition makes an unset value fall straight through to -1.
    for (int i = 0; _attrMember != null && i < count; i++)
      if (values[i].compareTo(_attrMember) == 0)
        return i;

    return -1;
  }

  /**
   * This method is used to get the current value as a string
   *
   * @return value the string value of the current value
   * @exception NotDefinedException if the value is not defined for this object
   */
  public synchronized String getToString() throws NotDefinedException 
  { 
    // An unset value is reported by exception rather than by null, so callers can rely on a
    // non-null result.
    if (null == _attrMember)
      throw new EventNotDefinedException("Enumeration choice not set", "TreeNameCode", "get");
    return _attrMember; 
  }

  /**
   * This method is used to determine whether the value represented by the argument is valid
   *
   * @param value the value that will be checked for validity
   * @return return true if the value represented by 'value' is a valid value, otherwise false
   */
  public boolean valid(int value) throws ConstraintViolationException
  {
    // Every constant accepted here is also used by set(int) as an index into values, so a new
    // constant needs both a case here and an entry at the same position in values.
    switch (value)
    {
      case _Other:
      case _SupplierTree:
      case _BuyerTree:
      case _UNSPSC:
      case _NIGP:
        return true;
      default:
        return false;
    }
  }

  /**
   * This method is used to determine whether the string represented by the argument is valid
   *
   * @param value the string value that will be checked for validity
   * @return return true if 'value' represents a valid value, otherwise false
   */
  public boolean valid(String value) throws ConstraintViolationException
  {
    String txt = value;
    int count = values.length;
    // Matching is exact and case-sensitive, so 'unspsc' or ' NIGP' is rejected.
    for (int i = 0; i < count; i++)
      if (txt.compareTo(values[i]) == 0)
        return true;

    return false;
  }

  /**
   * This method is used to determine whether the SNMTOKEN represented by the argument is valid
   *
   * @param value the SNMTOKEN that will be checked for validity
   * @return return true if 'value' represents a valid value, otherwise false
   */
  public boolean valid(SNMTOKEN value) throws ConstraintViolationException
  {
    // The token is compared by its string form, so any SNMTOKEN whose text equals one of the
    // values passes.
    String txt = value.toString();
    int count = values.length;
    for (int i = 0; i < count; i++)
      if (txt.compareTo(values[i]) == 0)
        return true;

    return false;
  }

  /**
   * This method sets the value
   *
   * @param value represents the value that will be set
   * @exception ConstraintViolationException if 'value' is not a valid enumeration value
   */
  public synchronized void set(int value) throws ConstraintViolationException 
  {
    // valid(int) keeps the index inside values, so values[value] cannot go out of range.
    if (valid(value))
    {
      // The stored member and the superclass value set through fromString are updated together, so
      // getToString and the token text agree.
      _attrMember = values[value];
      fromString(values[value]);
    }
    else
    {
      throw new EventIllegalValueException("Invalid argument to set.", "TreeNameCode", "set");
    }
  }

  /**
   * This method sets the value
   *
   * @param value represents the value that will be set
   * @exception ConstraintViolationException if the token represented by 'value' is not a valid enumeration value
   */
  public synchronized void set(String value) throws ConstraintViolationException
  {
    String txt = null;
    if (valid(value))
    {
      txt = value;
      int count = values.length;
      // This second scan always matches because valid has already passed; the throw below is
      // reached only for an invalid string.
      for (int i = 0; i < count; i++)
      {
        if (txt.compareTo(values[i]) == 0)
        {
          _attrMember = txt;
          fromString(txt);
          return;
        }
          
      }
    }
    throw new EventIllegalValueException("Invalid argument to set.", "TreeNameCode", "set");
  }

  /**
   * This method sets the value
   *
   * @param value the value that will be set
   * @exception ConstraintViolationException if the token represented by 'value' is not a valid enumeration value
   */
  public synchronized void set(SNMTOKEN value) throws ConstraintViolationException
  {
    String txt = null;
    if (valid(value))
    {
      txt = value.toString();
      int count = values.length;
      for (int i = 0; i < count; i++)
        if (txt.compareTo(values[i]) == 0)
        {
          _attrMember = txt;
          fromString(txt);
          return;
        }
    }
    throw new EventIllegalValueException("Invalid argument to set.", "TreeNameCode", "set");
  }

  /**
   * This method sets the value without validation
   *
   * @param value the value that will be set
   */
  public synchronized void  setNonValidating(SNMTOKEN value) throws ConstraintViolationException
  {
    // Text matching none of the values is ignored without an exception, and any earlier value
    // stays in place.
    String txt = value.toString();
    int count = values.length;
    for (int i = 0; i < count; i++)
      if (txt.compareTo(values[i]) == 0)
      {
        _attrMember = txt;
        fromString(txt);
        return;
      }
  }

  /**
   * This constructor is used to set the URN
   */
  public TreeNameCode() throws ConstraintViolationException
  {
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }

  /**
   * This constructor is used to set the value
   *
   * @param enum_value the value that will set for this instance
   * @exception ConstraintViolationException if 'enum_value' is not a valid enumeration value.
   */
  public TreeNameCode(int enum_value) throws ConstraintViolationException
  {
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(enum_value);
  }

  /**
   * This constructor is used to set the value
   *
   * @param enum_value the value that will set for this instance
   * @exception ConstraintViolationException if the string represented by 'enum_value' is not a valid enumeration token.
   */
  public TreeNameCode(String enum_value) throws ConstraintViolationException
  {
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(enum_value);
  }

  /**
   * This constructor is used to set value
   *
   * @param value the value that will be set for this instance
   * @exception ConstraintViolationException if the token represented by 'value' is not a valid enumeration token.
   */
  public TreeNameCode(SNMTOKEN value) throws ConstraintViolationException
  {
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(value);
  }

  /**
   * This constructor is used to set value
   *
   * @param value the value that will be set for this instance
   * @param nonvalidate this switch is used only to determine which constructor to call.
   *
   */
  public TreeNameCode(SNMTOKEN value, int nonvalidate) throws ConstraintViolationException
  {
    // The int argument only selects this constructor; its value is never read.
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setNonValidating(value);
  }
}
