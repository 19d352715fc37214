/*
 * Restricts an NMTOKEN value to one of three tokens, Add, Change or NoAction. The chosen token is
 * kept both in a private field and in the SNMTOKEN base through fromString. The int constants are
 * positions in the values array, so they convert between number and token in both directions. The
 * set methods validate their input and throw EventIllegalValueException on anything else, while
 * setNonValidating leaves the value unchanged on a mismatch.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class PriceCatDetailActionCode extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {
  /**
   * Each constant equals the index of its token in values; for example, set(_Change) stores
   * values[1], "Change".
   */
  public static final int _Add = 0;
  public static final int _Change = 1;
  public static final int _NoAction = 2;
  private static final String[] values = {
    "Add",
    "Change",
    "NoAction"
  };

  /**
   * Searches values in order for the stored token and returns -1 when nothing is set; for example,
   * after set("NoAction") it returns 2.
   */
  public synchronized int getIndex() {
    int l = values.length;
    for(int i=0;(_attrMember!=null && i<l);i++)
      if(values[i].compareTo(_attrMember) == 0) return i;
    return -1;
  }

  /**
   * Throws EventNotDefinedException instead of returning null when no token has been set.
   */
  public synchronized String getToString() throws NotDefinedException {
    if(_attrMember==null) throw new EventNotDefinedException("Enumeration choice not set","PriceCatDetailActionCode","get");
    return _attrMember;
  }

  public boolean valid(int s)throws ConstraintViolationException {
    // The bounds 0 and 2 match the three entries of values, so any number that passes indexes
    // values without going out of range.
    if (s<0 || s>2) return false; else return true;
  }

  /**
   * Uses an exact, case-sensitive match against the three tokens: "add" fails while "Add" passes.
   */
  public boolean valid(String s) throws ConstraintViolationException {
    String string_s = (String) s;
    int l = values.length;
    for(int i=0;i<l;i++)
      if(string_s.compareTo(values[i]) == 0) return true;
    return false;
  }

  public boolean valid(SNMTOKEN s) throws ConstraintViolationException {
    String string_s = s.toString();
    int l = values.length;
    for(int i=0;i<l;i++)
      if(string_s.compareTo(values[i]) == 0) return true;
    return false;
  }

  private String _attrMember = null;

  /**
   * Stores the token in _attrMember and passes it to super.fromString, so getIndex and getToString
   * see the same token; for example, set(3) throws EventIllegalValueException.
   */
  public synchronized void set(final int s) throws ConstraintViolationException {
    if (valid(s)) {
      _attrMember = values[s];
      String string_s = values[s];
      super.fromString(string_s);
      return;
    }
    throw new EventIllegalValueException("Invalid argument to set.","PriceCatDetailActionCode","set");
  }

  public synchronized void set(final String s) throws ConstraintViolationException {
    if (valid(s)) {
      String string_s = (String) s;
      int l = values.length;
      for(int i=0;i<l;i++)
        if(string_s.compareTo(values[i]) == 0) { _attrMember = string_s; super.fromString(string_s); return; }
    }
    throw new EventIllegalValueException("Invalid argument to set.","PriceCatDetailActionCode","set");
  }

  public synchronized void set(final SNMTOKEN s) throws ConstraintViolationException {
    if (valid(s)) {
      String string_s = ((SNMTOKEN) s).toString();
      int l = values.length;
      for(int i=0;i<l;i++)
        if(string_s.compareTo(values[i]) == 0) { _attrMember = string_s; super.fromString(string_s); return; }
    }
    throw new EventIllegalValueException("Invalid argument to set.","PriceCatDetailActionCode","set");
  }

  /**
   * Skips validation: an unknown token neither throws nor changes the stored value.
   */
  public synchronized void setNonValidating(final SNMTOKEN s) throws ConstraintViolationException {
    String string_s = ((SNMTOKEN) s).toString();
    int l = values.length;
    for(int i=0;i<l;i++)
      if(string_s.compareTo(values[i]) == 0) { _attrMember = string_s; super.fromString(string_s); return; }
  }

  public PriceCatDetailActionCode() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { super();this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); }

  public PriceCatDetailActionCode(int i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { super();this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); set(i);}
  public PriceCatDetailActionCode(String i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { super();this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); set(i);}
  public PriceCatDetailActionCode(SNMTOKEN i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { super();this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); set(i);}
  /**
   * Takes the non-validating path, so an unknown token yields an instance with no value set, on
   * which getToString throws.
   */
  public PriceCatDetailActionCode(SNMTOKEN i, int j) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { super();this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); setNonValidating(i);}
}
