/*
 * Declares access to the TODFunction_a attribute: typed get and set, its string form for output, a
 * separate defined flag, and an AttributeInfo describing it. The getters throw when the value is
 * marked undefined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;

public interface TermOfDeliveryAttributes extends
    com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
{

    public   void setTODFunction_a(TODFunction value)
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.
	ConstraintViolationException;
    public   TODFunction getTODFunction_a()
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.
	NotDefinedException;
    public   String getTODFunction_aToString()
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.
	ConstraintViolationException;
    /**
     * Changes only the defined flag and leaves the stored value in place.
     */
    public    void setTODFunction_aDefined(boolean defined);
    public    boolean getTODFunction_aDefined();
    public AttributeInfo getTODFunction_aAttributeInfo()
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.
	IllegalValueException;

}
