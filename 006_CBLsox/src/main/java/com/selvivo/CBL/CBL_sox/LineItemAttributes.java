/*
 * Declares the ItemNumType_a attribute contract for LineItem: a typed ItemNumType value, its
 * string form, a defined flag that can be set independently of the value, and presence metadata.
 * Getters are declared to throw while the attribute is not defined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public interface LineItemAttributes extends Attributes {

	public void setItemNumType_a(ItemNumType d) throws ConstraintViolationException;

	public ItemNumType getItemNumType_a() throws NotDefinedException;

	public String getItemNumType_aToString()  throws ConstraintViolationException;

	public void setItemNumType_aDefined(boolean d);

	public boolean getItemNumType_aDefined();

	public AttributeInfo getItemNumType_aAttributeInfo() throws IllegalValueException;
}
