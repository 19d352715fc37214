/*
 * Declares the PartNum element type: its document type name and system ID, both under the shared
 * URN, plus accessors for agency, part ID, ID extension and the PartNum attribute holder.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface PartNum extends ElementType {

	/** Document type. */
	public static final QName DOC_TYPE =
		new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PartNum");
	/** Fixed value for System ID */
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public PartNumAttributes getPartNumAttributes();

	public void setAgency(Agency agencyValue);
	public Agency getAgency();

	public void setPartID(String partIDValue);
	public String getPartID();

	public void setPartIDExt(String partIDExtValue);
	public String getPartIDExt();

}
