package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Enumerated simple type <b>UOMCode</b>.
 */

public class UOMCode extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {

	/**
	 * Each constant is the index of its name in values. Keep both lists in the same order;
	 * set(int) relies on it.
	 */
	public static final int _Other                        = 0;
	public static final int _EA                           = 1;
	public static final int _C62                          = 2;
	public static final int _H87                          = 3;
	public static final int _PCE                          = 4;
	public static final int _KGM                          = 5;
	public static final int _GRM                          = 6;
	public static final int _MGM                          = 7;
	public static final int _TNE                          = 8;
	public static final int _LBR                          = 9;
	public static final int _ONZ                          = 10;
	public static final int _MTR                          = 11;
	public static final int _CMT                          = 12;
	public static final int _MMT                          = 13;
	public static final int _KMT                          = 14;
	public static final int _INH                          = 15;
	public static final int _FOT                          = 16;
	public static final int _YRD                          = 17;
	public static final int _MTK                          = 18;
	public static final int _FTK                          = 19;
	public static final int _MTQ                          = 20;
	public static final int _LTR                          = 21;
	public static final int _MLT                          = 22;
	public static final int _GLL                          = 23;
	public static final int _QT                           = 24;
	public static final int _PT                           = 25;
	public static final int _HUR                          = 26;
	public static final int _MIN                          = 27;
	public static final int _SEC                          = 28;
	public static final int _DAY                          = 29;
	public static final int _WEE                          = 30;
	public static final int _MON                          = 31;
	public static final int _ANN                          = 32;
	public static final int _BX                           = 33;
	public static final int _PK                           = 34;
	public static final int _CT                           = 35;
	public static final int _CS                           = 36;
	public static final int _BG                           = 37;
	public static final int _BO                           = 38;
	public static final int _RO                           = 39;
	public static final int _SET                          = 40;
	public static final int _PR                           = 41;
	public static final int _DZN                          = 42;
	public static final int _PL                           = 43;
	public static final int _KT                           = 44;
	public static final int _TU                           = 45;
	
	/**
	 * Java ignores the trailing comma, so the length is 46, matching indices 0 to 45.
	 */
	private static final String values[] = {
		"Other",
"EA",
"C62",
"H87",
"PCE",
"KGM",
"GRM",
"MGM",
"TNE",
"LBR",
"ONZ",
"MTR",
"CMT",
"MMT",
"KMT",
"INH",
"FOT",
"YRD",
"MTK",
"FTK",
"MTQ",
"LTR",
"MLT",
"GLL",
"QT",
"PT",
"HUR",
"MIN",
"SEC",
"DAY",
"WEE",
"MON",
"ANN",
"BX",
"PK",
"CT",
"CS",
"BG",
"BO",
"RO",
"SET",
"PR",
"DZN",
"PL",
"KT",
"TU",

	};

	private String _attrMember = null;


	/**
	 * Exact, case-sensitive match, e.g. "EA" gives 1 and "ea" gives -1. The result is also
	 * -1 when no choice is set.
	 */
	public synchronized int getIndex() {
		int l = values.length;
		for (int i = 0; _attrMember != null && i < l; ++i) {
			if (values[i].compareTo(_attrMember) == 0) 
				return i;
		}
		return -1;
	}
	public synchronized String getToString() 
		throws NotDefinedException {
		if (_attrMember == null) {
			throw new EventNotDefinedException("Enumeration choice not set", "UOMCode", "get");
		}
		return _attrMember;
	}

	public boolean valid(int s) throws ConstraintViolationException {
		// The bound 45 is written out rather than derived from values.length. Adding a name needs
		// this changed too, or set(int) rejects it.
		if ((s >= 0 && s <= 45)) {
			return true;
		}
		return false;
	}
	public boolean valid(String s) throws ConstraintViolationException {
		// A null s throws NullPointerException from compareTo instead of returning false.
		String string_s = (String)s;
		int l = values.length;
		for (int i = 0; i < l; ++i) {
			if (string_s.compareTo(values[i]) == 0) 
				return true;
		}
		return false;
	}
	public boolean valid(SNMTOKEN s) 
		throws ConstraintViolationException {
		String string_s = s.toString();
		int l = values.length;
		for (int i = 0; i < l; ++i) {
			if (string_s.compareTo(values[i]) == 0) 
				return true;
		}
		return false;
	}

	public synchronized void set(int s) 
		throws ConstraintViolationException {
		if (valid(s)) {
			// _attrMember and the value passed to fromString are set together, so getToString and
			// the SNMTOKEN content agree.
			_attrMember = values[s];
			String string_s = (String)values[s];
			fromString(string_s);
			return; 
		}
		throw new EventIllegalValueException("Invalid argument to set.", "UOMCode", "set");
	}
	public synchronized void set(String s) 
		throws ConstraintViolationException {
		// valid has already found s in values, so this loop always returns and the throw below is
		// reached only when valid is false.
		if (valid(s)) {
			String string_s = (String)s;
			int l = values.length;
			for (int i=0; i < l; ++i) {
				if (string_s.compareTo(values[i]) == 0) {
					_attrMember = string_s;
					fromString(string_s);
					return;
				}
			}
		}
		throw new EventIllegalValueException("Invalid argument to set.", "UOMCode", "set");
	}
	public synchronized void set(SNMTOKEN s) 
		throws ConstraintViolationException {
		if (valid(s)) {
			String string_s = s.toString();
			int l = values.length;
			for (int i=0; i < l; ++i) {
				if (string_s.compareTo(values[i]) == 0) {
					_attrMember = string_s;
					fromString(string_s);
					return;
				}
			}
		}
		throw new EventIllegalValueException("Invalid argument to set.", "UOMCode", "set");
	}

	/**
	 * An unknown token is ignored without an exception, and the previous choice is kept.
	 */
	public synchronized void setNonValidating(SNMTOKEN s) 
		throws ConstraintViolationException {
		String string_s = s.toString();
		int l = values.length;
		for (int i=0; i < l; ++i) {
			if (string_s.compareTo(values[i]) == 0) {
				_attrMember = string_s;
				fromString(string_s);
				return;
			}
		}
	}




/*
 * Constructor
 */

	public UOMCode() throws ConstraintViolationException {
		// Leaves the choice unset. getToString throws and getIndex returns -1 until a set call
		// succeeds.
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}

	public UOMCode(int i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	public UOMCode(String i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	public UOMCode(SNMTOKEN i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	/**
	 * j is not read. This form only selects the non-validating path.
	 */
	public UOMCode(SNMTOKEN i, int j) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setNonValidating(i);
	}
}
