/*
 * Holds one of four fixed tokens, None, PickUp, COD and Handling, stored in values at the
 * positions named by the int constants. Each set overload takes an index, a String or an SNMTOKEN
 * and checks it against values. It then writes the matching string both to _attrMember and,
 * through fromString, to the base token, so the two agree after every successful set. getIndex and
 * getToString read _attrMember back, and each constructor sets the URN before any value is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class AllowOrChgServCode extends SNMTOKEN {
  // Constants
  // SNMTOKEN definition: "None|PickUp|COD|Handling"
  public static final int _None= 0;
  public static final int _PickUp= 1;
  public static final int _COD= 2;
  public static final int _Handling= 3;

  /**
   * The order must match _None to _Handling, because set(int) indexes this array directly and
   * getIndex returns positions in it.
   */
  private static final String[] values = {
    "None","PickUp","COD","Handling",
  };

  // Member
  private String _attrMember= null;
  /**
   * Scans values for an exact, case-sensitive match, so "COD" gives 2. It returns -1 when nothing
   * has been set or no entry matches.
   */
  public synchronized int getIndex() {
    int i;
    final int count= values.length;
    for(i=0; ((_attrMember != null) && (i < count)); i++) {
      if (values[i].compareTo(_attrMember) == 0) {
        return i;
      }
    } // End for loop
    return -1;
  }

  public synchronized String getToString() throws NotDefinedException {
    if (_attrMember != null) {
      return _attrMember;
    }
    // Reading before any successful set throws here instead of returning null.
    throw new EventNotDefinedException("Enumeration choice not set", "AllowOrChgServCode", "get");
  }

  /**
   * Only 0 to 3 pass, which keeps values[i] in set(int) in bounds; 4 or -1 gives false.
   */
  public boolean valid(int i) throws ConstraintViolationException {
    if ((i >= _None) && (i <= _Handling)) {
      return true;
    }
    return false;
  }

  /**
   * compareTo is case-sensitive, so "pickup" is rejected; s must not be null because compareTo is
   * called on it.
   */
  public boolean valid(String s) throws ConstraintViolationException {
    final String valueToFind= s;
    final int count= values.length;
    for(int i=0; (i < count); i++) {
      if (valueToFind.compareTo(values[i]) == 0) {
        return true;
      }
    } // End of for loop
    return false;
  }

  public boolean valid(SNMTOKEN s) throws ConstraintViolationException {
    final String valueToFind= s.toString();
    final int count= values.length;
    for(int i=0; (i < count); i++) {
      if (valueToFind.compareTo(values[i]) == 0) {
        return true;
      }
    } // End of for loop
    return false;
  }

  /**
   * Validation comes first so the array access cannot go out of range. An invalid index throws
   * EventIllegalValueException and leaves the state as it was.
   */
  public synchronized void set(int i) throws ConstraintViolationException {
    if (valid(i)) {
      _attrMember= values[i];
      final String _sn= values[i];
      this.fromString(_sn);
      return;
    }
    throw new EventIllegalValueException("Invalid argument to set.", "AllowOrChgServCode", "set");
  }

  public synchronized void set(String s) throws ConstraintViolationException {
    if (valid(s)) {
      final String valueToFind= s;
      final int count= values.length;
      for(int i=0; (i < count); i++) {
        if (valueToFind.compareTo(values[i]) == 0) {
          _attrMember= valueToFind;
          this.fromString(valueToFind);
          return;
        }
      } // end of for loop
    } // end of if
    throw new EventIllegalValueException("Invalid argument to set.", "AllowOrChgServCode", "set");
  }

  public synchronized void set(SNMTOKEN s) throws ConstraintViolationException {
    if (valid(s)) {
      final String valueToFind= s.toString();
      final int count= values.length;
      for(int i=0; (i < count); i++) {
        if (valueToFind.compareTo(values[i]) == 0) {
          _attrMember= valueToFind;
          this.fromString(valueToFind);
          return;
        }
      } // end of for loop
    } // end of if
    throw new EventIllegalValueException("Invalid argument to set.", "AllowOrChgServCode", "set");
  }

  /**
   * Does the same lookup as set(SNMTOKEN) but raises no error: an unknown value returns quietly
   * and keeps whatever was set before.
   */
  public synchronized void setNonValidating(SNMTOKEN s) throws ConstraintViolationException {
    final String valueToFind= s.toString();
    final int count= values.length;
    for(int i=0; (i < count); i++) {
      if (valueToFind.compareTo(values[i]) == 0) {
          _attrMember= valueToFind;
          this.fromString(valueToFind);
          return;
      }
    } // end of for loop
  }

  public AllowOrChgServCode() throws ConstraintViolationException {
    super();
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }

  public AllowOrChgServCode(int i) throws ConstraintViolationException {
    super();
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.set(i);
  }

  public AllowOrChgServCode(String s) throws ConstraintViolationException {
    super();
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.set(s);
  }

  public AllowOrChgServCode(SNMTOKEN s) throws ConstraintViolationException {
    super();
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.set(s);
  }

  /**
   * The int is not read and only selects this overload. Storing goes through setNonValidating, so
   * an unknown token leaves _attrMember null instead of throwing.
   */
  public AllowOrChgServCode(SNMTOKEN s, int nonValidate)
    throws ConstraintViolationException {
    super();
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setNonValidating(s);
  }
}
