/*
 * Declares three optional party attributes, PartyID, AgencyID and AgencyOther, each with a value
 * setter and getter, a string form, a defined flag and an AttributeInfo built from presence and
 * defined state. Callers should check the defined flag before reading, because the
 * implementation's getters throw when a value is not defined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/** 
* This is a attributes interface definition for PartyAttributes. 
*/
public interface PartyAttributes extends Attributes {
    /**
     * In PartyAttributesImpl a non-null value marks PartyID defined and null clears the flag, so
     * setting null also makes later getters throw.
     */
    void setPartyID(String s) throws ConstraintViolationException;
    String getPartyID() throws NotDefinedException;
    String getPartyIDToString() throws ConstraintViolationException;
    /**
     * Changes only the flag, so setting true without a value makes getPartyID return null.
     */
    void setPartyIDDefined(boolean state);
    boolean getPartyIDDefined();
    com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo getPartyIDAttributeInfo() throws IllegalValueException;
    void setAgencyID(AgencyCode s) throws ConstraintViolationException;
    AgencyCode getAgencyID() throws NotDefinedException;
    String getAgencyIDToString() throws ConstraintViolationException;
    void setAgencyIDDefined(boolean state);
    boolean getAgencyIDDefined();
    com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo getAgencyIDAttributeInfo() throws IllegalValueException;
    void setAgencyOther(String s) throws ConstraintViolationException;
    String getAgencyOther() throws NotDefinedException;
    String getAgencyOtherToString() throws ConstraintViolationException;
    void setAgencyOtherDefined(boolean state);
    boolean getAgencyOtherDefined();
    com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo getAgencyOtherAttributeInfo() throws IllegalValueException;
}
