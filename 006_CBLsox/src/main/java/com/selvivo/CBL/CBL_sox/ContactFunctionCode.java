/*
 * Restricts an SNMTOKEN to five contact role names, numbered 0 to 4 by the int constants in the
 * same order as the values array. Every set overload checks its argument against that list, then
 * stores the matching name in _attrMember and passes it to the superclass through fromString.
 * Invalid input throws EventIllegalValueException. getIndex and getToString read the stored name
 * back, and setNonValidating accepts only listed names but ignores other tokens without an error.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class ContactFunctionCode extends SNMTOKEN {
    /**
     * Each constant is an index into values; valid(int) uses _OrderContact and _SalesRepContact as
     * its bounds.
     */
    public static final int _OrderContact =  0;
    public static final int _ReceivingContact =  1;
    public static final int _InfoContact =  2;
    public static final int _PurchasingContact =  3;
    public static final int _SalesRepContact =  4;
    /**
     * The order must match the constants, because set(int) indexes this array directly.
     */
    private static final String[] values =  {
        new String("OrderContact"),
        new String("ReceivingContact"),
        new String("InfoContact"),
        new String("PurchasingContact"),
        new String("SalesRepContact"),
    };

    /**
     * Stays null until a set call succeeds.
     */
    private String _attrMember = null;

    public synchronized int getIndex() {
	int l = values.length;
	// The null test in the loop condition makes an unset code return -1; after set("InfoContact")
	// this returns 2.
	for (int i =  0;_attrMember != null && i < l;i++) {
	    if (values[i].compareTo(_attrMember) ==  0)
		return i;
	}
	return -1;
    }


    public synchronized String getToString() throws NotDefinedException {
	if (_attrMember == null) {
	    // Thrown when no set call has succeeded yet.
	    throw new EventNotDefinedException("Enumeration choice not set", "ContactFunctionCode", "get");
	}
	return _attrMember;
    }

    public boolean valid(int s) throws ConstraintViolationException {
	// For example, 4 passes, while 5 or -1 fail.
	if (s >= _OrderContact && s <= _SalesRepContact) {
	    return true;
	}
	return false;
    }

    public boolean valid (String s) throws ConstraintViolationException {
	String str = s;
	for (int l = values.length, i = 0;i < l; i++) {
	    // Exact, case-sensitive match; a null s throws NullPointerException.
	    if (str.compareTo(values[i]) == 0) {
		return true;
	    }
	}
	return false;
    }

    public boolean valid(SNMTOKEN s) throws ConstraintViolationException {
	String str =  s.toString();
	for (int l =  values.length, i =  0;i <  l; i++) {
	    if (str.compareTo(values[i]) ==  0) {
		return true;
	    }
	}
	return false;
    }

    public synchronized void set(int s) throws ConstraintViolationException {
	// The range check keeps values[s] in bounds; for example, set(3) stores PurchasingContact.
	if (valid(s)) {
	    _attrMember = values[s];
	    String str = (String) values[s];
	    super.fromString(str);
	    return;
	}
	throw new EventIllegalValueException("Invalid argument to set.", "ContactFunctionCode", "set");
    }

    public synchronized void set(String s) throws ConstraintViolationException {
	if (valid(s)) {
	    String str = s;
	    // Once valid has passed, this loop always finds a match.
	    for (int l = values.length, i = 0;i < l; i++) {
		if (str.compareTo(values[i]) == 0) {
		    _attrMember = str;
	       	    super.fromString(str);
		    return;
		}
	    }
	}
        throw new EventIllegalValueException("Invalid argument to set.", "ContactFunctionCode", "set");
    }

    public synchronized void set(SNMTOKEN s) throws ConstraintViolationException {
	if (valid(s)) {
	    String str = s.toString();
	    for (int l = values.length, i = 0;i < l;i++) {
		if (str.compareTo(values[i]) == 0) {
		    _attrMember = str;
	       	    super.fromString(str);
		    return;
		}
	    }
	}
        throw new EventIllegalValueException("Invalid argument to set.", "ContactFunctionCode", "set");
    }


    /**
     * An unlisted token leaves the previous value in place and raises no exception.
     */
    public synchronized void setNonValidating(SNMTOKEN s) throws ConstraintViolationException {
	String str = s.toString();
	for (int l = values.length, i = 0;i < l;i++) {
	    if (str.compareTo(values[i]) == 0) {
		_attrMember = str;
		super.fromString(str);
		return;
	    }
	}
    }


    public ContactFunctionCode() throws ConstraintViolationException {
	super();
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }
    public ContactFunctionCode(int i) throws ConstraintViolationException {
	super();
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(i);
    }
    public ContactFunctionCode(String i) throws ConstraintViolationException {
	super();
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(i);
    }
    public ContactFunctionCode(SNMTOKEN i) throws ConstraintViolationException {
	super();
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	set(i);
    }
    /**
     * j is not read; this constructor takes the non-validating path, so an unknown token gives an
     * unset code.
     */
    public ContactFunctionCode(SNMTOKEN i, int j) throws ConstraintViolationException {
	super();
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setNonValidating(i);
    }
}
