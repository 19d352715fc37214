/*
 * Keeps one choice from a fixed three-entry enumeration: "Other", "EN" and "UN", whose positions
 * 0, 1 and 2 match the int constants. Each setter checks its input against the values table with
 * an exact, case-sensitive compareTo. On a match it stores the text in _attrMember and also passes
 * it to the inherited fromString, so the field and the base token carry the same text. The set
 * methods reject unknown input with EventIllegalValueException, while setNonValidating ignores it.
 * Until a setter succeeds the choice stays null, getIndex reports -1 and getToString throws.
 */
package com.selvivo.CBL.CBL_sox;

public class ControllingAgency extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {

  static public final int _Other = 0;
  static public final int _EN = 1;
  static public final int _UN = 2;

  /**
   * The array order is the int encoding: set(1) stores "EN", and getIndex maps "EN" back to 1.
   */
  private static final String[] values = { "Other" , "EN" , "UN" };
  /**
   * Null means no choice has been made; only the setters assign it, and only to text equal to a
   * values entry.
   */
  private String _attrMember = null;

  public synchronized int getIndex() {
    int count = values.length;
    // The null test sits in the loop condition, so an unset choice skips the scan and returns -1
    // instead of failing inside compareTo.
    for(int i=0;_attrMember != null && i<count; i++ )
      if( values[i].compareTo( _attrMember ) == 0 )
        return i;
    return -1;
  }

  public synchronized String getToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException {
    // Throws EventNotDefinedException instead of returning null when no setter has succeeded yet.
    if( _attrMember == null )
      throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException( "Enumeration choice not set", "ControllingAgency","get" );
    return _attrMember;
  }

  public boolean valid( int value) 
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    // The upper bound 2 is the last index of values and must change with the array; valid(3) is
    // false, so set(3) throws before it indexes past the end.
    return ( ((value >= 0) && (value <= 2)) );
  }

  public boolean valid(String value )
      throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    int count = values.length;
    for(int i=0;i<count;i++) {
       // Exact match only, so "en" or " EN" returns false; a null argument fails here with
       // NullPointerException.
       if( value.compareTo(values[i] ) == 0 )
         return true;
    }
    return false;
  }
  public boolean valid(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN value)
  throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    int count = values.length;
    // Matching uses the token's toString text, so the argument must not be null.
    String v = value.toString();
    int i;
    for(i=0;i<count;i++) {
        if( v.compareTo(values[i]) == 0 )
          return true;
    }
    return false;
  }



  public synchronized void set(int value) 
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
    if( valid( value ) ) {
      // Both assignments take the same table entry, which keeps _attrMember and the base token in
      // step.
      _attrMember = values[value];
        String strIntValue = values[value];
        super.fromString( strIntValue );
    } else {
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
          "Invalid argument to set.",
          "ControllingAgency", "set" );
    }
  }
  public synchronized void set(String value )
  throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    if( valid(value) ) {
      int count = values.length;
      for(int i=0;i<count;i++) {
         if( value.compareTo( values[i] ) == 0 ) {
          // Stores the caller's string, which compareTo has just shown equal to the table entry.
          _attrMember = value;
            super.fromString( value );
          return;
        }
      }
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                "Invalid argument to set.",
                "ControllingAgency", "set" );
    } else {
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                "Invalid argument to set.",
                "ControllingAgency", "set" );
    }
  }
  public synchronized void set(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN value)
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    if( valid( value ) ) {
      int i, count = values.length;
      String v = value.toString();
      for( i=0; i<count; i++) {
        if( v.compareTo( values[i] ) == 0 ) {
          _attrMember = v;
            super.fromString( v );
          return;
        }
      }
    }
    // Reached both when valid rejects the token and when no entry matches.
    throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                "Invalid argument to set.",
                "ControllingAgency", "set" );
  }
  public synchronized void setNonValidating( com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN value)
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    int i, count = values.length;
    String v = value.toString();
    for( i=0; i<count; i++) {
      // Unlike set, a token with no match returns without an exception and leaves the earlier
      // choice, or null, in place.
      if( v.compareTo( values[i] ) == 0 ) {
        _attrMember = v;
        super.fromString( v );
        return;
      }
    }
  }


  /**
   * Leaves the choice unset: getIndex returns -1 and getToString throws until a setter succeeds.
   */
  public ControllingAgency() 
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    ((com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl) this).setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }

  /**
   * Each value-taking constructor stamps the schema URN and then calls the validating set, so an
   * unknown value makes construction throw.
   */
  public ControllingAgency( int value )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    ((com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl) this).setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(value);
  }

  public ControllingAgency( String value )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    ((com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl) this).setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(value);
  }
  public ControllingAgency( com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN value )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    ((com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl) this).setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set(value);
  }
  // sets the value without validation; the int argument is ignored
  public ControllingAgency(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN value,int nomatter)
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    ((com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl) this).setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      // With an unmatched token the new object stays unset, so a later getToString throws.
      this.setNonValidating(value);
  }

}
