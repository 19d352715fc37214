package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

/**
 * Schema type <code>ReferenceCoded</code>, a <code>Reference</code> with a reference code.
 */
public interface ReferenceCoded extends Reference{
// the following are static variables used throughout the package.
	public static QName DOC_TYPE = new QName (null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ReferenceCoded");
	/**
	 * This DOC_TYPE hides Reference.DOC_TYPE, so code that refers to the type as Reference gets
	 * the "Reference" QName. SYSTEM_ID repeats the same URN.
	 */
	public static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	/**
	 * Returns the attributes of the object.
	 * @return <code>ReferenceCodedAttributes</code>
	 */
	public ReferenceCodedAttributes getReferenceCodedAttributes();
	// These methods represent fields or information items.
  	/**
  	 * Sets the Reference Code.
  	 * @param value			Code of the type <code>ReferenceCode</code>.
  	 */
  	public void					setRefCode( ReferenceCode value);
	/**
	 * Returns the Reference Code.
	 * @return <code>ReferenceCode</code> -- Code.
	 */
	public ReferenceCode 	getRefCode();
  	/**
  	 * Sets the other reference code.
  	 * @param value			String value.
  	 */
  	public void					setRefCodeOther( String value );
	/**
	 * Returns the other reference code.
	 * @return String value.
	 */
	public String				getRefCodeOther();


}
