package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

/**
 Java's representation of the ENTITY schema type
 */

public class SENTITY extends DatatypeImpl
{
   private String  mEnt = null;

    /**
    Display an SENTITY as a String.

    @return String to display
    */

    public String toString()
    {
	if (mEnt != null)
	    return mEnt; 

	// Never returns null; an unset entity prints as an empty string.
	return "";
    }


    /**
    This constructor expects a string.

    @param ent the entity
    @exception throws ConstraintViolationException if
    the entity is not a valid entity
    */

    public SENTITY(String ent) throws ConstraintViolationException
    {
	 setSENTITY(ent);
    }

    public int hashCode()

    {
	if (mEnt != null)
	    return mEnt.hashCode();

	return 0;
    }

    public boolean equals(Object other)
    {
	if(other instanceof SENTITY) 
	{
	    SENTITY otherTyped = (SENTITY) other;
	    // A null entity matches another whose entity is null or empty.
	    if (mEnt == null)
		return (otherTyped.getSENTITY() == null || otherTyped.getSENTITY().equals (""));
	    else
	    {
		if (otherTyped.getSENTITY() == null)
		    return false;

		return mEnt.equals(((SENTITY)other).getSENTITY());
	    }
	}
	return false;
    }

    /**
     * getSENTITY returns the entity
    * @return String the entity
    */

    public String getSENTITY()
    {
       return mEnt;
    }
    /**
     * This method expects a single entity
     * @param String the entity
     * @exception throws ConstraintViolationException
     * if any of the constraints of the SENTITY schema type are violated
     */
    public void setSENTITY(String ent) throws ConstraintViolationException
    {
	 String normalized = SStringUtil.normalizeString(ent); // normalize

	 if (!SStringUtil.isName(normalized))
	 {
		 // The message and reported value show the input as given, not the normalized form.
		 throw EventConstraintViolationException.createInvalidValueException(ent
				 + " is not an SENTITY",
					     "SENTITY",
					     "setSENTITY",
					     "SENTITY",
					     ent);
	 }

	 // Stores the normalized form, so equals and hashCode work on normalized text.
	 mEnt = normalized;
    }
}
