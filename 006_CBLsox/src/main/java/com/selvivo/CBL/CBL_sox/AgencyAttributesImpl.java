/*
 * Stores each Agency attribute as a value paired with a defined flag. A setter given a non-null
 * value marks the attribute defined, and null marks it undefined. The getters and ToString
 * variants return the value only while the flag is true and throw EventNotDefinedException
 * otherwise. AgencyAttrMarshall checks these flags to decide which attributes to write, and
 * toStream hands this object to it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class AgencyAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl implements AgencyAttributes
{

	private AgencyCode AgencyID = null;
	/**
	 * Presence code passed unchanged into AttributeInfo; nothing in this class changes it.
	 */
	private int AgencyIDPresence = 2;
	private boolean AgencyIDDefined = false; 
	private String AgencyOther = null;
	private int AgencyOtherPresence = 2;
	private boolean AgencyOtherDefined = false; 


	////////////////////////////////////////////////////////////////////////
	// AgencyID
	////////////////////////////////////////////////////////////////////////

	public void setAgencyID(AgencyCode AgencyIDArg) throws ConstraintViolationException
	{
		AgencyID = AgencyIDArg;
		// Setting null clears the defined flag, so the getter then throws instead of returning
		// null.
		if(  AgencyIDArg != null ) AgencyIDDefined = true;
		else
			AgencyIDDefined = false;
	}

	public AgencyCode getAgencyID() throws NotDefinedException
	{
		if (AgencyIDDefined)
			return AgencyID;
		throw new EventNotDefinedException("AgencyID is not defined","AgencyAttributesImpl","getAgencyID");
	}

	public String getAgencyIDToString() throws ConstraintViolationException
	{
		if (AgencyIDDefined)
	    	return AgencyID.getToString();
		throw new EventNotDefinedException("AgencyID is not defined","AgencyAttributesImpl","getAgencyIDToString");

	}

	/**
	 * Changes only the flag and leaves the stored value as it is, so a later get returns whatever
	 * value was last set.
	 */
	public void setAgencyIDDefined(boolean AgencyIDArgBoolean)
	{
		AgencyIDDefined = AgencyIDArgBoolean;
     }

	public boolean getAgencyIDDefined()
	{
		return AgencyIDDefined;
	}

	public AttributeInfo getAgencyIDAttributeInfo() throws IllegalValueException

	{
		// Built from the current presence code and flag as passed here; a later change to the flag
		// does not alter this object.
		return new AttributeInfo(AgencyIDPresence, AgencyIDDefined);
	}


	////////////////////////////////////////////////////////////////////////
	// AgencyOther
	////////////////////////////////////////////////////////////////////////

	public void setAgencyOther(String AgencyOtherArg) throws ConstraintViolationException
	{
		AgencyOther = AgencyOtherArg;
		if(  AgencyOtherArg != null ) AgencyOtherDefined = true;
		else
			AgencyOtherDefined = false;
	}

	public String getAgencyOther() throws NotDefinedException
	{
		if (AgencyOtherDefined)
			return AgencyOther;
		throw new EventNotDefinedException("AgencyOther is not defined","AgencyAttributesImpl","getAgencyOther");
	}

	public String getAgencyOtherToString() throws ConstraintViolationException
	{
		if (AgencyOtherDefined)
	    	return AgencyOther.toString();
		throw new EventNotDefinedException("AgencyOther is not defined","AgencyAttributesImpl","getAgencyOtherToString");

	}

	public void setAgencyOtherDefined(boolean AgencyOtherArgBoolean)
	{
		AgencyOtherDefined = AgencyOtherArgBoolean;
     }

	public boolean getAgencyOtherDefined()
	{
		return AgencyOtherDefined;
	}

	public AttributeInfo getAgencyOtherAttributeInfo() throws IllegalValueException

	{
		return new AttributeInfo(AgencyOtherPresence, AgencyOtherDefined);
	}


	public void toStream(java.io.Writer osw) throws ConstraintViolationException, java.io.IOException
	{
		AgencyAttrMarshall.toStream(osw,this);
	}

	// constructor

	public AgencyAttributesImpl()
	{
		// Both fields start null and both flags start false; the exception thrown here is caught
		// at once, so the constructor always returns normally.
		try {
			AgencyID = null;
			AgencyOther = null;
			throw new ConstraintViolationException();
		}
		catch(ConstraintViolationException x)
		{
			return;
		}
	}
}
