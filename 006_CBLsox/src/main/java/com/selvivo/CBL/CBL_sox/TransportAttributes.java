package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Attributes for element Transport.
 */

public interface TransportAttributes extends Attributes{

	//set attribute Direction
	public void setDirection(TransitDirection value) throws ConstraintViolationException;
	/**
	 * Throws NotDefinedException when the attribute is flagged undefined, rather than returning
	 * null.
	 */
	public TransitDirection getDirection() throws NotDefinedException;

	//get attribute Direction as string
	public String getDirectionToString() throws ConstraintViolationException;

	//get attribute Direction isDefined
	public void setDirectionDefined(boolean value);
	/**
	 * The flag controls only whether getters throw; marshalling depends on setDirection.
	 */
	public boolean getDirectionDefined();
	//attribute info for Direction
	public AttributeInfo getDirectionAttributeInfo() throws IllegalValueException;


}
