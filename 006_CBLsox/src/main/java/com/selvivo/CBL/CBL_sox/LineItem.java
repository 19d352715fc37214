/*
 * Declares the LineItem element type: its qualified document type and system identifier under the
 * CBL.sox URN, its attribute set, an int line number and an optional string item number.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface LineItem extends ElementType {

	public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "LineItem");
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public LineItemAttributes getLineItemAttributes();

	public void setLineItemNum(int d);

	public int getLineItemNum();

	public void setItemNum(String d);

	public String getItemNum();


}
