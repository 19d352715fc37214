package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Adds a UnitOfMeasure attribute to Min and Max. As with those, the value has a defined flag. The
 * getters throw NotDefinedException while it is unset, and the marshaller writes the attribute
 * only when the flag is true.
 */
public interface QuantityRangeAttributes extends RangeAttributes {



    /**
     * Setter method for UnitOfMeasure.
     * 
     * @param t
     *            UOMCode
     */
    void setUnitOfMeasure (UOMCode t)
      throws ConstraintViolationException;




    /**
     * Get UnitOfMeasure attribute. Returned object is type UOMCode
     * 
     * @return UnitOfMeasure
     * @see #setUnitOfMeasure
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException
     */
    UOMCode getUnitOfMeasure ()
      throws NotDefinedException;

    /**
     * Get UnitOfMeasure attribute as a String.
     * 
     * @return UnitOfMeasure
     * @see #setUnitOfMeasure
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
     */
    String getUnitOfMeasureToString ()
      throws ConstraintViolationException;


    /**
     * Setter method for UnitOfMeasure defined flag.
     * 
     * @param t boolean
     */
    void setUnitOfMeasureDefined (boolean t);

    /**
     * Getter method for UnitOfMeasure defined flag.
     * 
     * @return boolean
     */
    boolean getUnitOfMeasureDefined ();

    /**
     * Returns the AttributeInfo object corresponding to the UnitOfMeasure attribute.
     *
     * @return AttributeInfo
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException
     */
    AttributeInfo getUnitOfMeasureAttributeInfo()
        throws IllegalValueException;

}
