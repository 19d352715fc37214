/*
 * Holds a whitespace-separated list of name tokens as one trimmed string. setSNMTOKENS trims the
 * input, splits it with breakUpIntoWords and checks each word with isNmtoken. It stores the
 * trimmed string only when every word passes. The String constructor and fromString delegate to
 * it, and equality and hashing compare the stored string with its inner whitespace intact.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

public class SNMTOKENS extends DatatypeImpl
{
    private String mNmtokens = null;

    public void setSNMTOKENS (String nmtokens) throws ConstraintViolationException
    {
        String[] words = null;
		String normalized = SStringUtil.normalizeString (nmtokens);
        try
        {
            // An all-whitespace input survives trimming unchanged, so its first character is
            // whitespace and breakUpIntoWords throws.
            words = SStringUtil.breakUpIntoWords(normalized);
        }
        catch (EventConstraintViolationException e)
        {
			// The exception from breakUpIntoWords has no class, method or datatype set, so those
			// are filled in before it is rethrown unchanged otherwise.
			e.setClassName ("SNMTOKENS");
			e.setMethodName ("setSNMTOKENS");
			e.setDatatype ("SNMTOKEN");
			throw e;
        }
        // The first failing word is the one reported, e.g. "a b! c" fails on "b!"; an empty input
        // gives one empty word, which also fails.
        for (int i=0; i<words.length; i++)
        {
            if (!SStringUtil.isNmtoken(words[i]))
            {
                throw(EventConstraintViolationException.createInvalidValueException
                    (words[i] + " is not a valid value for data type NMTOKEN",
                    "SNMTOKENS", "setSNMTOKENS", "SNMTOKEN", words[i]));
            }
        }
        // Inner whitespace runs are kept as typed, e.g. "a\t\tb" is stored as is.
        mNmtokens = normalized;
    }

    public String getSNMTOKENS()
    {
        return (mNmtokens);
    }

    public String toString()
    {
        return (this.getSNMTOKENS());
    }

	public SNMTOKENS()
	{
	}

	public SNMTOKENS (String nmtokens) throws ConstraintViolationException
	{
        this.setSNMTOKENS(nmtokens);
	}

    public int hashCode()
    {
        return(mNmtokens.hashCode());
    }

	public boolean equals (Object other)
	{
        if (other instanceof SNMTOKENS)
        {
            return(mNmtokens.equals(((SNMTOKENS)other).getSNMTOKENS()));
        }
        else
        {
            return(false);
        }
	}

	public void fromString (String d) throws ConstraintViolationException
	{
		this.setSNMTOKENS(d);
	}
}
