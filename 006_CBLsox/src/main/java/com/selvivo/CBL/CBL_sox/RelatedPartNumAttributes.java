/*
 * Attribute contract for RelatedPartNum: a single RelatedPartType string tracked with a separate
 * defined flag, with getters declared to throw when it is not defined and an AttributeInfo
 * describing it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public interface RelatedPartNumAttributes
    extends PartNumAttributes 
{
    public void setRelatedPartType(String s) throws ConstraintViolationException;

    public String getRelatedPartType() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;
    public String getRelatedPartTypeToString() throws ConstraintViolationException;

    public void setRelatedPartTypeDefined(boolean b);
    public boolean getRelatedPartTypeDefined();
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo getRelatedPartTypeAttributeInfo()
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
}
