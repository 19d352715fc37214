package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Attributes associated with the Tax complex element.
 *
 */
public interface TaxAttributes extends Attributes
{
    /**
     * Sets the FuncQual attribute.
     * @param s The FuncQual attribute value to use.
    */
    public void setFuncQual(TaxFuncQual s) throws ConstraintViolationException;

    /**
     * Returns the FuncQual attribute.
     * @return FuncQual
    */
    public TaxFuncQual getFuncQual() throws NotDefinedException;

    /**
     * Returns the FuncQual attribute as a String.
     * @return FuncQual
    */
    public String getFuncQualToString() throws ConstraintViolationException;

    /**
     * Latches the FuncQual attribute.
     * @param s Whether the FuncQual attribute is defined.
    */
    public void setFuncQualDefined(boolean s);

    /**
     * Returns the value of the latch for the attribute.
     * @return The latch value for the attribute FuncQual.
     */
    public boolean getFuncQualDefined();

    /**
     * Returns the AttributeInfo object for the FuncQual attribute.
     * @return AttributeInfo
    */
    public AttributeInfo getFuncQualAttributeInfo() throws IllegalValueException;

    /**
     * Sets the Category attribute.
     * @param s The Category attribute value to use.
    */
    public void setCategory(TaxCategory s) throws ConstraintViolationException;

    /**
     * Returns the Category attribute.
     * @return Category
    */
    public TaxCategory getCategory() throws NotDefinedException;

    /**
     * Returns the Category attribute as a String.
     * @return Category
    */
    public String getCategoryToString() throws ConstraintViolationException;

    /**
     * Latches the Category attribute.
     * @param s Whether the Category attribute is defined.
    */
    public void setCategoryDefined(boolean s);

    /**
     * Returns the value of the latch for the attribute.
     * @return The latch value for the attribute Category.
     */
    public boolean getCategoryDefined();

    /**
     * Returns the AttributeInfo object for the Category attribute.
     * @return AttributeInfo
    */
    public AttributeInfo getCategoryAttributeInfo() throws IllegalValueException;

    /**
     * Sets the Type attribute.
     * @param s The Type attribute value to use.
    */
    public void setType(TaxType s) throws ConstraintViolationException;

    /**
     * Returns the Type attribute.
     * @return Type
    */
    public TaxType getType() throws NotDefinedException;

    /**
     * Returns the Type attribute as a String.
     * @return Type
    */
    public String getTypeToString() throws ConstraintViolationException;

    /**
     * Latches the Type attribute.
     * @param s Whether the Type attribute is defined.
    */
    public void setTypeDefined(boolean s);

    /**
     * Returns the value of the latch for the attribute.
     * @return The latch value for the attribute Type.
     */
    public boolean getTypeDefined();

    /**
     * Returns the AttributeInfo object for the Type attribute.
     * @return AttributeInfo
    */
    public AttributeInfo getTypeAttributeInfo() throws IllegalValueException;

}
