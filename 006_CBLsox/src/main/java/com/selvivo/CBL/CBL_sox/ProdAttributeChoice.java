/*
 * Names the two alternatives of the ProdAttribute choice, CodedValue and LangString, each paired
 * with the element name it is written under.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;

public interface ProdAttributeChoice extends Choice {
	public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ProdAttributeChoice");

	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public static final String _cc_CodedAttribName = "com.selvivo.CBL.CBL_sox.CodedValue";

	public static final String _cc_AttribName = "com.selvivo.CBL.CBL_sox.LangString";

	/**
	 * The entries list the same classes as the two _cc_ constants above, in the same order.
	 */
	public static final String[] typenames = {"com.selvivo.CBL.CBL_sox.CodedValue",
											  "com.selvivo.CBL.CBL_sox.LangString"};

}
