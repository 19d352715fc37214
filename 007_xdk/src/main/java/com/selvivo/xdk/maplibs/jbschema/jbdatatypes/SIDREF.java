/*
 * Holds one identifier-reference value. The value is accepted only after surrounding XML
 * whitespace is trimmed and the result passes SStringUtil.isName. The String constructor and
 * fromString both route through setSIDREF, so a stored value is either null (no-arg constructor)
 * or a trimmed valid name. Equality and hashing compare that stored string.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

public class SIDREF extends DatatypeImpl
{

    /**
     * Stays null until a value is accepted; a failed set throws before assignment, so any
     * previously stored value is kept.
     */
    private String mId = null;

    public String toString()
    {
        return (this.getSIDREF());
    }

	public SIDREF()
	{
	} 

	public SIDREF (String id) throws ConstraintViolationException
	{
        this.setSIDREF(id);
	}

    public int hashCode()
    {
        return(mId.hashCode());
    }

	public boolean equals (Object other)
	{
        if (other instanceof SIDREF)
        {
            return(mId.equals(((SIDREF)other).getSIDREF()));
        }
        else
        {
            return(false);
        }
	}

    public void setSIDREF(String id) throws ConstraintViolationException

    {
		if (id == null)
		{
			throw(EventConstraintViolationException.createNoValueException
				("No value provided for data type SIDREF", 
				"SIDREF", "setSIDREF", "SIDREF"));
		}
		// Trimming first means " a1\n" is stored as "a1", so padded and unpadded input compare
		// equal; inner whitespace is kept, and isName then rejects it, e.g. "a b".
		String normalized = SStringUtil.normalizeString (id);
		if (!SStringUtil.isName (normalized))
		{
			throw(EventConstraintViolationException.createInvalidValueException
				("SIDREF::setSIDREF: not a name " + id,
				"SIDREF", "setSIDREF", "SIDREF", id));
		}
        mId = normalized;
    }

    public String getSIDREF()
    {
        return (mId);
    }

	public void fromString (String d) throws ConstraintViolationException
	{
		this.setSIDREF(d);
	}

}
