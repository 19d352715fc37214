/*
 * Constants describing the choice between a QuantityRange and a MoneyRange: the document type
 * name, the system identifier, and the class names of the allowed alternatives.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;

public interface AllowOrChargeChoice
	extends Choice
{
	
	public static final QName DOC_TYPE=new QName
		(
			null,
			"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
			"AllowOrChargeChoice"
		);
	
	public static final String SYSTEM_ID="urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	public static final String _cc_QuantityRange="com.selvivo.CBL.CBL_sox.QuantityRange";
	public static final String _cc_MoneyRange="com.selvivo.CBL.CBL_sox.MoneyRange";
	/**
	 * Gives the order of alternatives that availableChoices returns.
	 */
	public static final String typenames[]={_cc_QuantityRange, _cc_MoneyRange};
}
