/*
 * Declares the attribute contract for a measurement: UnitOfMeasure and Equality, each with a typed
 * setter and getter, a string form, an explicit defined flag and an AttributeInfo. In
 * MeasurementAttributesImpl, setting null clears the flag, and the getters and string forms throw
 * EventNotDefinedException while the flag is false.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/* Interface Class */
public interface MeasurementAttributes extends Attributes {
    public void setUnitOfMeasure(UOMCode s) throws ConstraintViolationException;
    public UOMCode getUnitOfMeasure() throws NotDefinedException;
    /**
     * MeasurementAttrMarshall calls this to get the attribute text, and only after checking the
     * defined flag.
     */
    public String getUnitOfMeasureToString() throws ConstraintViolationException;
    public void setUnitOfMeasureDefined(boolean s);
    public boolean getUnitOfMeasureDefined();
    public AttributeInfo getUnitOfMeasureAttributeInfo() throws IllegalValueException;
    public void setEquality(EqualityCode s) throws ConstraintViolationException;
    public EqualityCode getEquality() throws NotDefinedException;
    public String getEqualityToString() throws ConstraintViolationException;
    public void setEqualityDefined(boolean s);
    public boolean getEqualityDefined();
    public AttributeInfo getEqualityAttributeInfo() throws IllegalValueException;
}
