/*
 * Constants describing the choice among Quantity, Money, a Decimal10_4 listed as _cc_Percent, and
 * Tax: the document type name, the system identifier and the class names of the allowed
 * alternatives.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;

public interface AllowOrChargeChoice_1
	extends Choice
{
	
	public static final QName DOC_TYPE=new QName
		(
			null,
			"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
			"AllowOrChargeChoice_1"
		);
	
	public static final String SYSTEM_ID="urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	public static final String _cc_Quantity="com.selvivo.CBL.CBL_sox.Quantity";
	public static final String _cc_Money="com.selvivo.CBL.CBL_sox.Money";
	/**
	 * The _cc_Percent alternative is a plain Decimal10_4 value, not a type of its own.
	 */
	public static final String _cc_Percent="com.selvivo.CBL.CBL_sox.Decimal10_4";
	public static final String _cc_Tax="com.selvivo.CBL.CBL_sox.Tax";
	public static final String typenames[]={_cc_Quantity, _cc_Money, _cc_Percent, _cc_Tax};
}
