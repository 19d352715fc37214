/*
 * Contract for an availability check request element with an AvailabilityCheckHeader child, a
 * ListOfBaseItemDetail child and its attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * AvailabilityCheckRequest Interface
 */

public interface AvailabilityCheckRequest extends ElementType{
	
	/**
	 * Type name used by the default AvailabilityCheckRequestImpl constructor; its namespace part
	 * is the same string as SYSTEM_ID and the URN the implementation sets.
	 */
	public static final QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","AvailabilityCheckRequest");
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public AvailabilityCheckRequestAttributes getAvailabilityCheckRequestAttributes();

	/**
	 * Set reference
	 */
	public void setAvailabilityCheckHeader(AvailabilityCheckHeader s);

	/**
	 * Get reference
	 */

	public AvailabilityCheckHeader getAvailabilityCheckHeader();
	/**
	 * Set reference
	 */
	public void setListOfBaseItemDetail(ListOfBaseItemDetail s);

	/**
	 * Get reference
	 */

	public ListOfBaseItemDetail getListOfBaseItemDetail();	
		

}
