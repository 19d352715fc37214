/*
 * Restricts an SNMTOKEN to a fixed list of fifteen message codes, each with an int constant equal
 * to its position in the values array. The current choice lives in _attrMember and is copied into
 * the base token through fromString on each successful set. The set methods take an index, a
 * string or a token, check it against the list, and throw EventIllegalValueException on anything
 * else. setNonValidating instead ignores unknown input. Until a set succeeds, getToString throws
 * and getIndex returns -1.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;

public class MsgRefNum extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN
{
    public static final int _DELFOR = 0;
    public static final int _INVOIC = 1;
    public static final int _ORDCHG = 2;
    public static final int _ORDERS = 3;
    public static final int _ORDRSP = 4;
    public static final int _OSTENQ = 5;
    public static final int _OSTRPT = 6;
    public static final int _PARTIN = 7;
    public static final int _PRICAT = 8;
    public static final int _PRODAT = 9;
    public static final int _PROINQ = 10;
    public static final int _QUOTES = 11;
    public static final int _RECADV = 12;
    public static final int _REMADV = 13;
    public static final int _REQOTE = 14;

    /**
     * The order must match the constants above: _ORDERS is 3 and values[3] is "ORDERS".
     */
    private static final String [] values = {
      "DELFOR",
      "INVOIC",
      "ORDCHG",
      "ORDERS",
      "ORDRSP",
      "OSTENQ",
      "OSTRPT",
      "PARTIN",
      "PRICAT",
      "PRODAT",
      "PROINQ",
      "QUOTES",
      "RECADV",
      "REMADV",
      "REQOTE"
      };
    /**
     * Null until a set succeeds; otherwise it holds one of the strings in values.
     */
    private String _attrMember = null;

    public synchronized int getIndex(){
      int i, count = values.length;
      // A linear scan; when the member is unset the loop ends at once and the result is -1.
      for(i=0; _attrMember!=null && i<count; i++){
        if(values[i].compareTo(this._attrMember) == 0){
          return i;
        }
      }
      return -1;
    }
    public synchronized String getToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException{
      if(_attrMember == null)
        throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException(
            "Enumeration choice not set", "MsgRefNum", "get");
      return _attrMember;
    }

    public boolean valid(int i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
      // Accepts exactly 0 to 14, the indices of values; valid(15) and valid(-1) are false.
      if(!(i<0 || i>14))
        return true;
      return false;
    }

    public boolean valid(String s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
      String sValue = s;
      int i, count = values.length;
      for(i=0; i<count; i++){
        // Matching is exact and case-sensitive, so "orders" is rejected; a null argument throws
        // NullPointerException here.
        if(sValue.compareTo(values[i]) == 0){
          return true;
        }
      }
      return false;
    }

    public boolean valid(SNMTOKEN s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
      String sValue = s.toString();
      int i, count = values.length;
      for(i=0; i<count; i++){
        if(sValue.compareTo(values[i]) == 0){
          return true;
        }
      }
      return false;
    }

    public synchronized void set(int i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
      // For example, set(1) stores "INVOIC" in both _attrMember and the base token.
      if(valid(i)){
        _attrMember = values[i];
        super.fromString(values[i]);
      } else
        throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
            "Invalid argument to set.", "MsgRefNum", "set");
    }

    public synchronized void set(String s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
      if(valid(s)){
        String sValue = s;
        int i, count = values.length;
        // The rescan finds the match that valid just confirmed; the throw below is reached only
        // for values not in the list.
        for(i=0; i<count; i++){
          if(sValue.compareTo(values[i]) == 0){
            _attrMember = s;
            super.fromString(s);
            return;
          }
        }
      }
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
            "Invalid argument to set.", "MsgRefNum", "set");
    }

    public synchronized void set(SNMTOKEN s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
      if(valid(s)){
        String sValue = s.toString();
        int i, count = values.length;
        for(i=0; i<count; i++){
          if(sValue.compareTo(values[i]) == 0){
            _attrMember = sValue;
            super.fromString(sValue);
            return;
          }
        }
      }
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
            "Invalid argument to set.", "MsgRefNum", "set");
    }

    /**
     * An unmatched token leaves the previous choice untouched and raises nothing.
     */
    public synchronized void setNonValidating(SNMTOKEN s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        String sValue = s.toString();
        int i, count = values.length;
        for(i=0; i<count; i++){
          if(sValue.compareTo(values[i]) == 0){
            _attrMember = sValue;
            super.fromString(sValue);
            return;
          }
        }
    }

    public MsgRefNum() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
      {
      // Leaves the choice unset, so getToString throws until a set call succeeds.
      this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      }
    public MsgRefNum(int i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(i);
    }
    public MsgRefNum(String s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
  this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  set(s);
    }
    public MsgRefNum(SNMTOKEN s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
  this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(s);
    }
  public MsgRefNum(SNMTOKEN s, int j) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    // Uses the non-validating path, so an unknown token gives an unset object instead of an
    // exception.
    setNonValidating(s);
    }
}
