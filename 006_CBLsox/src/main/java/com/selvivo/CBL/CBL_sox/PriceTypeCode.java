/*
 * Closed enumeration over the tokens Catalogue and Contract. The chosen string is kept in
 * _attrMember and also passed to the inherited fromString. The int constants match positions in
 * values, so set(1) stores "Contract" and getIndex then returns 1. The validating setters throw
 * EventIllegalValueException for anything not in the list, while setNonValidating leaves the
 * current choice unchanged. Matching is exact and case-sensitive, so "contract" is rejected.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

  // ---------------------------------------------------------------------------
  public class PriceTypeCode extends SNMTOKEN {

    public static final int _Catalogue = 0;
    public static final int _Contract = 1;

    /**
     * Order must match _Catalogue and _Contract, because set(int) indexes this array directly and
     * getIndex returns positions in it.
     */
    private static final String values[] = { "Catalogue", "Contract" };

    // ---------------------------------------------------------------------------
    // accessors are synchronized to ensure safe concurrent access
    private String _attrMember = null;
    /**
     * Returns -1 both when nothing is set and when the stored text is not listed; the null test in
     * the loop condition stops the loop before any compareTo.
     */
    public synchronized int getIndex() {
      int count = values.length;
      for (int i = 0; _attrMember != null && i < count; i++) {
        if (values[i].compareTo(_attrMember) == 0)
          return i;
      }
      return -1;
    }

    // ---------------------------------------------------------------------------
    // getToString
    public synchronized String getToString() throws NotDefinedException {
      if (_attrMember == null)
        throw new EventNotDefinedException(
          "Enumeration choice not set",
          "PriceTypeCode",
          "get");
      return _attrMember;
    }

    // ---------------------------------------------------------------------------
    // utility access methods
    public boolean valid(int value) throws ConstraintViolationException {

      // Range check against the two constants: 0 and 1 pass, while -1 or 2 return false; it never
      // actually throws.
      if (value < _Catalogue || value > _Contract)
        return false;
      return true;
    }

    public boolean valid(String s) throws ConstraintViolationException {
      // A null s throws NullPointerException at compareTo; an empty string just matches nothing.
      String text = s;
      int count = values.length;

      for (int i = 0; i < count; i++) {
        if (text.compareTo(values[i]) == 0)
          return true;
      }
      return false;
    }

    public boolean valid(SNMTOKEN s) throws ConstraintViolationException {
      String text = s.toString();
      int count = values.length;

      for (int i = 0; i < count; i++) {
        if (text.compareTo(values[i]) == 0)
          return true;
      }
      return false;
    }
    // ---------------------------------------------------------------------------
    // member access and utility functions
    public synchronized void set(int value)
      throws ConstraintViolationException {

      // For example, set(0) stores "Catalogue"; set(5) fails valid and throws without touching the
      // current value.
      if (valid(value)) {
        _attrMember = values[value];
        String text = values[value];
        this.fromString(text);
        return;
      }
      throw new EventIllegalValueException(
        "Invalid argument to set.",
        "PriceTypeCode",
        "set");
    }

    public synchronized void set(String s) throws ConstraintViolationException {
      // Once valid succeeds, the loop always finds the entry and returns, so the throw below is
      // reached only for an unlisted or differently cased string.
      if (valid(s)) {
        String text = s;
        int count = values.length;
        for (int i = 0; i < count; i++) {
          if (text.compareTo(values[i]) == 0) {
            _attrMember = text;
            this.fromString(text);
            return;
          }
        }
      }
      throw new EventIllegalValueException(
        "Invalid argument to set.",
        "PriceTypeCode",
        "set");
    }

    public synchronized void set(SNMTOKEN s)
      throws ConstraintViolationException {
      if (valid(s)) {
        String text = s.toString();
        int count = values.length;

        for (int i = 0; i < count; i++) {
          if (text.compareTo(values[i]) == 0) {
            _attrMember = text;
            this.fromString(text);
            return;
          }
        }
      }
      throw new EventIllegalValueException(
        "Invalid argument to set.",
        "PriceTypeCode",
        "set");
    }

    public synchronized void setNonValidating(SNMTOKEN s)
      throws ConstraintViolationException {
      // Unknown text raises no exception: the loop falls through and the previous choice stays as
      // it was.
      String text = s.toString();
      int count = values.length;

      for (int i = 0; i < count; i++) {
        if (text.compareTo(values[i]) == 0) {
          _attrMember = text;
          this.fromString(text);
          return;
        }
      }
    }

// ---------------------------------------------------------------------------
    // constructors

    public PriceTypeCode() throws ConstraintViolationException {
      super();
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }

    public PriceTypeCode(int value) throws ConstraintViolationException {
      super();
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      set(value);
    }

    public PriceTypeCode(String s) throws ConstraintViolationException {
      super();
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      set(s);
    }

    public PriceTypeCode(SNMTOKEN s) throws ConstraintViolationException {
      super();
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      set(s);
    }

    public PriceTypeCode(SNMTOKEN s, int marker) throws ConstraintViolationException {
      super();
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      // An unlisted token leaves the new object unset, so getIndex returns -1 and getToString
      // throws.
      setNonValidating(s);
    }

  }
