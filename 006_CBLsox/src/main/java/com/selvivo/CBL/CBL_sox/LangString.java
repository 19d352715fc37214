/*
 * Declares the LangString element type: its qualified document type and system identifier, both
 * under the same URN, plus access to its attribute set and text content.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface LangString extends ElementType {

	public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "LangString");
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public LangStringAttributes getLangStringAttributes();

	public void setstring(String d);

	public String getstring();


}
