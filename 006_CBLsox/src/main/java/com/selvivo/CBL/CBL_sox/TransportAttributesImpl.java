/*
 * Holds the Direction attribute of a Transport element along with two flags. DirectionDefined
 * decides whether the getters return the value or throw EventNotDefinedException. DirectionReset,
 * which TransportAttrMarshall reads, decides whether the value is written. A new object starts
 * with Direction set to SupplierToBuyer and marked defined but not reset, so the value reads back
 * yet is not marshalled.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

import java.io.IOException;
import java.io.Writer;

/**
 *  TransportAttributesImpl - Transport element attributes.
 *
 */
public class TransportAttributesImpl extends  AttributeImpl implements TransportAttributes {


	//holder for attribute Direction
	private TransitDirection Direction = null;
	/**
	 * Passed unchanged into the AttributeInfo built by getDirectionAttributeInfo.
	 */
	private int DirectionPresence = 4;
	private boolean DirectionDefined = true;
	public boolean DirectionReset = false;

	/**
	 * A non-null value sets both flags and a null one clears both, so after setDirection(null)
	 * getDirection throws instead of returning null.
	 */
	public void setDirection(TransitDirection value) throws ConstraintViolationException {
		Direction = value;
		if(value != null) {
			DirectionDefined = true;
			DirectionReset = true;
		}
		else {
			DirectionDefined = false;
			DirectionReset = false;
		}
	}

	public TransitDirection getDirection() throws NotDefinedException {
		if(DirectionDefined) {
			return Direction;
		}
				else
			 			throw new EventNotDefinedException("Direction is not defined", "TransportAttributesImpl", "getDirection");
	}

	public String getDirectionToString()
		throws ConstraintViolationException
	{
		if(DirectionDefined) {
			return Direction.getToString();
		}
		else
			throw new EventNotDefinedException("Direction is not defined", "TransportAttributesImpl", "getDirectionToString");
	}

    /**
     * Changes only DirectionDefined, leaving DirectionReset and the stored value as they are.
     */
    public void setDirectionDefined(boolean value) {
		DirectionDefined = value;
	}
	public boolean getDirectionDefined() {
		return DirectionDefined;
	}

	public AttributeInfo getDirectionAttributeInfo()
		throws IllegalValueException
	{
		return new AttributeInfo(DirectionPresence, DirectionDefined);
	}

	public void toStream(Writer osw)
		 throws ConstraintViolationException, IOException
	{
		TransportAttrMarshall.toStream(osw, this);
	}

	public TransportAttributesImpl() {

		try {
			Direction = new TransitDirection("SupplierToBuyer");
			throw new ConstraintViolationException();
		}

		catch(ConstraintViolationException e) {
		}
	}

}
