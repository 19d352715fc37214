/*
 * Holds one name token. The input is trimmed of XML whitespace and must then be non-empty and
 * consist only of Unicode identifier-part characters, '.', '-' or ':'. setSNMTOKEN enforces this,
 * and the String constructor and fromString delegate to it. Equality and hashing use the stored
 * trimmed string.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

public class SNMTOKEN extends DatatypeImpl
{
    /**
     * Null until setSNMTOKEN succeeds; a rejected value leaves whatever was stored before.
     */
    private String mNmtoken = null;
    public String toString()
    {
        return (this.getSNMTOKEN());
    }

    public SNMTOKEN()
    {
    }

    public SNMTOKEN (String nmtoken) throws ConstraintViolationException
    {
        this.setSNMTOKEN(nmtoken);
    }
    public int hashCode()
    {
        return(mNmtoken.hashCode());
    }

    public boolean equals (Object other)
    {
        if (other instanceof SNMTOKEN)
        {
            return(mNmtoken.equals(((SNMTOKEN)other).getSNMTOKEN()));
        }
        else
        {
            return(false);
        }
    }

    // An SNMTOKEN is a sequence of characters in which whitespace as defined
    // by Section 2.3 of the XML recommendation is disallowed
    public void setSNMTOKEN (String nmtoken) throws ConstraintViolationException
    {
        if (nmtoken == null)
		{
			throw(EventConstraintViolationException.createNoValueException
				("No value was provided for data type SNMTOKEN",
				"SNMTOKEN", "setSNMTOKEN", "SNMTOKEN"));
		}
		// Trimming means " abc\n" is stored as "abc"; an all-whitespace string comes back
		// unchanged from normalizeString and then fails the token check.
		String normalized = SStringUtil.normalizeString (nmtoken);
        // Unlike the name check, any allowed character may come first, so "1.0" and "-x" are
        // accepted while "a b" and "x!" are not.
        if (!SStringUtil.isNmtoken(normalized))
        {
			throw(EventConstraintViolationException.createInvalidValueException
				(nmtoken + " is not a valid value for datatype SNMTOKEN",
				"SNMTOKEN", "setSNMTOKEN", "SNMTOKEN", nmtoken));
        }
        mNmtoken = normalized;
    }

    public String getSNMTOKEN()
    {
        return (mNmtoken);
    }

	public void fromString (String d) throws ConstraintViolationException
	{
		this.setSNMTOKEN(d);
	}

}
