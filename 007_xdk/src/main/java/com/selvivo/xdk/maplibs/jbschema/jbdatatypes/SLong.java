/*
 * Wraps a primitive long and converts it to and from decimal text. fromString, which the String
 * constructor also uses, rejects null, removes a single leading plus sign and parses the
 * remainder. A NumberFormatException is turned into a constraint-violation exception. setValue and
 * the long constructor store any value unchecked. Equality compares the long values, and hashing
 * uses Long's hash.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

public class SLong extends DatatypeImpl
{
    /**
     * Zero until a setter, constructor or successful fromString changes it.
     */
    private long value = 0;

    public void setValue(long l)
    {
        value = l;
    }

    public long getValue()
    {
        return(value);
    }

    public String toString()
    {
        return(Long.toString(value));
    }

    public SLong()
    {
    }

    public SLong(long i)
    {
        value = i;
    }

    public SLong(String s) throws ConstraintViolationException
    {
        this.fromString(s);
    }

    public static String toString(long i)
    {
        return(Long.toString(i));
    }

    public int hashCode()
    {
        // Long's hash folds the high and low 32 bits together, so equal values always produce
        // equal hashes, as equals requires.
        return(new Long(value).hashCode());
    }

    public boolean equals (Object other)
    {
       if (other instanceof SLong)
       {
         if (value != ((SLong)other).getValue())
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
				("No value provided for data type SLong",
				"SLong", "setSLong", "SLong"));
		}
		String trimmedD;
		// Strip a leading plus sign before parsing
		if (d.startsWith("+") && !d.startsWith("++") && !d.startsWith("+-"))
		{
			// Only one '+' is removed, and only when no second sign follows, so "++5" and
			// "+-5" fail. Long.valueOf rejects a leading '+' on older runtimes.
			trimmedD = d.substring(1);
		}
		else
		{
			trimmedD = d;
		}

		try
		{
			// Text beyond the long range, e.g. "9223372036854775808", and strings with leading or
			// trailing spaces fail to parse and are reported as invalid.
			value = (Long.valueOf(trimmedD)).longValue();
		}
		catch (NumberFormatException e)
		{
			// On failure the field keeps its previous value, since the assignment above never
			// completes.
			throw(EventConstraintViolationException.createInvalidValueException
				("SLong::fromString: invalid value " + d,
				"SLong", "setSLong", "SLong", String.valueOf(d)));
		}
	}
}
