/*
 * Declares the Lang attribute contract for LangString: a typed value with getter and setter, its
 * string form, a separate defined flag that can be set directly, and presence metadata as an
 * AttributeInfo. Getters are declared to throw when the value is not defined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public interface LangStringAttributes extends Attributes {

	public void setLang(LangCode d) throws ConstraintViolationException;

	public LangCode getLang() throws NotDefinedException;

	public String getLangToString()  throws ConstraintViolationException;

	public void setLangDefined(boolean d);

	public boolean getLangDefined();

	public AttributeInfo getLangAttributeInfo() throws IllegalValueException;
}
