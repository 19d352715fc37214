/*
 * Contract for the four attributes of a Dimension element: DimName as a DimensionCode,
 * DimNameOther as a plain String, UnitOfMeasure as a UOMCode and Equality as an EqualityCode. Each
 * attribute has the same six methods: a setter, a getter that may throw NotDefinedException, a
 * string form, a defined flag with its setter and getter, and an AttributeInfo.
 * DimensionAttrMarshall reads the defined flags to decide which attributes to write, and it
 * requires DimName and UnitOfMeasure to be defined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public interface DimensionAttributes extends Attributes
{
    void setDimName(DimensionCode dimName ) 
        throws ConstraintViolationException;

    DimensionCode getDimName()
        throws NotDefinedException;

    String getDimNameToString() 
        throws ConstraintViolationException;

    void setDimNameDefined(boolean l);

    boolean getDimNameDefined();

    AttributeInfo getDimNameAttributeInfo()
        throws IllegalValueException;

    /**
     * Unlike the other three, this attribute takes a String, so no code type constrains its value
     * at this interface.
     */
    void setDimNameOther(String dimNameOther) 
        throws ConstraintViolationException;

    String getDimNameOther()
        throws NotDefinedException;

    String getDimNameOtherToString() 
        throws ConstraintViolationException;

    void setDimNameOtherDefined(boolean l);

    boolean getDimNameOtherDefined();

    AttributeInfo getDimNameOtherAttributeInfo()
        throws IllegalValueException;

    /**
     * Marshalling fails when this attribute is not defined, as it does for DimName.
     */
    void setUnitOfMeasure(UOMCode unitOfMeasure ) 
        throws ConstraintViolationException;

    UOMCode getUnitOfMeasure()
        throws NotDefinedException;

    String getUnitOfMeasureToString() 
        throws ConstraintViolationException;

    void setUnitOfMeasureDefined(boolean l);

    boolean getUnitOfMeasureDefined();

    AttributeInfo getUnitOfMeasureAttributeInfo()
        throws IllegalValueException;

    void setEquality(EqualityCode equality ) 
        throws ConstraintViolationException;

    EqualityCode getEquality()
        throws NotDefinedException;

    String getEqualityToString() 
        throws ConstraintViolationException;

    void setEqualityDefined(boolean l);

    boolean getEqualityDefined();

    AttributeInfo getEqualityAttributeInfo()
        throws IllegalValueException;

}
