/*
 * Restricts an SNMTOKEN to one of four fixed tokens held in values, at the positions named by the
 * four int constants. Each checking set method tests its argument with the matching valid overload
 * and throws EventIllegalValueException if the test fails. Otherwise it stores the token in
 * _attrMember and also passes it to the superclass through fromString, so the two stay equal.
 * getIndex maps the stored token back to its position, and getToString returns it, throwing
 * EventNotDefinedException while nothing is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * <h3>Enumerated SNMTOKEN type PackageInfoCode</h3>
 */
public class PackageInfoCode
  extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN
{

  /**
   * Each constant is the position of its token in values; set(int) reads the table at that
   * position.
   */
  public static final int _EAN8OrEAN13Barcoded = 0;

  public static final int _ITF14OrITF6Barcoded = 1;

  public static final int _UCCOrEAN128Barcoded = 2;

  public static final int _ADR = 3;

  /*
   * Variable definitions
   */
  private static final String[] values = {"EAN8OrEAN13Barcoded",
    "ITF14OrITF6Barcoded", "UCCOrEAN128Barcoded", "ADR"};

  /*
   * attribute member
   */
  private String _attrMember = null;

  /*
   * Getter for various values
   */
  public synchronized int getIndex()
  {
    // The null test in the loop condition ends the search at once when no value is set, giving -1;
    // after set("ADR") the loop stops at 3.
    int i;
    int count = values.length;
    for (i = 0; (_attrMember != null) && (i < count); i++)
      if (values[i].compareTo(_attrMember) == 0)
        return i;
    return -1;

  }

  public synchronized String getToString() throws NotDefinedException
  {
    
    // Unlike getIndex, which reports an unset value as -1, this getter fails with an exception.
    if (_attrMember == null)
      throw new EventNotDefinedException("Enumeration choice not set",
          "PackageInfoCode", "get");

    return _attrMember;
  }

  /*
   * Method for validation Of values
   */
  public boolean valid(int s) throws ConstraintViolationException
  {
    // Accepts exactly 0 to 3, the valid positions in values, so set(int) can index the table
    // safely; set(4) throws before any access.
    boolean r = false;
    switch (s)
    {
      case 0:
        r = true;
        break;
      case 1:
        r = true;
        break;
      case 2:
        r = true;
        break;
      case 3:
        r = true;
        break;

      default:
        r = false;
    }
    return r;
  }

  public boolean valid(String s) throws ConstraintViolationException
  {
    int i;
    boolean r = false;
    // compareTo equal to zero is an exact, case-sensitive match: "ADR" passes and "adr" fails.
    String text = s;
    int count = values.length;
    for (i = 0; i < count; i++)
      if (text.compareTo(values[i]) == 0)
        return true;
    return r;
  }

  public boolean valid(SNMTOKEN s) throws ConstraintViolationException
  {
    int i;
    boolean r = false;
    // An SNMTOKEN is checked by its toString text, with the same exact match.
    String text = s.toString();
    int count = values.length;
    for (i = 0; i < count; i++)
      if (text.compareTo(values[i]) == 0)
        return true;
    return r;
  }

  /*
   * Setter for values
   */
  public synchronized void set(int s) throws ConstraintViolationException
  {
    if (!valid(s))
      throw new EventIllegalValueException("Invalid argument to set.",
          "PackageInfoCode", "set");

    // The stored string always comes from the table, so set(2) stores "UCCOrEAN128Barcoded".
    _attrMember = values[s];

    super.fromString(values[s]);

  }

  public synchronized void set(String s) throws ConstraintViolationException
  {
    int i;
    if (!valid(s))
      throw new EventIllegalValueException("Invalid argument to set.",
          "PackageInfoCode", "set");

    // valid has already confirmed a match, so this loop always finds it and returns.
    String text = s;
    int count = values.length;
    for (i = 0; i < count; i++)
      if (text.compareTo(values[i]) == 0)
      {
        _attrMember = text;
        super.fromString(text);

        return;
      }

  }

  public synchronized void set(SNMTOKEN s)
      throws ConstraintViolationException
  {
    int i;
    if (!valid(s))
      throw new EventIllegalValueException("Invalid argument to set.",
          "PackageInfoCode", "set");
    // Same search as set(String), run on the token's text.
    String text = s.toString();
    int count = values.length;
    for (i = 0; i < count; i++)
      if (text.compareTo(values[i]) == 0)
      {
        _attrMember = text;

        super.fromString(text);

        return;
      }

  }

  public synchronized void setNonValidating(SNMTOKEN s)
      throws ConstraintViolationException
  {
    int i;
    // No check and no exception here: text that matches no table entry leaves the current value
    // unchanged.
    String text = s.toString();
    int count = values.length;
    for (i = 0; i < count; i++)
      if (text.compareTo(values[i]) == 0)
      {
        _attrMember = text;

        super.fromString(text);

        return;
      }

  }

  /**
   * Constructor
   */
  public PackageInfoCode() throws ConstraintViolationException
  {
    // The value starts unset, so getIndex returns -1 and getToString throws until a set call
    // succeeds.
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }

  /**
   * Constructor
   */
  public PackageInfoCode(int i) throws ConstraintViolationException
  {
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(i);
  }

  /**
   * Constructor
   */
  public PackageInfoCode(String i) throws ConstraintViolationException
  {
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(i);
  }

  /**
   * Constructor
   */
  public PackageInfoCode(SNMTOKEN i) throws ConstraintViolationException
  {
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(i);
  }

  /**
   * Constructor
   */
  public PackageInfoCode(SNMTOKEN i, int j)
      throws ConstraintViolationException
  {
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    // Uses the non-checking setter, so an unknown token leaves this object with no value.
    setNonValidating(i);
  }

}
