/*
 * Holds the optional Min and Max bounds of a range as Decimal18_3 values, each paired with a
 * defined flag that the getters check before returning anything. The setters keep each flag in
 * step with whether the value is null. The attribute-info methods report each flag together with a
 * fixed presence code. toStream hands the whole object to RangeAttrMarshall for writing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

import java.io.IOException;
import java.io.Writer;

public class RangeAttributesImpl extends AttributeImpl implements RangeAttributes {

	private Decimal18_3 Min = null;
	/**
	 * Presence code passed unchanged into every AttributeInfo built for Min; nothing in this class
	 * alters it.
	 */
	private int MinPresence = 2;
	/**
	 * The getters read this flag, not Min itself, to decide whether to return the value or throw
	 * EventNotDefinedException.
	 */
	private boolean MinDefined = false;
	private Decimal18_3 Max = null;
	private int MaxPresence = 2;
	private boolean MaxDefined = false;

	public RangeAttributesImpl () {
		super();
		try {
			Min = null;
			Max = null;
			throw new ConstraintViolationException();
		} catch (ConstraintViolationException e) {}
	}

// Min

	public void setMin (Decimal18_3 s) throws ConstraintViolationException {
		Min = s;
		// Passing null clears the flag, so a later getMin throws instead of returning null.
		if (s != null) MinDefined = true;
		else MinDefined = false;
	}
	public Decimal18_3 getMin () throws NotDefinedException {
		if (MinDefined) return Min;
		else throw new EventNotDefinedException ("Min is not defined", "RangeAttributesImpl", "getMin");
	}
	public String getMinToString () throws ConstraintViolationException {
		if (MinDefined) return Min.getToString ();
		else throw new EventNotDefinedException ("Min is not defined", "RangeAttributesImpl", "getMinToString");
	}

	/**
	 * Changes only the flag and leaves Min as stored, so setMinDefined(true) without a prior
	 * setMin makes getMin return the null Min.
	 */
	public void setMinDefined (boolean s) {
		MinDefined = s;
	}
	public boolean getMinDefined () {
		return MinDefined;
	}
	public AttributeInfo getMinAttributeInfo () throws IllegalValueException {
		return new AttributeInfo (MinPresence, MinDefined);
	}

// Max

	public void setMax (Decimal18_3 s) throws ConstraintViolationException {
		Max = s;
		if (s != null) MaxDefined = true;
		else MaxDefined = false;
	}
	public Decimal18_3 getMax () throws NotDefinedException {
		if (MaxDefined) return Max;
		else throw new EventNotDefinedException ("Max is not defined", "RangeAttributesImpl", "getMax");
	}
	public String getMaxToString () throws ConstraintViolationException {
		if (MaxDefined) return Max.getToString ();
		else throw new EventNotDefinedException ("Max is not defined", "RangeAttributesImpl", "getMaxToString");
	}

	/**
	 * Like setMinDefined, flips only the flag and leaves Max as stored.
	 */
	public void setMaxDefined (boolean s) {
		MaxDefined = s;
	}
	public boolean getMaxDefined () {
		return MaxDefined;
	}
	public AttributeInfo getMaxAttributeInfo () throws IllegalValueException {
		return new AttributeInfo (MaxPresence, MaxDefined);
	}
	public void toStream (Writer osw)
		throws ConstraintViolationException, IOException {
		// Writing is delegated to RangeAttrMarshall, with this object as the source.
		RangeAttrMarshall.toStream (osw, this);
	}
}
