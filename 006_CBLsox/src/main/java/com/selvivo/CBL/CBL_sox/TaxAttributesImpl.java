package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

import java.io.IOException;
import java.io.Writer;

/**
 * Implements the TaxAttributes interface.
 */
public class TaxAttributesImpl extends AttributeImpl implements TaxAttributes {
    /**
     * Each attribute has four fields: its value, a presence code passed to AttributeInfo, a
     * Defined latch checked by the getters, and a Reset flag that TaxAttrMarshall reads to decide
     * whether to write the attribute.
     */
    private TaxFuncQual FuncQual = null;
    private int FuncQualPresence = 4;
    /**
     * Defined starts true, so the getters return the constructor defaults even though Reset is
     * still false.
     */
    private boolean FuncQualDefined = true;
    public boolean FuncQualReset = false;
    private TaxCategory Category = null;
    private int CategoryPresence = 4;
    private boolean CategoryDefined = true;
    public boolean CategoryReset = false;
    private TaxType Type = null;
    private int TypePresence = 4;
    private boolean TypeDefined = true;
    public boolean TypeReset = false;



    /**
     * Sets the FuncQual attribute.
     * @param s The FuncQual attribute value to use.
     */
    public void setFuncQual(TaxFuncQual s) throws ConstraintViolationException {
        FuncQual = s;
        // A non-null value marks the attribute both defined and due for output. Null clears both,
        // so the getters then throw and the marshaller omits it.
        if (s != null) {
            FuncQualDefined = true;
            FuncQualReset = true;
        } else {
            FuncQualDefined = false;
            FuncQualReset = false;
        }
    }

    /**
     * Returns the FuncQual attribute.
     * @return FuncQual
     */
    public TaxFuncQual getFuncQual() throws NotDefinedException {
        // The latch and the value can diverge: setFuncQualDefined(true) after setFuncQual(null)
        // makes this return null.
        if (FuncQualDefined)
            return FuncQual;
        else {
            throw new EventNotDefinedException("FuncQual is not defined", "TaxAttributesImpl", "getFuncQual");
        }
    }
    /**
     * Returns the FuncQual attribute as a String
     * @return FuncQual
     */
    public String getFuncQualToString() throws ConstraintViolationException {
        // Needs a non-null FuncQual whenever the latch is true, because getToString is called on
        // it directly.
        if (FuncQualDefined)
            return FuncQual.getToString();
        else {
            throw new EventNotDefinedException("FuncQual is not defined", "TaxAttributesImpl", "getFuncQualToString");
        }
    }

    /**
     * Latches the FuncQual attribute.
     * @param s Whether the FuncQual attribute is defined.
     */
    public void setFuncQualDefined(boolean s) {
        // Changes only the latch, never the value or Reset. Clearing it after a non-null
        // setFuncQual leaves Reset true, and marshalling then reaches getFuncQualToString, which
        // throws.
        FuncQualDefined = s;
    }

    /**
     * Returns the value of the latch for the attribute.
     * @return The latch value for the attribute FuncQual.
     */
    public boolean getFuncQualDefined() {
        return FuncQualDefined;
    }

    /**
     * Returns the AttributeInfo object for the FuncQual attribute.
     * @return AttributeInfo
     */
    public AttributeInfo getFuncQualAttributeInfo() throws IllegalValueException {
        // Reports the fixed presence code together with the current latch, not whether a value was
        // ever set.
        return new AttributeInfo(FuncQualPresence, FuncQualDefined);
    }
    /**
     * Sets the Category attribute.
     * @param s The Category attribute value to use.
     */
    public void setCategory(TaxCategory s) throws ConstraintViolationException {
        // Follows the same rule as setFuncQual: null clears both the latch and the output flag.
        Category = s;
        if (s != null) {
            CategoryDefined = true;
            CategoryReset = true;
        } else {
            CategoryDefined = false;
            CategoryReset = false;
        }
    }

    /**
     * Returns the Category attribute.
     * @return Category
     */
    public TaxCategory getCategory() throws NotDefinedException {
        if (CategoryDefined)
            return Category;
        else {
            throw new EventNotDefinedException("Category is not defined", "TaxAttributesImpl", "getCategory");
        }
    }
    /**
     * Returns the Category attribute as a String
     * @return Category
     */
    public String getCategoryToString() throws ConstraintViolationException {
        if (CategoryDefined)
            return Category.getToString();
        else {
            throw new EventNotDefinedException("Category is not defined", "TaxAttributesImpl", "getCategoryToString");
        }
    }

    /**
     * Latches the Category attribute.
     * @param s Whether the Category attribute is defined.
     */
    public void setCategoryDefined(boolean s) {
        // Only the latch changes, so the marshaller's decision to write Category is unaffected. A
        // false latch with Reset true makes marshalling throw.
        CategoryDefined = s;
    }

    /**
     * Returns the value of the latch for the attribute.
     * @return The latch value for the attribute Category.
     */
    public boolean getCategoryDefined() {
        return CategoryDefined;
    }

    /**
     * Returns the AttributeInfo object for the Category attribute.
     * @return AttributeInfo
     */
    public AttributeInfo getCategoryAttributeInfo() throws IllegalValueException {
        return new AttributeInfo(CategoryPresence, CategoryDefined);
    }
    /**
     * Sets the Type attribute.
     * @param s The Type attribute value to use.
     */
    public void setType(TaxType s) throws ConstraintViolationException {
        // A non-null Type is both readable and written. Null makes getType throw and drops the
        // attribute from output.
        Type = s;
        if (s != null) {
            TypeDefined = true;
            TypeReset = true;
        } else {
            TypeDefined = false;
            TypeReset = false;
        }
    }

    /**
     * Returns the Type attribute.
     * @return Type
     */
    public TaxType getType() throws NotDefinedException {
        if (TypeDefined)
            return Type;
        else {
            throw new EventNotDefinedException("Type is not defined", "TaxAttributesImpl", "getType");
        }
    }
    /**
     * Returns the Type attribute as a String
     * @return Type
     */
    public String getTypeToString() throws ConstraintViolationException {
        if (TypeDefined)
            return Type.getToString();
        else {
            throw new EventNotDefinedException("Type is not defined", "TaxAttributesImpl", "getTypeToString");
        }
    }

    /**
     * Latches the Type attribute.
     * @param s Whether the Type attribute is defined.
     */
    public void setTypeDefined(boolean s) {
        // Leaves Type and TypeReset as they are. Only the getters see this change.
        TypeDefined = s;
    }

    /**
     * Returns the value of the latch for the attribute.
     * @return The latch value for the attribute Type.
     */
    public boolean getTypeDefined() {
        return TypeDefined;
    }

    /**
     * Returns the AttributeInfo object for the Type attribute.
     * @return AttributeInfo
     */
    public AttributeInfo getTypeAttributeInfo() throws IllegalValueException {
        return new AttributeInfo(TypePresence, TypeDefined);
    }

    public void toStream(Writer osw) throws ConstraintViolationException,
      IOException {
        TaxAttrMarshall.toStream(osw, this);
    }

    public TaxAttributesImpl() {
    // Defaults are assigned directly rather than through the setters, so the Reset flags stay
    // false and TaxAttrMarshall writes none of them unless a setter is called later.
    try {
        // Default attribute values; the exception below always ends initialisation.
        FuncQual = new TaxFuncQual("Tax");

        Category = new TaxCategory("Standard");

        Type = new TaxType("GST");

        throw new ConstraintViolationException();
    } catch(ConstraintViolationException cve) {
    }
    }
}
