package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Min and Max each pair a Decimal18_3 value with a defined flag. The getters throw
 * NotDefinedException while the flag is unset, and RangeAttrMarshall writes only the defined ones,
 * Min first. The flag setters let a value be kept while being left out of the output, and
 * AttributeInfo reports each attribute's state. QuantityRangeAttributes extends this, so any
 * change here also applies to it.
 */
public interface RangeAttributes extends  Attributes
{

    /**
     * Setter method for Min.
     * 
     * @param t
     *            Decimal18_3
     */
    void setMin (Decimal18_3 t)
      throws ConstraintViolationException;




    /**
     * Get Min attribute. Returned object is type Decimal18_3
     * 
     * @return Min
     * @see #setMin
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException
     */
    Decimal18_3 getMin ()
      throws NotDefinedException;

    /**
     * Get Min attribute as a String.
     * 
     * @return Min
     * @see #setMin
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
     */
    String getMinToString ()
      throws ConstraintViolationException;


    /**
     * Setter method for Min defined flag.
     * 
     * @param t boolean
     */
    void setMinDefined (boolean t);

    /**
     * Getter method for Min defined flag.
     * 
     * @return boolean
     */
    boolean getMinDefined ();

    /**
     * Returns the AttributeInfo object corresponding to the Min attribute.
     *
     * @return AttributeInfo
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException
     */
    AttributeInfo getMinAttributeInfo()
        throws IllegalValueException;


    /**
     * Setter method for Max.
     * 
     * @param t
     *            Decimal18_3
     */
    void setMax (Decimal18_3 t)
      throws ConstraintViolationException;




    /**
     * Get Max attribute. Returned object is type Decimal18_3
     * 
     * @return Max
     * @see #setMax
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException
     */
    Decimal18_3 getMax ()
      throws NotDefinedException;

    /**
     * Get Max attribute as a String.
     * 
     * @return Max
     * @see #setMax
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
     */
    String getMaxToString ()
      throws ConstraintViolationException;


    /**
     * Setter method for Max defined flag.
     * 
     * @param t boolean
     */
    void setMaxDefined (boolean t);

    /**
     * Getter method for Max defined flag.
     * 
     * @return boolean
     */
    boolean getMaxDefined ();

    /**
     * Returns the AttributeInfo object corresponding to the Max attribute.
     *
     * @return AttributeInfo
     * @exception com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException
     */
    AttributeInfo getMaxAttributeInfo()
        throws IllegalValueException;

}
