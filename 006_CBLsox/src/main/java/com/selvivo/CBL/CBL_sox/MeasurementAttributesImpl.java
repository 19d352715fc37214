/*
 * Holds the two measurement attributes, each as a value, a defined flag and a presence code, and
 * passes itself to MeasurementAttrMarshall for output. Setters derive the flag from whether the
 * value is non-null. Getters and string forms test only the flag, so setUnitOfMeasureDefined(true)
 * or setEqualityDefined(true) must only follow a stored non-null value, since the string forms
 * call a method on that value.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

import java.io.Writer;

/* Implementation Class */
public class MeasurementAttributesImpl extends AttributeImpl implements MeasurementAttributes {
    private UOMCode  UnitOfMeasure = null;
    /**
     * Presence code passed unchanged into AttributeInfo; nothing else here reads it.
     */
    private int  UnitOfMeasurePresence = 1;
    /**
     * Defined flag, false until a non-null value is set; the getters and the marshaller branch on
     * it rather than on the value.
     */
    private boolean  UnitOfMeasureDefined = false;
    private EqualityCode  Equality = null;
    private int  EqualityPresence = 2;
    private boolean  EqualityDefined = false;


    /**
     * Passing null both stores null and clears the flag, so it works as an unset.
     */
    public void setUnitOfMeasure(UOMCode s) throws ConstraintViolationException {
        UnitOfMeasure = s;
        if (s != null) {
            UnitOfMeasureDefined = true; }
        else {
            UnitOfMeasureDefined = false;}
    }

    /**
     * Throws EventNotDefinedException rather than returning null while undefined.
     */
    public UOMCode  getUnitOfMeasure() throws NotDefinedException {
        if (UnitOfMeasureDefined) {
            return UnitOfMeasure;
        } else {
            throw new EventNotDefinedException
                    ("UnitOfMeasure is not defined","MeasurementAttributesImpl", "getUnitOfMeasure");}
    }

    public String  getUnitOfMeasureToString() throws ConstraintViolationException{
        if (UnitOfMeasureDefined) {
            // Delegates to the code's getToString and relies on the value being non-null whenever
            // the flag is true.
            return UnitOfMeasure.getToString();
        } else {
            throw new EventNotDefinedException
                    ("UnitOfMeasure is not defined","MeasurementAttributesImpl", "getUnitOfMeasureToString");}
    }

    /**
     * Changes only the flag. Setting false hides a stored value from getters and the marshaller
     * without discarding it, and setting true again exposes it.
     */
    public void setUnitOfMeasureDefined(boolean s){
        UnitOfMeasureDefined = s;}

    public boolean getUnitOfMeasureDefined() {
        return UnitOfMeasureDefined;
    }

    /**
     * Builds a new AttributeInfo from the presence code and the current flag on every call.
     */
    public AttributeInfo getUnitOfMeasureAttributeInfo()
        throws IllegalValueException  {
        return new AttributeInfo(UnitOfMeasurePresence, UnitOfMeasureDefined);
        }

    public void setEquality(EqualityCode s) throws ConstraintViolationException {
        Equality = s;
        if (s != null) {
            EqualityDefined = true; }
        else {
            EqualityDefined = false;}
    }

    public EqualityCode  getEquality() throws NotDefinedException {
        if (EqualityDefined) {
            return Equality;
        } else {
            throw new EventNotDefinedException
                    ("Equality is not defined","MeasurementAttributesImpl", "getEquality");}
    }

    public String  getEqualityToString() throws ConstraintViolationException{
        if (EqualityDefined) {
            return Equality.getToString();
        } else {
            throw new EventNotDefinedException
                    ("Equality is not defined","MeasurementAttributesImpl", "getEqualityToString");}
    }

    public void setEqualityDefined(boolean s){
        EqualityDefined = s;}

    public boolean getEqualityDefined() {
        return EqualityDefined;
    }

    public AttributeInfo getEqualityAttributeInfo()
        throws IllegalValueException  {
        return new AttributeInfo(EqualityPresence, EqualityDefined);
        }

    /**
     * Same output as MeasurementAttrMarshall.toStream called with this object.
     */
    public void toStream(Writer osw)
        throws ConstraintViolationException, java.io.IOException {
        MeasurementAttrMarshall.toStream(osw,this);
    }

    /**
     * Both values start null and both flags false, so a new instance fails marshalling until
     * UnitOfMeasure is set.
     */
    public MeasurementAttributesImpl()
    {
        try {
            UnitOfMeasure = null;
            Equality = null;
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException e) {}
    }

}
