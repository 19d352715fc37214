/*
 * Declares PartNumContract as a Contract with one added child, PartIdent, a PartNum;
 * PartNumContractDocument refuses to write it while that child is null.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface PartNumContract extends Contract {

	/** Document type. */
	public static final QName DOC_TYPE =
		new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PartNumContract");
	/** Fixed value for System ID */
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public PartNumContractAttributes getPartNumContractAttributes();

	public void setPartIdent(PartNum partIdentValue);
	public PartNum getPartIdent();

}
