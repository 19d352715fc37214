/*
 * Restricts an SNMTOKEN to seven fixed names and keeps the chosen name in _attrMember alongside
 * the base token. The int constants are indexes into values, so set(2) stores "UPC" and getIndex
 * then returns 2. Every setter matches names case-sensitively with compareTo. On a match it stores
 * the name and passes it to SNMTOKEN.fromString; the validating setters throw
 * EventIllegalValueException otherwise.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Enumeration of item number types, stored as an SNMTOKEN.
 */

public class ItemNumType extends SNMTOKEN {

  public static final int _Other = 0;
  public static final int _EAN  = 1;
  public static final int _UPC  = 2;
  public static final int _BuyerItemNum  = 3;
  public static final int _SupplierItemNum  = 4;
  public static final int _BuyerPartNum  = 5;
  public static final int _SelviVo  = 6;

  /**
   * The order must match the int constants, and valid(int) hard-codes the range 0 to 6 to this
   * length of seven.
   */
  private static final String[] values = {
    "Other", "EAN", "UPC", "BuyerItemNum", "SupplierItemNum", "BuyerPartNum", "SelviVo"
  };

  private String _attrMember = null;


  /**
   * Returns -1 while no value has been set. A stored name always comes from values, so otherwise
   * the loop finds it.
   */
  public synchronized int getIndex() {
    int len = values.length;
    for(int i=0; _attrMember != null && i<len; i++) {
      if(values[i].compareTo(_attrMember) == 0) return i;
    }
    return -1;
  }


  /**
   * Throws EventNotDefinedException rather than returning null when nothing is set.
   */
  public synchronized String getToString() throws NotDefinedException {
    if (_attrMember == null) {
      throw new EventNotDefinedException("Enumeration choice not set", "ItemNumType", "get");
    }
    return _attrMember;
  }


  public boolean valid(int i) throws ConstraintViolationException {
    if (i<0 || i>6) return false; else return true;
  }


  public boolean valid(String s) throws ConstraintViolationException {
    int len = values.length;
    for(int i=0; i<len; i++) {
      if(s.compareTo(values[i]) == 0) return true;
    }
    return false;
  }


  public boolean valid(SNMTOKEN o) throws ConstraintViolationException {
    // Compares the token's text exactly, so a token "ean" is rejected while "EAN" passes.
    String s = o.toString();
    int len = values.length;
    for(int i=0; i<len; i++) {
      if(s.compareTo(values[i]) == 0) return true;
    }
    return false;
  }


  public synchronized void set(int i) throws ConstraintViolationException {
    if (valid(i)) {
      _attrMember = values[i];
      String s = values[i];
      super.fromString(s);
    } else {
      throw new EventIllegalValueException("Invalid argument to set.", "ItemNumType", "set");
    }
  }


  /**
   * Once valid has confirmed a match the loop always returns, so the throw after it is reached
   * only for names outside the table.
   */
  public synchronized void set(String s) throws ConstraintViolationException {
    if (valid(s)){
      int len = values.length;
      for(int i=0; i<len; i++) {
        if(s.compareTo(values[i]) == 0) { _attrMember = s;
        super.fromString(s);
    return; 
       }
      }
    }
    throw new EventIllegalValueException("Invalid argument to set.", "ItemNumType", "set");
  }


  public synchronized void set(SNMTOKEN o) throws ConstraintViolationException {
    if (valid(o)){
      String s = o.toString();
      int len = values.length;
      for(int i=0; i<len; i++) {
        if(s.compareTo(values[i]) == 0) { _attrMember = s;
        super.fromString(s);
    return; 
       }
      }
    }
    throw new EventIllegalValueException("Invalid argument to set.", "ItemNumType", "set");
  }


  /**
   * Unlike set, a token that matches no name is ignored without an exception and the previous
   * value stays.
   */
  public synchronized void setNonValidating(SNMTOKEN o)
      throws ConstraintViolationException {
    String s = o.toString();
    int len = values.length;
    for(int i=0; i<len; i++) {
      if(s.compareTo(values[i]) == 0) { _attrMember = s;
      super.fromString(s);
    return; 
 }
    }
  }

  public ItemNumType() throws ConstraintViolationException {
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }



  /**
   * Throws EventIllegalValueException for any index outside 0 to 6, for example 7.
   */
  public ItemNumType(int i) throws ConstraintViolationException {
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(i);
  }


  public ItemNumType(String s) throws ConstraintViolationException {
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(s);
  }


  public ItemNumType(SNMTOKEN o) throws ConstraintViolationException {
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(o);
  }


  /**
   * The int argument only selects this constructor; its value is not read.
   */
  public ItemNumType(SNMTOKEN o, int skipValidation)
      throws ConstraintViolationException {
    super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setNonValidating(o);
  }
}
