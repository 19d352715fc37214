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
 * Validating attribute information for the <code>DimensionAttributes</code> mapping
 * of the <code>Dimension</code> element type, holding the attributes
 * DimName, DimNameOther, UnitOfMeasure and Equality.
 */
public class DimensionAttributesImpl extends AttributeImpl implements DimensionAttributes {

    /* <code>DimName</code> properties */
    /**
       Attribute field holding the value of com selvivo:CBL.sox$1.0 schema DimName.
    */
    private DimensionCode DimName = null;
    /**
       Attribute constant identifying the presence of com selvivo:CBL.sox$1.0 schema DimName.
    */
    private int DimNamePresence = 1;
    /**
       Attribute flag indicating if com selvivo:CBL.sox$1.0 schema DimName is defined.
    */
    private boolean DimNameDefined = false;

    /* <code>DimNameOther</code> properties */
    /**
       Attribute field holding the value of com selvivo:CBL.sox$1.0 schema DimNameOther.
    */
    private String DimNameOther = null;
    /**
       Attribute constant identifying the presence of com selvivo:CBL.sox$1.0 schema DimNameOther.
    */
    private int DimNameOtherPresence = 2;
    /**
       Attribute flag indicating if com selvivo:CBL.sox$1.0 schema DimNameOther is defined.
    */
    private boolean DimNameOtherDefined = false;

    /* <code>UnitOfMeasure</code> properties */
    /**
       Attribute field holding the value of com selvivo:CBL.sox$1.0 schema UnitOfMeasure.
    */
    private UOMCode UnitOfMeasure = null;
    /**
       Attribute constant identifying the presence of com selvivo:CBL.sox$1.0 schema UnitOfMeasure.
    */
    private int UnitOfMeasurePresence = 1;
    /**
       Attribute flag indicating if com selvivo:CBL.sox$1.0 schema UnitOfMeasure is defined.
    */
    private boolean UnitOfMeasureDefined = false;

    /* <code>Equality</code> properties */
    /**
       Attribute field holding the value of com selvivo:CBL.sox$1.0 schema Equality.
    */
    private EqualityCode Equality = null;
    /**
       Attribute constant identifying the presence of com selvivo:CBL.sox$1.0 schema Equality.
    */
    private int EqualityPresence = 2;
    /**
       Attribute flag indicating if com selvivo:CBL.sox$1.0 schema Equality is defined.
    */
    private boolean EqualityDefined = false;


    /**
       Set the value and state of attribute <code>DimName</code>.
     */
    public void setDimName(DimensionCode value)
	throws ConstraintViolationException {
	// A null value both stores null and clears the defined flag, so passing null removes the
	// attribute. Any non-null value marks it defined.
	DimName = (DimensionCode) value;
	if (value != null)
	    DimNameDefined = true;
	else DimNameDefined = false;
    }

    /**
	Get the value of attribute <code>DimName</code>.
    */
    public DimensionCode getDimName() throws NotDefinedException {
	// Callers must check getDimNameDefined first or handle the exception. While the flag is false
	// this getter throws instead of returning null.
	if (DimNameDefined) return DimName;
	else throw new EventNotDefinedException("DimName is not defined",
	    "DimensionAttributesImpl", "getDimName");
    }

    /**
       Get string value of attribute <code>DimName</code>.
    */
    public String getDimNameToString()
	throws ConstraintViolationException {
	// Delegates to the code's own string form, so the text is the enumerated name held by the
	// DimensionCode.
	if (DimNameDefined) return DimName.getToString();
	else throw new EventNotDefinedException("DimName is not defined",
	    "DimensionAttributesImpl", "getDimNameToString");
    }

    /**
       Set the defined state of attribute <code>DimName</code>.
     */
    public void setDimNameDefined(boolean value) {
	// Only the flag changes and the stored value is kept. Setting true after a null set makes
	// getDimName return null instead of throwing.
	DimNameDefined = value;
    }

    /**
       Get the defined state of attribute <code>DimName</code>.
     */
    public boolean getDimNameDefined() {
	return DimNameDefined;
    }

    /**
       Get the <code>AttributeInfo</code> for attribute <code>DimName</code>.
     */
    public AttributeInfo getDimNameAttributeInfo()
	throws IllegalValueException {
	// The info pairs the fixed presence constant with the defined flag as it is now; later changes
	// to the flag do not reach an info already returned.
	return new AttributeInfo(DimNamePresence, DimNameDefined);
	}

    /**
       Set the value and state of attribute <code>DimNameOther</code>.
     */
    public void setDimNameOther(String value)
	throws ConstraintViolationException {
	// Same rule as DimName: null clears the defined flag.
	DimNameOther = (String) value;
	if (value != null)
	    DimNameOtherDefined = true;
	else DimNameOtherDefined = false;
    }

    /**
	Get the value of attribute <code>DimNameOther</code>.
    */
    public String getDimNameOther() throws NotDefinedException {
	if (DimNameOtherDefined) return DimNameOther;
	else throw new EventNotDefinedException("DimNameOther is not defined",
	    "DimensionAttributesImpl", "getDimNameOther");
    }

    /**
       Get string value of attribute <code>DimNameOther</code>.
    */
    public String getDimNameOtherToString()
	throws ConstraintViolationException {
	// DimNameOther is a plain String, so its own text is returned, not an enumerated name.
	if (DimNameOtherDefined) return DimNameOther.toString();
	else throw new EventNotDefinedException("DimNameOther is not defined",
	    "DimensionAttributesImpl", "getDimNameOtherToString");
    }

    /**
       Set the defined state of attribute <code>DimNameOther</code>.
     */
    public void setDimNameOtherDefined(boolean value) {
	// Like setDimNameDefined, this leaves the stored string as it is.
	DimNameOtherDefined = value;
    }

    /**
       Get the defined state of attribute <code>DimNameOther</code>.
     */
    public boolean getDimNameOtherDefined() {
	return DimNameOtherDefined;
    }

    /**
       Get the <code>AttributeInfo</code> for attribute <code>DimNameOther</code>.
     */
    public AttributeInfo getDimNameOtherAttributeInfo()
	throws IllegalValueException {
	// DimNameOther uses presence constant 2, unlike DimName's 1.
	return new AttributeInfo(DimNameOtherPresence, DimNameOtherDefined);
	}

    /**
       Set the value and state of attribute <code>UnitOfMeasure</code>.
     */
    public void setUnitOfMeasure(UOMCode value)
	throws ConstraintViolationException {
	// Null removes the unit and clears its defined flag.
	UnitOfMeasure = (UOMCode) value;
	if (value != null)
	    UnitOfMeasureDefined = true;
	else UnitOfMeasureDefined = false;
    }

    /**
	Get the value of attribute <code>UnitOfMeasure</code>.
    */
    public UOMCode getUnitOfMeasure() throws NotDefinedException {
	if (UnitOfMeasureDefined) return UnitOfMeasure;
	else throw new EventNotDefinedException("UnitOfMeasure is not defined",
	    "DimensionAttributesImpl", "getUnitOfMeasure");
    }

    /**
       Get string value of attribute <code>UnitOfMeasure</code>.
    */
    public String getUnitOfMeasureToString()
	throws ConstraintViolationException {
	if (UnitOfMeasureDefined) return UnitOfMeasure.getToString();
	else throw new EventNotDefinedException("UnitOfMeasure is not defined",
	    "DimensionAttributesImpl", "getUnitOfMeasureToString");
    }

    /**
       Set the defined state of attribute <code>UnitOfMeasure</code>.
     */
    public void setUnitOfMeasureDefined(boolean value) {
	UnitOfMeasureDefined = value;
    }

    /**
       Get the defined state of attribute <code>UnitOfMeasure</code>.
     */
    public boolean getUnitOfMeasureDefined() {
	return UnitOfMeasureDefined;
    }

    /**
       Get the <code>AttributeInfo</code> for attribute <code>UnitOfMeasure</code>.
     */
    public AttributeInfo getUnitOfMeasureAttributeInfo()
	throws IllegalValueException {
	// Presence 1, the same constant as DimName.
	return new AttributeInfo(UnitOfMeasurePresence, UnitOfMeasureDefined);
	}

    /**
       Set the value and state of attribute <code>Equality</code>.
     */
    public void setEquality(EqualityCode value)
	throws ConstraintViolationException {
	// Null removes the equality code and clears its defined flag.
	Equality = (EqualityCode) value;
	if (value != null)
	    EqualityDefined = true;
	else EqualityDefined = false;
    }

    /**
	Get the value of attribute <code>Equality</code>.
    */
    public EqualityCode getEquality() throws NotDefinedException {
	if (EqualityDefined) return Equality;
	else throw new EventNotDefinedException("Equality is not defined",
	    "DimensionAttributesImpl", "getEquality");
    }

    /**
       Get string value of attribute <code>Equality</code>.
    */
    public String getEqualityToString()
	throws ConstraintViolationException {
	if (EqualityDefined) return Equality.getToString();
	else throw new EventNotDefinedException("Equality is not defined",
	    "DimensionAttributesImpl", "getEqualityToString");
    }

    /**
       Set the defined state of attribute <code>Equality</code>.
     */
    public void setEqualityDefined(boolean value) {
	EqualityDefined = value;
    }

    /**
       Get the defined state of attribute <code>Equality</code>.
     */
    public boolean getEqualityDefined() {
	return EqualityDefined;
    }

    /**
       Get the <code>AttributeInfo</code> for attribute <code>Equality</code>.
     */
    public AttributeInfo getEqualityAttributeInfo()
	throws IllegalValueException {
	// Presence 2, the same constant as DimNameOther.
	return new AttributeInfo(EqualityPresence, EqualityDefined);
	}

    /**
       Writes a stream representation of this attribute through <code>DimensionAttrMarshall</code>.
    */
    public void toStream(Writer out)
	throws ConstraintViolationException, IOException {

	// The output format lives in DimensionAttrMarshall. This class only supplies the values and
	// flags.
	DimensionAttrMarshall.toStream(out,this);
    }

    /**
       Constructs a new instance of attribute <code>DimensionAttributes</code>.
     */
    public DimensionAttributesImpl() {
	// The defined flags stay false, so every attribute starts undefined and its getters throw
	// until a non-null value is set.
	DimName = null;
	DimNameOther = null;
	UnitOfMeasure = null;
	Equality = null;
    }
}
