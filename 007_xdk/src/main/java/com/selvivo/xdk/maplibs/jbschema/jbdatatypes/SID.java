/*
 * Holds an ID schema value as a normalized name string. setSID does all validation and storage,
 * and both the String constructor and fromString route through it. A null input raises a no-value
 * exception, and a string that is not a name after normalizing raises an invalid-value exception.
 * toString, hashCode and equals all read the stored string.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

/**
 * The datatype implementation for the SID datatype.
 */

public class SID extends DatatypeImpl

{
   /**
    * Holds the normalized form rather than the raw input, and stays null until setSID succeeds.
    */
   private String mId = null;

    public void setSID(String id) throws ConstraintViolationException
	{
	    String normalized;

	    if(id == null) {
		throw EventConstraintViolationException.createNoValueException
                            ("No value was provided for data type ID",
                             "SID", "setSID", "SID");
	    }

	    // normalize the string
	    normalized = SStringUtil.normalizeString(id);

	    // make sure it is a legal name
	    if(!SStringUtil.isName(normalized)) {
		// The name test uses the normalized text, but the message and value report the raw id.
		throw EventConstraintViolationException.createInvalidValueException
                            ("SID::setSID: not a name " + id,
                             "SID", "setSID", "SID", String.valueOf(id));
	    }

	    // we're good to go...
	    mId = normalized;
	}

	public String getSID()
	{
	    return mId;
	}

	public String toString()
	{
	    return getSID();
	}

	public SID()
	{
	}

	public SID(String id) throws ConstraintViolationException
	{
	    setSID(id);
	}

	public int hashCode()
	{
	    return mId.hashCode();
	}

	public boolean equals(Object other)
	{
	    if(other instanceof SID) {
		// Compares the normalized strings, so inputs that normalize alike are equal.
		return mId.equals(((SID)other).getSID());
	    }
	    return false;
	}

        public void 	fromString (String d) throws ConstraintViolationException
	{
            setSID(d);
	}
}
