/*
 * Restricts an SNMTOKEN to a fixed set of party role names and tracks which one is chosen. The int
 * constants are positions in values, so set(_Supplier) stores values[2], "Supplier", and getIndex
 * maps it back to 2. Every set path records the chosen string in _attrMember and passes it to the
 * base fromString so the two stay in step. The validating paths throw EventIllegalValueException
 * on unknown input, while setNonValidating leaves the state unchanged.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class PartyRoleCode extends SNMTOKEN
{

  public static final int _Other = 0;
  public static final int _Buyer = 1;
  public static final int _Supplier = 2;
  public static final int _CentralCatParty = 3;
  public static final int _StoreNumber = 4;
  public static final int _SuppAgent = 5;
  public static final int _ProdInqNum = 6;
  /**
   * The order must match the index constants above; adding a role means appending a name here and
   * a constant equal to its position.
   */
  private static final String[] values =
    {
      "Other", "Buyer", "Supplier", "CentralCatParty", "StoreNumber",
      "SuppAgent", "ProdInqNum"
    };

  /**
   * Stays null until a set succeeds; while it is null, getIndex returns -1 and getToString throws.
   */
  private String _attrMember = null;

  public synchronized int getIndex()
  {
    final int size = values.length;
    // The null check in the loop condition ends the search at once when nothing is set, giving -1.
    // Matching is exact and case-sensitive, so "buyer" would not match "Buyer".
    for (int idx = 0; 
         (_attrMember != null) && (idx < size); 
         idx++)
      if ( values[idx].compareTo( _attrMember ) == 0 )
        return idx;
    return -1;
  }

  public synchronized String getToString() throws NotDefinedException
  {
    if ( _attrMember == null )
      throw new
        EventNotDefinedException(
          "Enumeration choice not set",
          "PartyRoleCode",
          "get");

    return _attrMember;
  }

  public boolean valid( int index ) throws ConstraintViolationException
  {
    // Accepts 0 through values.length - 1, that is 0 to 6; for example, 7 or -1 returns false.
    if ( ( index < 0 ) || 
         ( index > (values.length - 1)) )
      return false;
    else
      return true;
  }

  public boolean valid( String p_value ) throws ConstraintViolationException
  {
    String value = p_value;
    final int size = values.length;
    // A null p_value throws NullPointerException at compareTo rather than returning false.
    for ( int idx = 0; idx < size; idx++ )
      if ( value.compareTo( values[idx] ) == 0 )
        return true;
    return false;
  }

  public boolean valid( SNMTOKEN parm )  throws ConstraintViolationException
  {
    String val = parm.toString(); 
    final int size = values.length;
    for ( int idx = 0; idx < size; idx++ )
      if ( val.compareTo( values[idx] ) == 0 )
        return true;
    return false;
  }

  public synchronized void set( int index ) throws ConstraintViolationException
  {
    // An index outside 0 to 6 skips this block and reaches the throw below, leaving the previous
    // choice in place.
    if ( valid( index ) )
    {
      _attrMember = values[index];
      String s = values[index];
      super.fromString( s );
      return;
    }
    throw new 
      EventIllegalValueException(
        "Invalid argument to set.",
        "PartyRoleCode",
        "set");
  }

  public synchronized void set( String p_value )
    throws ConstraintViolationException
  {
    if ( valid( p_value ) )
    {
      String value = p_value;
      final int size = values.length;
      for ( int idx = 0; idx < size; idx++ )
        if ( value.compareTo( values[idx] ) == 0 )
        {
          _attrMember = value;
          super.fromString( value );
          return;
        }
    }
    throw new 
      EventIllegalValueException(
        "Invalid argument to set.",
        "PartyRoleCode",
        "set");
  }

  public synchronized void set( SNMTOKEN parm )
    throws ConstraintViolationException
  {
	  
    if ( valid( parm ) )
    {
      String val = parm.toString(); 
      final int size = values.length;
      for ( int idx = 0; idx < size; idx++ )
        if ( val.compareTo( values[idx] ) == 0 )
        {
          _attrMember = val;
          super.fromString( val );
          return;
        }
    }
    throw new 
      EventIllegalValueException(
        "Invalid argument to set.",
        "PartyRoleCode",
        "set");
  }

  /**
   * Unlike set, an unmatched value is ignored silently: no exception is thrown, and the previous
   * choice, or none, is kept.
   */
  public synchronized void setNonValidating(SNMTOKEN parm)
    throws ConstraintViolationException
  {
    String val = parm.toString(); 
    final int size = values.length;
    for (int idx = 0; idx < size; idx++)
      if (val.compareTo(values[idx]) == 0)
      {
        _attrMember = val;
        super.fromString( val );
        return;
      }
  }

  public PartyRoleCode()
    throws ConstraintViolationException
  {
    super();
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }

  public PartyRoleCode( int index )
    throws ConstraintViolationException
  {
    super();
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set( index );
  }

  public PartyRoleCode( String p_value )
    throws ConstraintViolationException
  {
    super();
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set( p_value );
  }

  public PartyRoleCode( SNMTOKEN parm ) 
    throws ConstraintViolationException
  {
    super();
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    set( parm );
  }

  /**
   * The int argument only selects this non-validating constructor; an unknown token leaves the
   * choice unset, so a later getToString throws EventNotDefinedException.
   */
  public PartyRoleCode(SNMTOKEN parm, int notUsed)
    throws ConstraintViolationException
  {
    super();
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setNonValidating(parm);
  }
}
