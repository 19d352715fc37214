/*
 * Restricted token type for a transport mode, allowing eleven exact, case-sensitive names. The int
 * constants are indexes into the values array, so set(int) and getIndex convert between number and
 * name through it. The chosen name is held in _attrMember and also passed to the superclass via
 * fromString. The validating set overloads throw on unknown input, while setNonValidating leaves
 * the choice as it was.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;

public class TransportMode extends SNMTOKEN {
  public static final int _Other = 0;
  public static final int _NotApplicable = 1;
  public static final int _Maritime = 2;
  public static final int _Rail = 3;
  public static final int _Road = 4;
  public static final int _Air = 5;
  public static final int _Mail = 6;
  public static final int _MultiModal = 7;
  public static final int _Fixed = 8;
  public static final int _InlandWater = 9;
  public static final int _Unknown = 10;
  /**
   * Entries must stay in constant order: values[_InlandWater] is "InlandWater".
   */
  private static final String values[] = {"Other","NotApplicable","Maritime","Rail","Road","Air","Mail","MultiModal","Fixed","InlandWater","Unknown"};
  /**
   * Current choice; null means unset, so getIndex returns -1 and getToString throws.
   */
  private String _attrMember = null;

  /**
   * Scans values for the current name; for example "Air" gives 5, and when nothing is set the loop
   * never runs and -1 is returned.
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
      throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Enumeration choice not set", "TransportMode", "get");
    return _attrMember;
  }
  public boolean valid(int value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    // The bounds equal the indices 0 to 10 of values; adding an entry requires raising the upper
    // bound.
    if (value >=0 && value <= 10) return true;
    return false;
  }
  /**
   * The argument must be non-null, because compareTo is called on it; comparison is exact, so
   * "road" is rejected.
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
   * Checks the token by its toString() text.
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
   * For example set(9) stores "InlandWater", while set(11) throws EventIllegalValueException and
   * keeps the earlier choice.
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
    throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "TransportMode", "set");
  }  
  /**
   * After valid succeeds, the loop finds the same entry again and stores the caller's string,
   * which equals that entry.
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
    throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "TransportMode", "set");
  }
  /**
   * Same as the String form, working on the token's toString() text.
   */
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
    throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "TransportMode", "set");
  }

  /**
   * An unmatched token is skipped silently, keeping any previous choice.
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
   * Sets only the URN, leaving the choice unset.
   */
  public TransportMode() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }
  public TransportMode(int value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(value);
  }
  public TransportMode(String value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(value);
  }
  public TransportMode(SNMTOKEN value) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(value);
  }
  
/**
 * The int argument is never read; it only picks this overload, which goes through setNonValidating
 * so an unknown token does not throw.
 */
public TransportMode(SNMTOKEN value, int _jb_j) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setNonValidating(value);
  }
}
