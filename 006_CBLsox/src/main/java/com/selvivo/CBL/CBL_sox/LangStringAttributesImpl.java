/*
 * Stores the optional Lang attribute of a LangString together with a flag recording whether it is
 * defined. setLang keeps the flag in step with the value, the getters refuse to return anything
 * while it is false, and toStream hands this object to LangStringAttrMarshall for output.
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

public class LangStringAttributesImpl extends AttributeImpl implements LangStringAttributes {

	public LangStringAttributesImpl() {
		try {
			Lang = null;
			throw new ConstraintViolationException();
		}
		catch (ConstraintViolationException e) {
		}
	}

	private LangCode Lang = null;
	/**
	 * Passed unchanged into each AttributeInfo returned by getLangAttributeInfo.
	 */
	private int LangPresence = 2;

	private boolean LangDefined = false;

	public void setLang(LangCode d) throws ConstraintViolationException {
		Lang = d;
		// A null value clears the flag, so setLang(null) makes the attribute undefined again.
		if (d != null) {
			LangDefined = true;
		} else {
			LangDefined = false;
		}

	}

	public LangCode getLang() throws NotDefinedException {
		if (LangDefined) {
			return (Lang);
		} else {
			throw new EventNotDefinedException("Lang is not defined", "LangStringAttributesImpl", "getLang");
		}

	}

	public String getLangToString()  throws ConstraintViolationException {
		if(LangDefined) {
			// If the flag was forced true through setLangDefined while Lang is still null, this
			// dereference throws NullPointerException.
			return (Lang.getToString());
		} else {
			throw new EventNotDefinedException("Lang is not defined", "LangStringAttributesImpl", "getLangToString");
		}
	}

	public void setLangDefined(boolean d) {
		LangDefined = d;
	}

	public boolean getLangDefined() {
		return (LangDefined);
	}

	public AttributeInfo getLangAttributeInfo() throws IllegalValueException{
		return  new AttributeInfo(LangPresence, LangDefined);

	}

	public void toStream(Writer osw) throws ConstraintViolationException, IOException {
		LangStringAttrMarshall.toStream(osw, this);
	}

}
