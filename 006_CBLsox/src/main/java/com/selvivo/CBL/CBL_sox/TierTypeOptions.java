/*
 * String enumeration limited to QuantityTier and DollarTier. The chosen string is kept in
 * _attrMember and is also passed to the base class through fromString. set accepts an index, a
 * String or an SString and throws EventIllegalValueException for anything not in __values, while
 * setNonValidating ignores a non-match. While nothing is set, getIndex returns -1 and getToString
 * throws EventNotDefinedException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class TierTypeOptions extends
    SString 
{
    /**
     * The index constants match the positions in __values, so set(_DollarTier) stores DollarTier.
     */
    public static final int  _QuantityTier = 0;
    public static final int  _DollarTier = 1;
    private static final String [] __values = { "QuantityTier", "DollarTier" };
    /**
     * Null until a set call succeeds; read and written only inside the synchronized methods.
     */
    private String _attrMember = null;


    public synchronized int getIndex()
    {
        int _attrIndex = -1;
        int l = this.__values.length;
        // Uses an exact, case-sensitive match. For example, after set(1) the loop stops at i = 1
        // and returns 1; an unset value skips the loop and returns -1.
        for( int i = 0; (_attrMember != null) && (i < l) ; i++ )
        {
            if(__values[i].compareTo(_attrMember) == 0)
            {
                _attrIndex = i;
                break;
            }
        }
        return _attrIndex;
    }

    //Methods to support attribute datatypes
    public synchronized String getToString()
	throws NotDefinedException
    {
        if(_attrMember == null)
        {
            throw new EventNotDefinedException( 
                    "Enumeration choice not set",
                    "TierTypeOptions",
                    "get");

        }
        else
        {
            return _attrMember;
        }
    }
    public boolean valid( int x )
	throws ConstraintViolationException
    {
	// The upper bound 1 is the last index of the two-entry __values array. set(int) relies on this
	// check before indexing, so 2 or -1 throws EventIllegalValueException instead of
	// ArrayIndexOutOfBoundsException.
	if( x >= 0 && x <= 1 )
	    return true;
	else
	    return false;
    }
    public boolean valid( String x )
	throws ConstraintViolationException
    {
        // x must be non-null, because compareTo on null throws NullPointerException. Matching is
        // exact, so quantitytier is rejected.
        String  _attrtocompare = x;
        int l = this.__values.length;
        for( int i = 0; i < l; i++ )
        {
            if(_attrtocompare.compareTo(__values[i]) == 0)
            {
                return true;
            }
        }
        return false;
    }
    public boolean valid( SString x )
	throws ConstraintViolationException
    {
        // Compares the SString's toString form against the allowed values.
        String  _attrtocompare = x.toString();
        int l = this.__values.length;
        for( int i = 0; i < l; i++ )
        {
            if(_attrtocompare.compareTo(__values[i]) == 0)
            {
                return true;
            }
        }
        return false;
    }


    public synchronized void set( int s )
	throws ConstraintViolationException
    {
      if(valid(s)){
	_attrMember = __values[s];
	String _stringrep = __values[s];
	// Passes the same text to the inherited fromString so the base class holds the chosen value
	// too.
	fromString(_stringrep);
	return;
      }
      throw new EventIllegalValueException(
              "Invalid argument to set.",
              "TierTypeOptions",
              "set");

    }
    public synchronized void set( String s )
	throws ConstraintViolationException
    {
      // The loop repeats the match that valid already found and serves only to store the string;
      // the exception below is reached only when valid returns false.
      if(valid(s)){
        String _st = s;
        int l = this.__values.length;
            for( int i = 0; i < l; i++ )
            {
                if(_st.compareTo(__values[i]) == 0)
                {

                    _attrMember=_st;
                    String _stringrep = _st;
                    fromString(_stringrep);
                    return;

                }
            }

      }
      throw new EventIllegalValueException(
          "Invalid argument to set.",
          "TierTypeOptions",
          "set");

    }

     public synchronized void set( SString s )
	throws ConstraintViolationException
    {
      if(valid(s)){
        String _st = s.toString();
        int l = this.__values.length;
          for( int i = 0; i < l; i++ )
          {
            if(_st.compareTo(__values[i]) == 0)
            {

                _attrMember=_st;
                String _stringrep = _st;
                fromString(_stringrep);
                return;

            }
          }

      }

	throw new EventIllegalValueException(
            "Invalid argument to set.",
            "TierTypeOptions",
            "set");

    }

    /**
     * Works like set(SString) but without the exception: a string outside __values leaves the
     * previous choice, or none, in place.
     */
    public synchronized void setNonValidating( SString x)
	throws ConstraintViolationException
    {
	String _st=x.toString();
        int l = this.__values.length;
            for( int i = 0; i < l; i++ )
            {
                if(_st.compareTo(__values[i]) == 0)
                {

                    _attrMember=_st;
                    String _stringrep = _st;
                    fromString(_stringrep);
                    return;

                }
            }
    }


    /**
     * Every constructor sets the document URN; the no-argument form leaves the choice unset.
     */
    public TierTypeOptions()
	throws ConstraintViolationException
    {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }

    public TierTypeOptions(int i)
	throws ConstraintViolationException
    {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(i);
    }
    public TierTypeOptions(String i)
	throws ConstraintViolationException
    {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(i);
    }
    public TierTypeOptions(SString i)
	throws ConstraintViolationException
    {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(i);
    }

    /**
     * Takes the non-validating path, so a non-matching string yields an object with no choice
     * rather than an exception.
     */
    public TierTypeOptions(SString i, int j)
        throws ConstraintViolationException
    {
	super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setNonValidating(i);
    }
}
