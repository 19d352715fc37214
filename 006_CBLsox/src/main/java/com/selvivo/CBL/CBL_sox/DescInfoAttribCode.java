/*
 * An NMTOKEN limited to six names, chosen by index or by exact, case-sensitive string. The chosen
 * name is kept in _attrMember and also pushed into the superclass with fromString, so both agree
 * after each successful set. Validating setters throw EventIllegalValueException for anything
 * else. setNonValidating, used by the two-argument constructor, ignores unknown tokens and leaves
 * the choice unset.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class DescInfoAttribCode extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {

    /**
     * Each constant equals the index of its name in values, so set(_Color) stores "Color"; keep
     * both lists in the same order.
     */
    public static final int _Other = 0;
    public static final int _Finish = 1;
    public static final int _Quality = 2;
    public static final int _Color = 3;
    public static final int _Grade = 4;
    public static final int _Keyword = 5;

    private static final String values[] = {
            "Other",
            "Finish",
            "Quality",
            "Color",
            "Grade",
            "Keyword"
    };

    private String _attrMember = null;

    /**
     * Searches for the stored name in order and returns -1 while nothing is set, for example after
     * the no-argument constructor or a setNonValidating call that matched nothing.
     */
    public synchronized int getIndex() {
	int l = values.length;
	for(int i=0; _attrMember!=null && i<l; i++) {
	    if(values[i].compareTo(_attrMember)==0) return i;
	}
	return -1;
    }

    public synchronized String getToString() throws NotDefinedException {
	if(_attrMember==null)
	    throw new EventNotDefinedException(
                "Enumeration choice not set","DescInfoAttribCode","get");
	return _attrMember;
    }

    /**
     * The bound 5 is values.length - 1. Adding a name to values also needs this bound raised, or
     * set(int) will refuse the new index.
     */
    public boolean valid(int s) throws ConstraintViolationException {
	if((s >= 0 && s <= 5))
	    return true;

	else	return false;
    }

    /**
     * Matches exactly with compareTo, so "color" is rejected; a null s throws
     * NullPointerException.
     */
    public boolean valid(String s) throws ConstraintViolationException {
	String string_s = (String) s;
	int l = values.length;
	for(int i=0; i<l; i++) {
	    if(string_s.compareTo(values[i])==0) return true;
	}
	return false;
    }

    public boolean valid(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN s) throws ConstraintViolationException {
	String string_s = s.toString();
	int l = values.length;
	for(int i=0; i<l; i++) {
	    if(string_s.compareTo(values[i])==0) return true;
	}
	return false;
    }

    public synchronized void set(int s) throws ConstraintViolationException {
	if(valid(s)) {
	    // Example: set(3) stores "Color" in both _attrMember and the superclass.
	    _attrMember = values[s];
	    String string_s = values[s];
	    super.fromString(string_s);
	}
	else throw new EventIllegalValueException(
                "Invalid argument to set.","DescInfoAttribCode","set");
    }

    public synchronized void set(String s) throws ConstraintViolationException {
	// The loop repeats the search that valid already did, to find the match. Failing validation
	// and falling out of the loop both reach the throw below.
	if(valid(s)) {
	    String string_s = (String) s;
	    int l = values.length;
	    for(int i=0; i<l; i++) {
		if(string_s.compareTo(values[i])==0) {
		    _attrMember = string_s;
		    super.fromString(string_s);
		    return;
		}
	    }
	}
	throw new EventIllegalValueException(
                "Invalid argument to set.","DescInfoAttribCode","set");
    }

    public synchronized void set(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN s) throws ConstraintViolationException {
	if(valid(s)) {
	    String string_s = s.toString();
	    int l = values.length;
	    for(int i=0; i<l; i++) {
		if(string_s.compareTo(values[i])==0) {
		    _attrMember = string_s;
		    super.fromString(string_s);
		    return;
		}
	    }
	}
	throw new EventIllegalValueException(
                "Invalid argument to set.","DescInfoAttribCode","set");
    }

    /**
     * Returns silently when the token matches no name and keeps any earlier choice, so callers
     * cannot assume a value was set.
     */
    public synchronized void setNonValidating(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN s) throws ConstraintViolationException {
	String string_s = s.toString();
	int l = values.length;
	for(int i=0; i<l; i++) {
	    if(string_s.compareTo(values[i])==0) {
		_attrMember = string_s;
		super.fromString(string_s);
		return;
	    }
	}
    }

    public DescInfoAttribCode() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }

    public DescInfoAttribCode(int i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(i);
    }

    public DescInfoAttribCode(String i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(i);
    }

    public DescInfoAttribCode(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(i);
    }

    /**
     * Unlike the other constructors, this one does not throw on an unknown token. The object is
     * left unset, and getToString throws later.
     */
    public DescInfoAttribCode(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN i, int j) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
	super();
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setNonValidating(i);
    }
}
