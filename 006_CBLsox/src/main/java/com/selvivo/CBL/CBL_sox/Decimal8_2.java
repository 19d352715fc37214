/*
 * Holds a decimal number and checks every write against a range and precision rule. `set` accepts
 * a value only if its magnitude is below 10^_MAXDIGITS and it has at most _MAXDECIMALS fraction
 * digits; otherwise it throws EventIllegalValueException. String and SNumber inputs are turned
 * into a BigDecimal and go through the same check. Each value-taking constructor stamps the schema
 * URN before setting the value, so a rejected value makes construction fail.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.math.BigDecimal;

public class Decimal8_2 extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber {
    public static final int _MAXDIGITS = 6;
    public static final int _MAXDECIMALS = 2;
    public static final boolean _MINEXCLUSIVE = false;
    public static final boolean _MAXEXCLUSIVE = false;

    public boolean valid(String s) throws ConstraintViolationException {
        return valid(new com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber(s));
    }

    public boolean valid(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber s) throws ConstraintViolationException {
        return valid(s.getValue());
    }

    /**
     * Compares the magnitude, as a double, against 10^6 and the BigDecimal scale against 2.
     * Example: 123456.78 passes (below 1000000, scale 2). 1000000 fails on size, and 1.234 fails
     * on its scale of 3.
     */
    public boolean valid(BigDecimal s) throws ConstraintViolationException {
	BigDecimal sbd = (BigDecimal) s;
	if (sbd.abs().doubleValue() < java.lang.Math.pow(10.0, _MAXDIGITS)
            && sbd.scale() <= _MAXDECIMALS)
	    return true;
	else
	    return false;
    }

    public synchronized void set(BigDecimal s) throws ConstraintViolationException {
	if (valid(s)) {
	    super.setValue(s);
	} else {
	    throw new EventIllegalValueException(
                "Invalid value " + s + " for setValue.",
                "Decimal8_2", "setValue"
                );
	}
    }

    /**
     * Checks s here and again inside set(BigDecimal). Both checks run under this object's lock,
     * which a Java monitor lets the same thread re-enter.
     */
    public synchronized void set(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber s) throws ConstraintViolationException {
	if (valid(s)) {
	    set(s.getValue());
	} else {
	    throw new EventIllegalValueException(
                "Invalid value " + s + " for setValue.",
                "Decimal8_2", "setValue"
                );
	}
    }

    public synchronized BigDecimal get() {
	return super.getValue();
    }

    public synchronized String getToString() throws ConstraintViolationException {
	return super.toString();
    }

    public Decimal8_2() throws ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }

    public Decimal8_2(BigDecimal s) throws ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(s);
    }

    public Decimal8_2(String s) throws ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(new com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber(s));
    }

    public Decimal8_2(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber s) throws ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(s);
    }

    public Decimal8_2(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber s, int j) throws ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(s);
    }
}
