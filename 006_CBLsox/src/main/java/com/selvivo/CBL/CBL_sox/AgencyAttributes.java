/*
 * Declares the two optional attributes of an Agency element: AgencyID as an AgencyCode choice and
 * AgencyOther as free text. Each attribute has the same six accessors: set, get, a string form, an
 * explicit defined flag with its getter, and an AttributeInfo that reports presence and whether
 * the attribute is defined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;

public interface AgencyAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
{
	////////////////////////////////////////////////////////////////////////
	// AgencyID
	////////////////////////////////////////////////////////////////////////

	public void setAgencyID(AgencyCode AgencyIDArg) throws ConstraintViolationException;

	/**
	 * Declared to throw NotDefinedException; the implementation throws it whenever the defined
	 * flag is false.
	 */
	public AgencyCode getAgencyID() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

	public String getAgencyIDToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
       
	/**
	 * The defined flag can be changed separately from the stored value.
	 */
	public void setAgencyIDDefined(boolean AgencyIDArgBoolean);

	public boolean getAgencyIDDefined();

	public AttributeInfo getAgencyIDAttributeInfo() throws IllegalValueException;


	////////////////////////////////////////////////////////////////////////
	// AgencyOther
	////////////////////////////////////////////////////////////////////////

	public void setAgencyOther(String AgencyOtherArg) throws ConstraintViolationException;

	/**
	 * Behaves like getAgencyID, but the value is plain text with no enumeration check.
	 */
	public String getAgencyOther() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

	public String getAgencyOtherToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
       
	public void setAgencyOtherDefined(boolean AgencyOtherArgBoolean);

	public boolean getAgencyOtherDefined();

	public AttributeInfo getAgencyOtherAttributeInfo() throws IllegalValueException;

	
}
