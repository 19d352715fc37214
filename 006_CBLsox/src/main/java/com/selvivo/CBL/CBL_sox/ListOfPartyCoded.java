package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * ListOfPartyCoded element.
 */
public interface ListOfPartyCoded extends ElementType {

    /**
     * Qualified name of this element type, in the same URN namespace as the other CBL.sox element
     * types.
     */
    QName DOC_TYPE =  new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfPartyCoded");
    /**
     * System identifier. It matches the namespace URN used in DOC_TYPE.
     */
    String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    
	// fields

	/**
	 * Sets a PartyCoded instance with the given index in the PartyCoded array.
	 *
	 * @param	s partyCoded instance to set
	 * @param	index of the partyCoded
	 */
	public void setPartyCoded(PartyCoded s, int index) throws EventIllegalValueException;

	/**
	 * Gets a PartyCoded instance in the PartyCoded array at the given index.
	 *
	 * @param	index of the partyCoded
	 * @return PartyCoded.
	 */
	public PartyCoded getPartyCoded(int index) throws EventIllegalValueException;

	/**
	 * Sets the partyCoded PartyCoded array.
	 *
	 * @param	s PartyCoded array to be set.
	 */
	public void setPartyCoded(PartyCoded[] s) throws EventIllegalValueException;

	/**
	 * Gets the partyCoded PartyCoded array.
	 *
	 * @return PartyCoded[].
	 */
	public PartyCoded[] getPartyCoded();

    /**
      * Attributes Object.
      */
    public ListOfPartyCodedAttributes getListOfPartyCodedAttributes ();

}
