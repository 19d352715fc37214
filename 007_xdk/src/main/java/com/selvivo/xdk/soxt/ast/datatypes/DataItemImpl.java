/*
 * Holds one literal string value inside a schema, defaulting to the empty string. It has no parent
 * datatype, so the inherited checks in DerivedData accept any value.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataItem;

public class DataItemImpl extends DerivedData implements DataItem {

	/**
	 * Stays empty when built with the package-private constructor until setValue is called.
	 */
	private String value = "";

	//-------------------------------------------------------------------------

	public void setValue(String candidate) {
		value = candidate;
	}

	//-------------------------------------------------------------------------

	public String getValue() {
		return value;
	}

	//-------------------------------------------------------------------------

	DataItemImpl(Schema environment) {
		super(environment);
	}

	//-------------------------------------------------------------------------

	public DataItemImpl(Schema environment,String candidate) {
		super(environment);
		value = candidate;
	}

}
