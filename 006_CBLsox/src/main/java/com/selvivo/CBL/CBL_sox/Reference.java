package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Schema type <code>Reference</code>.
 */
public interface Reference extends ElementType {
// the following are static variables used throughout the package.
	public static QName DOC_TYPE = new QName (null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Reference");
	/**
	 * The DOC_TYPE namespace and SYSTEM_ID use the same URN string, so changing only one makes
	 * them disagree.
	 */
	public static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	/**
	 * Gets the attributes of the object.
	 * @return ReferenceAttributes	CBL.sox Schema.
	 */
	public ReferenceAttributes getReferenceAttributes();
	// These methods represent fields or information items.
	/**
	 * Sets the reference number.
	 * @param value			String Reference Number.
	 */
	public void					setRefNum( String value );
	/**
	 * Returns the reference number.
	 * @return String		Reference Number.	
	 */
	public String				getRefNum();
	/**
	 * Sets the reference date.
	 * @param value			Date of type <code>SDateTime</code>.
	 */
	public void					setRefDate( SDateTime value);
	/**
	 * Returns the reference date.
	 * @return SDateTime	Date of type <code>SDateTime</code>.
	 */
	public SDateTime 			getRefDate();


}
