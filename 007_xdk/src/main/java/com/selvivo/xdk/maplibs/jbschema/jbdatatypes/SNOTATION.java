/*
 * Holds a notation name that must pass SStringUtil.isName. Unlike the identifier and token types,
 * the value is not trimmed, so " abc" is rejected. The class declares no no-arg constructor, so
 * construction always supplies a value through setSNOTATION. Equality and hashing use the stored
 * string.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

public class SNOTATION extends DatatypeImpl
{
	private String mNotation = null;

	public String toString()
	{
		if (mNotation != null)
        {
		   return (mNotation);
		}
		else
        {
		   return(mNotation);
		}
	}

	public SNOTATION (String not) throws ConstraintViolationException
	{
		this.setSNOTATION (not);
	}


	public String getSNOTATION ()
	{
		return (mNotation);
	}

	public void setSNOTATION (String not) throws ConstraintViolationException
	{
		if (not == null) 
		{
			throw(EventConstraintViolationException.createNoValueException
				("No value provided for data type NOTAION",
				"SNOTATION", "setSNOTATION", "SNOTATION"));
		}
        // isName requires a Unicode identifier-start first character, so "1abc" and "-x" fail,
        // while "x-1.a:b" passes.
        if (!SStringUtil.isName (not))
        {
			throw(EventConstraintViolationException.createInvalidValueException
				(not + " is not a valid value for data type SNOTATION",
				"SNOTATION", "setSNOTATION", "SNOTATION", not));
        }
        mNotation = not;
	}

	public int hashCode()
	{
		// A null value hashes to 0 instead of calling hashCode on it.
		if (mNotation == null)
		{
			return (0);
		}
		else
		{
			return(mNotation.hashCode());
		}
	}

	public boolean equals(Object obj)
	{
		if (obj instanceof SNOTATION)
		{
			return(mNotation.equals(((SNOTATION)obj).getSNOTATION()));
		}
		else
		{
			return(false);
		}
	}
}
