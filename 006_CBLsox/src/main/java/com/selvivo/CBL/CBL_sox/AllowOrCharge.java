/*
 * Contract for an AllowOrCharge element: a charge flag, basis, sequence number, description, start
 * and end dates and two choice structures, each with a getter and setter, plus access to its
 * attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;

public interface AllowOrCharge extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
{
	public AllowOrChargeAttributes getAllowOrChargeAttributes();

	/** IsCharge
	 *
	 */
	public void setIsCharge(boolean charge);
	public boolean getIsCharge();

	public void setBasis(AllowOrChgBasis bis);
	public AllowOrChgBasis getBasis();
	public void setSeqNo(int seq);
	public int getSeqNo();
	public void setDesc(AllowOrChgDesc dsc);
	public AllowOrChgDesc getDesc();
	public void setStartDate(SDate sd);
	public SDate getStartDate();
	public void setEndDate(SDate ed);
	public SDate getEndDate();
	public void setAllowOrChargeChoice(AllowOrChargeChoice aoc);
	public AllowOrChargeChoice getAllowOrChargeChoice();
	public void setAllowOrChargeChoice_11(AllowOrChargeChoice_1 ac);
	public AllowOrChargeChoice_1 getAllowOrChargeChoice_11();

	/**
	 * Qualified element name in the schema URN namespace; SYSTEM_ID repeats that same URN.
	 */
	public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "AllowOrCharge");	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
}
