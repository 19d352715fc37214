/*
 * Wraps a string of at most 512 characters, with only its length validated. Every set overload
 * routes to valid(String), and fromString in the base string runs only after the check passes. The
 * constructors set the URN before any value is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public class AlphaNum512 extends SString {
  // Constants
  public static final int _MAXLENGTH= 512;

  /**
   * 512 characters pass and 513 fail; length is counted in UTF-16 units, and null passes.
   */
  public boolean valid(String s) throws ConstraintViolationException {
    final String str= s;

    if (str != null) {
      if ((str.length() <= _MAXLENGTH)) {
        return(true);
      }
      else {
        return(false);
      }
    }
    return(true);
  }

  public boolean valid(SString s) throws ConstraintViolationException {
    if (s != null) {
      return(this.valid(s.toString()));
    }
    return(true);
  }

  /**
   * Validation comes before fromString, so a failed set leaves the stored text unchanged and
   * throws EventIllegalValueException.
   */
  public synchronized void set(String s) throws ConstraintViolationException {
    if (this.valid(s)) {
      this.fromString(s);
      return;
    }
    else {

     throw new EventIllegalValueException(s+ "in set is not of correct length.", "AlphaNum512", "set");
    }
  }

  public synchronized void set(SString s) throws ConstraintViolationException {
    if (s != null) {
      final String str= s.toString();
      this.set(str);
    }
    else {
      this.set((String) null);
    }
  }

  /**
   * Returns whatever the base string holds, with no check for an unset value.
   */
  public synchronized String getToString() throws ConstraintViolationException
  {
    return(this.toString());
  }

  public AlphaNum512() {
    super();
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }

  public AlphaNum512(String s) throws ConstraintViolationException {
    super();
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.set(s);
  }

  public AlphaNum512(SString s) throws ConstraintViolationException {
    super();
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.set(s);
  }

  public AlphaNum512(SString s, int nonValidate)
    throws ConstraintViolationException {
    super();
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.set(s);
  }
}
