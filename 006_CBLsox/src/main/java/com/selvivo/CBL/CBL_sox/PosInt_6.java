package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.math.BigDecimal;

/**
 * A non-negative integer with a maximum value of 999999 of a length of six
 * digits.
 */
public class PosInt_6 extends SInt
    {
    /**
     * The effective upper limit comes from the six-digit check in valid(int), not from this
     * constant, so 1000000 is rejected.
     */
    public static final int _MAXVALUE = 2147483647;
    public static final int _MINVALUE = 0;
    public static final int _MAXDIGITS = 6;
    public static final int _MAXDECIMALS = 0;
    public static final boolean _MINEXCLUSIVE = false;
    public static final boolean _MAXEXCLUSIVE = false;

    /**
     * Checks the validity of the given value
     */
    public boolean valid(String s) throws ConstraintViolationException
        {
        // The string is parsed through SInt, and then the same int checks apply.
        return valid(new SInt(s));
        }
    public boolean valid(SInt s) throws ConstraintViolationException
        {
        return valid(s.getValue());
        }

    /**
     * Checks the validity of the given value. Returns true if the 
     * given value lies within the specified range and fits within 
     * the specified length and decimals; false otherwise.
     */
    public boolean valid(int s) throws ConstraintViolationException
        {

        BigDecimal sbd = new BigDecimal(SInt.toString(s));

        // s <= Integer.MAX_VALUE always holds for an int, so the accepted range is 0 <= s <
        // 1000000, where 10^6 = 1000000. For example, 999999 passes, while 1000000 and -1 fail.
        if(s >= 0 && s <= Integer.MAX_VALUE &&
            Math.abs(s) < Math.pow(10,6) &&
            sbd.scale() <= 0
            )
            return true;
        return false;
        }

    /**
     * Sets the value to the given integer with the following restrictions:
     * max value = 2147483647, min value = 0, maximum number of digits = 6
     * maximum number of decimals = 0
     */
    public synchronized void set(int s) throws ConstraintViolationException
        {
        if (valid(s))
            {
            // The value is stored only after validation, so a rejected value leaves the previous
            // one in place.
            setValue(s);
            }
        else
            {
            throw new EventIllegalValueException(
                "Invalid value " + s + " for setValue.",
                "PosInt_6",
                "setValue");
            }
        }
    /**
     * Sets the value to the given SInt with the following restrictions:
     * max value = 2147483647, min value = 0, maximum number of digits = 6
     * maximum number of decimals = 0
     */
    public synchronized void set(SInt s) throws ConstraintViolationException
        {
        // set(int) repeats the same check after this one.
        if (valid(s))
            {
            set(s.getValue());
            }
        else
            {
            throw new EventIllegalValueException(
                "Invalid value " + s + " for setValue.",
                "PosInt_6",
                "setValue");
            }
        }

    /**
     * Returns the numeric value as an integer
     */
    public synchronized int get() 
        {
        return getValue();
        } 
    /**
     * Returns the numeric value as a string as specified in the toString()
     * method of the base class
     */
    public synchronized String getToString() throws ConstraintViolationException
        {
        return toString();
        }

    /**
     * A public constructor 
     */
    public PosInt_6() throws ConstraintViolationException
        { 
            super(); 
            this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        }
    public PosInt_6(int v) throws ConstraintViolationException
        { 
            super(); 
            this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(v);
        }
    /**
     * The text is parsed into an SInt first, and the range check happens in set(SInt).
     */
    public PosInt_6(String v) throws ConstraintViolationException
        { 
            super(); 
            this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(new SInt(v));
        }
    public PosInt_6(SInt v) throws ConstraintViolationException
        { 
            super(); 
            this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(v);
        }

    // The int argument is ignored
    public PosInt_6(SInt v, int i) throws ConstraintViolationException
        { 
            // Behaves the same as PosInt_6(SInt).
            super(); 
            this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(v);
        }

    } // end of class PosInt_6
