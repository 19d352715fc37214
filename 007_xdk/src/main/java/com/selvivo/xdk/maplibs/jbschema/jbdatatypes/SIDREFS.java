/*
 * Holds a whitespace-separated list of identifier references as one trimmed string. setSIDREFS
 * trims the input, splits it with SStringUtil.breakUpIntoWords and checks every word with isName.
 * It stores the trimmed string only if all words pass, and the String constructor and fromString
 * both delegate to it. Equality and hashing compare the stored string, so "a  b" and "a b" are not
 * equal.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

public class SIDREFS extends DatatypeImpl
{

    private String mId = null;

    public void setSIDREFS (String id) throws ConstraintViolationException
    {
        String[] words = null;
		String normalized = SStringUtil.normalizeString (id);
        try
        {
			// After trimming, the first character can be whitespace only when the whole input was
			// whitespace, e.g. "  ", which normalizeString returns unchanged; breakUpIntoWords
			// then throws its whitespace exception.
			words = SStringUtil.breakUpIntoWords (normalized);
        }
        catch (EventConstraintViolationException e)
        {
			// breakUpIntoWords builds its exception with null class, method and datatype, so they
			// are filled in here before the same object is rethrown.
			e.setClassName ("SIDREFS");
			e.setMethodName ("setSIDREFS");
			e.setDatatype ("SIDREF");
 			throw e;
        }
        // An empty input yields a single empty word, which isName rejects, so "" ends in an
        // invalid-value exception rather than being stored.
        for (int i=0; i<words.length; i++)
        {
            if (!SStringUtil.isName (words[i]))
            {
                throw(EventConstraintViolationException.createInvalidValueException
                    ("SIDREFS::setSIDREFS: not a name " + words[i],
                    "SIDREFS", "setSIDREFS", "IDREF", words[i]));
            }
        }
        mId = normalized;
    }

    public String getSIDREFS()
    {
        return (mId);
    }

    public String toString()
    {
        return (this.getSIDREFS());
    }

	public SIDREFS()
	{
	}

	public SIDREFS (String id) throws ConstraintViolationException
	{
		this.setSIDREFS(id);
	}

    public int hashCode()
    {
        return(mId.hashCode());
    }

	public boolean equals (Object other)
	{
        if (other instanceof SIDREFS)
        {
            return(mId.equals(((SIDREFS)other).getSIDREFS()));
        }
        else
        {
            return(false);
        }
	}

	public void fromString (String d) throws ConstraintViolationException
	{
		this.setSIDREFS(d);
	}
}
