/*
 * Holds a whole number that is accepted only while its absolute value is below 10^6 and its
 * BigDecimal scale is at most 0. String and SNumber inputs are turned into BigDecimal and judged
 * by the single valid(BigDecimal) test. Both setters end in set(BigDecimal), which stores through
 * the inherited setValue or throws EventIllegalValueException. Value-taking constructors stamp the
 * schema URN first and then set, so a bad argument aborts construction.
 */
package com.selvivo.CBL.CBL_sox;

public class Decimal6_0
extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber {

  static public final int     _MAXDIGITS = 6;
  static public final int     _MAXDECIMALS = 0;
  static public final boolean _MINEXCLUSIVE = false;
  static public final boolean _MAXEXCLUSIVE = false;

  public boolean valid( String value )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    // Parses the text into a temporary SNumber and judges its BigDecimal, so the rules match the
    // BigDecimal overload exactly.
    return valid( new com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber(value) );
  }

  public boolean valid( com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber value )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    return valid( value.getValue() );
  }

  public boolean valid( java.math.BigDecimal value )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    java.math.BigDecimal b = value;
    // The magnitude goes through double against 10^6: 999999 passes, while 1000000 fails.
    return ( (b.abs().doubleValue() < Math.pow( 10.0, this._MAXDIGITS))
             && (b.scale() <= this._MAXDECIMALS) );
  }

  public synchronized void set( java.math.BigDecimal value )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    // A null value fails at abs() with NullPointerException before anything is stored.
    if( valid( value ) ) {
      super.setValue( value );
    } else {
      // The message embeds the rejected number, so a log shows which value broke the bound.
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
        new StringBuffer()
          .append( "Invalid value ")
          .append( value )
          .append( " for setValue." ).toString( ), 
        "Decimal6_0", "setValue" );
    }
  }

  public synchronized void set( com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber value )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    if( valid( value ) ) {
      // Delegates to set(BigDecimal), the one path that stores, which runs the same check again.
      this.set( value.getValue() );
    } else {
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
        new StringBuffer()
          .append( "Invalid value ")
          .append( value )
          .append( " for setValue." ).toString( ), 
        "Decimal6_0", "setValue" );
    }
  }

  public synchronized java.math.BigDecimal get() {
    return super.getValue();
  }

  public synchronized String getToString()
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    // Returns the inherited text form of the stored number.
    return super.toString();
  }

  public Decimal6_0()
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    super.setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }

  public Decimal6_0( java.math.BigDecimal value )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    super.setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set( value );
  }

  public Decimal6_0( String value )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    super.setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set( new com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber( value ) );
  }

  public Decimal6_0( com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber value)
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    super.setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set( value );
  }

  public Decimal6_0( com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber value, int _notValidatedFlag  )
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    super.setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set( value );
  }
}
