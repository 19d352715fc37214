/*
 * Declares the QuantityRange element type, a Range with its own attribute view; DOC_TYPE pairs the
 * shared system identifier with the local name QuantityRange.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface QuantityRange extends Range {

	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	public static final QName DOC_TYPE = new QName (null, SYSTEM_ID, "QuantityRange");
/**
 * Returns QuantityRangeAttributes for this QuantityRange.
 *
 * @return QuantityRangeAttributes
 */
	public QuantityRangeAttributes getQuantityRangeAttributes (); 

}
