/*
 * Keeps the ItemNumType_a attribute of a LineItem and a flag saying whether it is defined.
 * setItemNumType_a derives the flag from whether the value is null, the getters throw
 * EventNotDefinedException while the flag is false, and toStream routes this object through
 * LineItemAttrMarshall, which refuses to write it while undefined.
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

public class LineItemAttributesImpl extends AttributeImpl implements LineItemAttributes {

	public LineItemAttributesImpl() {
		try {
			ItemNumType_a = null;
			throw new ConstraintViolationException();
		}
		catch (ConstraintViolationException e) {
		}
	}

	private ItemNumType ItemNumType_a = null;
	/**
	 * Reported through getItemNumType_aAttributeInfo; it differs from the value held for the Lang
	 * attribute in LangStringAttributesImpl.
	 */
	private int ItemNumType_aPresence = 1;

	private boolean ItemNumType_aDefined = false;

	public void setItemNumType_a(ItemNumType d) throws ConstraintViolationException {
		ItemNumType_a = d;
		// Setting null marks the attribute undefined, which later makes LineItemAttrMarshall
		// throw.
		if (d != null) {
			ItemNumType_aDefined = true;
		} else {
			ItemNumType_aDefined = false;
		}

	}

	public ItemNumType getItemNumType_a() throws NotDefinedException {
		if (ItemNumType_aDefined) {
			return (ItemNumType_a);
		} else {
			throw new EventNotDefinedException("ItemNumType_a is not defined", "LineItemAttributesImpl", "getItemNumType_a");
		}

	}

	public String getItemNumType_aToString()  throws ConstraintViolationException {
		if(ItemNumType_aDefined) {
			// Forcing the flag true through setItemNumType_aDefined without setting a value makes
			// this line throw NullPointerException.
			return (ItemNumType_a.getToString());
		} else {
			throw new EventNotDefinedException("ItemNumType_a is not defined", "LineItemAttributesImpl", "getItemNumType_aToString");
		}
	}

	public void setItemNumType_aDefined(boolean d) {
		ItemNumType_aDefined = d;
	}

	public boolean getItemNumType_aDefined() {
		return (ItemNumType_aDefined);
	}

	public AttributeInfo getItemNumType_aAttributeInfo() throws IllegalValueException{
		return  new AttributeInfo(ItemNumType_aPresence, ItemNumType_aDefined);

	}

	public void toStream(Writer osw) throws ConstraintViolationException, IOException {
		LineItemAttrMarshall.toStream(osw, this);
	}

}
