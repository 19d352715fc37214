/*
 * Wraps a primitive int and converts it to and from decimal text. fromString, which the String
 * constructor also uses, rejects null, drops one leading plus sign and parses the rest. Any parse
 * failure becomes a constraint-violation exception. The int setter and int constructor accept any
 * value without checks. Equality compares the int values, and hashing boxes the int as a Long.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

public class SInt extends DatatypeImpl
{
    /**
     * Defaults to 0, which is what the no-arg constructor leaves in place.
     */
    private int value = 0;

    public void setValue(int v)
    {
        value = v;
    }

    public int getValue()
    {
        return(value);
    }

    public String toString()
    {
        return(Integer.toString(value));
    }

    public SInt()
    {
    }

    public SInt(int i)
    {
        value = i;
    }

    public SInt(String s) throws ConstraintViolationException
    {
        this.fromString(s);
    }

    public static String toString(int i)
    {
        return(Integer.toString(i));
    }

    public int hashCode()
    {
        // Equal ints widen to equal longs, so equal SInt objects always share a hash; the widening
        // changes negative hashes, e.g. -1 hashes to 0 here.
        return(new Long(value).hashCode());
    }

    public boolean equals (Object other)
    {
       if (other instanceof SInt)
       {
         if (value != ((SInt)other).getValue())
         {
           return(false);
         }
         else
         {
           return(true);
         }
       }
       else
       {
         return(false);
       }
    }

	public void fromString(String d) throws ConstraintViolationException
	{
		if (d == null)
		{
			throw(EventConstraintViolationException.createNoValueException
				("No value provided for data type SInt",
				"SInt", "setSInt", "SInt"));
		}
		String trimmedD;
		// Strip a leading plus sign before parsing
		if (d.startsWith("+") && !d.startsWith("++") && !d.startsWith("+-"))
		{
			// Only a single '+' not followed by another sign is removed, so "++5" and "+-5" fail.
			// Integer.valueOf rejects a leading '+' on older runtimes.
			trimmedD = d.substring(1);
		}
		else
		{
			trimmedD = d;
		}

		try
		{
			// Values outside the int range, e.g. "2147483648", throw NumberFormatException and are
			// reported as invalid, as are empty strings and strings padded with spaces.
			value = Integer.valueOf(trimmedD).intValue();
		}
		catch (NumberFormatException e)
		{
			// The message and reported value use the input as received, before any plus sign was
			// removed, so "+x" is reported as "+x".
			throw(EventConstraintViolationException.createInvalidValueException
				("SInt::fromString: invalid value " + d,
				"SInt", "setSInt", "SInt", String.valueOf(d)));
		}
	}
}
