/*
 * Wraps an SNMTOKEN whose value must be one of 45 fixed names. The chosen name is kept in
 * _attrMember and also passed to the superclass through fromString. Each index constant equals the
 * position of its name in values, so set(int) and getIndex convert between index and name. The
 * validating set overloads throw EventIllegalValueException for a name not in the list, while
 * setNonValidating leaves the instance unchanged. The no-argument constructor leaves the choice
 * unset, so getToString throws until a set call succeeds.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Validating SNMTOKEN information for the <code>DimensionCode</code> mapping.
 * <P>
 * This SNMTOKEN class reflects the enumerated simpleType
 * <code>DimensionCode</code> of the CBL.sox$1.0 schema.
 */
public class DimensionCode extends SNMTOKEN {
    /**
     * Each constant is the index of the matching entry in values; for example _Depth = 7 selects
     * values[7], "Depth". set(int) depends on this order being kept.
     */
    public static final  int _ContainerFillWeight  = 0;
    public static final  int _ContainerMaxCapacity  = 1;
    public static final  int _CubeMeasureGross  = 2;
    public static final  int _CubeMeasureNet  = 3;
    public static final  int _DeclaredNetWeight  = 4;
    public static final  int _DegreeBRIX  = 5;
    public static final  int _Density  = 6;
    public static final  int _Depth  = 7;
    public static final  int _Diameter  = 8;
    public static final  int _DilutedLiquid  = 9;
    public static final  int _DrainedWeight  = 10;
    public static final  int _EnergyEfficiency  = 11;
    public static final  int _FatContent  = 12;
    /**
     * _HeatDissipation_ and _SpecificGravity_ end in an underscore, but their entries in values,
     * "HeatDissipation" and "SpecificGravity", do not.
     */
    public static final  int _HeatDissipation_  = 13;
    public static final  int _Height  = 14;
    public static final  int _Humidity  = 15;
    public static final  int _InsideDiameter  = 16;
    public static final  int _Layers  = 17;
    public static final  int _Length  = 18;
    public static final  int _LoadingHeight  = 19;
    public static final  int _OutsideDiameter  = 20;
    public static final  int _PalletPlaces  = 21;
    public static final  int _PalletUnits  = 22;
    public static final  int _PowerConsumption  = 23;
    public static final  int _PowerFactor  = 24;
    public static final  int _RelativeHumidity  = 25;
    public static final  int _SpecificGravity_  = 26;
    public static final  int _StackingHeight  = 27;
    public static final  int _StepSize  = 28;
    public static final  int _TareWeight  = 29;
    public static final  int _Temperature  = 30;
    public static final  int _TempOperating  = 31;
    public static final  int _Thickness  = 32;
    public static final  int _UnitsPerLayer  = 33;
    public static final  int _UnitsPerPackage  = 34;
    public static final  int _Voltage  = 35;
    public static final  int _Volume  = 36;
    public static final  int _VolumeGross  = 37;
    public static final  int _VolumeNet  = 38;
    public static final  int _WasteContent  = 39;
    public static final  int _WaterContent  = 40;
    public static final  int _Weight  = 41;
    public static final  int _WeightGross  = 42;
    public static final  int _WeightItemGross  = 43;
    public static final  int _WeightNetNet  = 44;
    /**
       Enumerated value names.
     */
    private static final String values[] = {
	"ContainerFillWeight", "ContainerMaxCapacity", "CubeMeasureGross",
	"CubeMeasureNet", "DeclaredNetWeight", "DegreeBRIX", "Density",
	"Depth", "Diameter", "DilutedLiquid", "DrainedWeight",
	"EnergyEfficiency", "FatContent", "HeatDissipation", "Height",
	"Humidity", "InsideDiameter", "Layers", "Length", "LoadingHeight",
	"OutsideDiameter", "PalletPlaces", "PalletUnits", "PowerConsumption",
	"PowerFactor", "RelativeHumidity", "SpecificGravity", "StackingHeight",
	"StepSize", "TareWeight", "Temperature", "TempOperating", "Thickness",
	"UnitsPerLayer", "UnitsPerPackage", "Voltage", "Volume", "VolumeGross",
	"VolumeNet", "WasteContent", "WaterContent", "Weight", "WeightGross",
	"WeightItemGross", "WeightNetNet"
    };

    /**
       Currently set enumerated value.
     */
    private String _attrMember = null;

    /**
       Get the index for the currently set enumerated value.
     */
    public synchronized int getIndex() {
	// The scan uses compareTo == 0, an exact, case-sensitive match. "Depth" stops at i = 7 and
	// returns 7, while an unset value returns -1.
	int   i=0,  count=values.length;
	while ((_attrMember != null) && 
	    (i < count) && (!(values[i].compareTo(_attrMember) == 0))) i++;
	if ((_attrMember != null) && (i < count)) return i;
	else return -1;
    }

    /**
       Get the currently set enumerated value.
     */
    public synchronized String getToString()
	throws NotDefinedException {
	// The check is against the stored name only, so any successful set makes this return that
	// exact string.
	if (_attrMember == null)
	    throw new EventNotDefinedException("Enumeration choice not set",
		"DimensionCode", "get");
        else return _attrMember;
    }

    /**
       Is the index a valid enumerated value?
     */
    public boolean valid(int value) throws ConstraintViolationException {
	// The bounds are written out as 0 to 44 inclusive, the highest constant, which matches the 45
	// entries in values. Adding a name to values means this upper bound must be raised as well.
	if ( (value < 0) ||
	    (value > 44))
	    return false;
	return true;
    }

    /**
       Is the string a valid enumerated value for the simpleType?
     */
    public boolean valid(String value) throws ConstraintViolationException {
	// A null argument throws NullPointerException at the first compareTo, because the argument is
	// the receiver of that call.
	String  _name=value;
	int   i=0,  count=values.length;
	while (i < count) {
	    if (_name.compareTo(values[i]) == 0) return true;
	    i++;
	}
	return false;
    }

    /**
       Is a SNMTOKEN a valid enumerated value for the simpleType?
     */
    public boolean valid(SNMTOKEN value) throws ConstraintViolationException {
	// Only the token's toString text is compared, so any SNMTOKEN with a matching spelling passes.
	String  _name=value.toString();
	int   i=0,  count=values.length;
	while (i < count) {
	    if (_name.compareTo(values[i]) == 0) return true;
	    i++;
	}
	return false;
    }

    /**
       Set the enumerated value by index.
     */
    public synchronized void  set(int value)
	throws ConstraintViolationException {
	// Both _attrMember and the superclass are updated, so getToString, getIndex and the inherited
	// SNMTOKEN state all agree.
	if (valid(value)) {
	    _attrMember = values[value];
	    String _setvalue = values[value];
	    super.fromString(_setvalue);
	}
	else
	    throw new EventIllegalValueException("Invalid argument to set.",
		"DimensionCode", "set");
    }

    /**
       Set the enumerated value.
     */
    public synchronized void set(String value)
	throws ConstraintViolationException {
	// The loop repeats the search that valid already made, this time to store the match. Control
	// reaches the throw below only when valid returned false.
	if (valid(value)) {
	String _name = value;  int    i=0,  count=values.length;
	while (i < count) {
	    if (_name.compareTo(values[i]) == 0) {
		_attrMember = _name;
		String _setvalue = (String) _name;
		super.fromString(_setvalue);
		return;
	    }
	    i++;
	 }
	}
	throw new EventIllegalValueException("Invalid argument to set.",
	    "DimensionCode", "set");
    }

    /**
       Set the SNMTOKEN value.
     */
    public synchronized void set(SNMTOKEN value)
	throws ConstraintViolationException {
	// This works like set(String), but matches on value.toString(). An unknown token falls through
	// to the throw.
	if (valid(value)) {
	String _name = value.toString();  int    i=0,  count=values.length;
	while (i < count) {
	    if (_name.compareTo(values[i]) == 0) {
		_attrMember = _name;
		String _setvalue = (String) _name;
		super.fromString(_setvalue);
		return;
	    }
	    i++;
	 }
	}
	throw new EventIllegalValueException("Invalid argument to set.",
	    "DimensionCode", "set");
    }

    /**
       Set the enumerated value without validation; unknown values are ignored.
     */
    public synchronized void setNonValidating(SNMTOKEN value)
	throws ConstraintViolationException {
	// There is no valid check. A name outside the list reaches the final return, keeps any earlier
	// value and throws nothing.
	String _name = value.toString();
	int    i=0, count=values.length;
	while (i < count) {
	    if (_name.compareTo(values[i]) == 0) {
		_attrMember = _name;
		String _setvalue = (String) _name;
		super.fromString(_setvalue);
		return;
	    }
	    i++;
	}
	return;
    }

    /**
       Constructs a new instance and sets instance to null with URN.
     */
    public DimensionCode() throws ConstraintViolationException {
	super();
	// The URN is set before any value, so every constructor assigns the same URN before set can
	// throw.
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }

    /**
       Constructs a new instance with URN and sets instance to
       parameter <code>value</code>.
     */
    public DimensionCode(int value) throws ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(value);
    }

    /**
       Constructs a new instance with URN and sets instance to
       parameter <code>value</code>.
     */
    public DimensionCode(String value) throws ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(value);
    }

    /**
       Constructs a new instance with URN and sets instance to
       parameter <code>value</code>.
     */
    public DimensionCode(SNMTOKEN value) throws ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(value);
    }

    /**
       Constructs a new instance with URN and sets instance to
       parameter <code>value</code> without validation.
     */
    public DimensionCode(SNMTOKEN value, int noValidate) throws ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	// The noValidate argument is never read; passing it only selects this overload, which skips
	// validation.
	setNonValidating(value);
    }
}
