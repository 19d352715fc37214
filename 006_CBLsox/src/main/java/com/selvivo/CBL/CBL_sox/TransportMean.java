/*
 * Restricted token type allowing seven exact, case-sensitive names. The int constants are
 * positions in the values array, so set(int) and getIndex translate between number and name
 * through it. The chosen name is kept in _attrMember and also passed to the superclass with
 * fromString. The set overloads throw on an unknown value, while setNonValidating ignores it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;

public class TransportMean extends SNMTOKEN {
  public static final int _Other = 0;
  public static final int _Standard = 1;
  public static final int _Express = 2;
  public static final int _2Day = 3;
  public static final int _3Day = 4;
  public static final int _BestPossible = 5;
  public static final int _NoPreference = 6;
  /**
   * Order must match the int constants: values[_Express] is "Express".
   */
  private static final String values[] = {"Other","Standard","Express","2Day","3Day","BestPossible","NoPreference"};
  /**
   * Current choice; null means unset, which makes getIndex return -1 and getToString throw.
   */
  private String _attrMember = null;

  /**
   * Linear search of values for the current name; for example "3Day" yields 4, and an unset choice
   * skips the loop and yields -1.
   */
  public synchronized int getIndex()
  {
    int l = values.length;
    int i = 0;
    while(_attrMember!=null && i < l)
    {
      if (values[i].compareTo(_attrMember)==0)
      {
        return i;
      }
      i++;
    }
    return -1;
  }
  public synchronized String getToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException
  {
    if (_attrMember == null)
      throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Enumeration choice not set", "TransportMean", "get");
    return _attrMember;
  }
  public boolean valid(int value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    // The bounds equal the array indices 0 to 6; a new entry in values needs this upper bound
    // raised.
    if (value >=0 && value <= 6) return true;
    return false;
  }
  /**
   * Needs a non-null string, since compareTo is called on it; matching is exact, so "express" is
   * rejected.
   */
  public boolean valid(String value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    String s = value;
    int l = values.length;
    for (int i=0; i < l; i++)
    {
      if (s.compareTo(values[i])==0)
      {
        return true;
      }
    }
    return false;
  }
  /**
   * Compares the token's toString() form against the names.
   */
  public boolean valid(SNMTOKEN value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    String s = value.toString();
    int l = values.length;
    for (int i=0; i < l; i++)
    {
      if (s.compareTo(values[i])==0)
      {
        return true;
      }
    }
    return false;
  } 
  
  /**
   * set(3) stores "2Day"; a value outside 0 to 6 throws EventIllegalValueException and keeps the
   * previous choice.
   */
  public synchronized void set(int value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    if (valid(value))
    {
      _attrMember = values[value];
      String s = values[value];
      this.fromString(s);
      return;
    }
    throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "TransportMean", "set");
  }  
  /**
   * The loop repeats the check from valid to find the matching entry; what gets stored is the
   * caller's string, equal to that entry.
   */
  public synchronized void set(String value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    if (valid(value))
    {
      String s = value;
      int l = values.length;
      for (int i=0; i < l; i++)
      {
        if (s.compareTo(values[i])==0)
        {
          _attrMember = s;
          this.fromString(s);
          return;
        }
      }
    }
    throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "TransportMean", "set");
  }
  public synchronized void set(SNMTOKEN value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    if (valid(value))
    {
      String s = value.toString();
      int l = values.length;
      for (int i=0; i < l; i++)
      {
        if (s.compareTo(values[i])==0)
        {
          _attrMember = s;
          this.fromString(s);
          return;
        }
      }
    }
    throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "TransportMean", "set");
  }

  /**
   * A token that matches no name leaves the previous choice untouched and raises nothing.
   */
  public synchronized void setNonValidating(SNMTOKEN _jb_value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    String s = _jb_value.toString();
    int l = values.length;
    for (int i=0; i < l; i++)
    {
      if (s.compareTo(values[i])==0)
      {
        _attrMember = s;
        this.fromString(s);
        return;
      }
    }
  }
  
  /**
   * Sets only the URN; the choice stays unset until a set call.
   */
  public TransportMean() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }
  public TransportMean(int value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(value);
  }
  public TransportMean(String value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(value);
  }
  public TransportMean(SNMTOKEN value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(value);
  }
  
/**
 * The int argument is never read; it only selects this overload, which uses setNonValidating
 * instead of set.
 */
public TransportMean(SNMTOKEN value, int _jb_j) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setNonValidating(value);
  }
}
