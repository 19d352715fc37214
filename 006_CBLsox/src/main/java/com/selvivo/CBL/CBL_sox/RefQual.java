/*
 * Restricts an SNMTOKEN to one of eight fixed reference-qualifier strings and keeps the chosen
 * string in _attrMember. The int constants are positions in the values array, so set(int) indexes
 * the array directly. The String and SNMTOKEN paths search it by exact, case-sensitive match
 * instead. Every successful set also calls the inherited fromString, so the base token carries the
 * same text. getIndex and getToString read the choice back, and the two-argument constructor takes
 * the non-validating path.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class RefQual extends SNMTOKEN {

//Other    
//Contract    
//AgreementToPay    
//PartyFileRef    
//BuyerCatalog    
//SupplierOrderNum    
//BuyerOrderNum    
//BlanketOrderNum    

	public static final int _Other = 0;
	/**
	 * Each constant must equal the position of its string in values; set(_BuyerCatalog) is set(4),
	 * which stores values[4], "BuyerCatalog".
	 */
	public static final int _Contract = 1;
	public static final int _AgreementToPay = 2;
	public static final int _PartyFileRef = 3;
	public static final int _BuyerCatalog = 4;
	public static final int _SupplierOrderNum = 5;
	public static final int _BuyerOrderNum = 6;
	public static final int _BlanketOrderNum = 7;

	/**
	 * Reordering this array changes what every int constant and every getIndex result means.
	 */
	private static final String[] values = {
		"Other", 
		"Contract", 
		"AgreementToPay", 
		"PartyFileRef", 
		"BuyerCatalog", 
		"SupplierOrderNum", 
		"BuyerOrderNum", 
		"BlanketOrderNum"
		};
	private String _attrMember = null;  // holds the value of the enumeration

// returns the constant int value of the enumeration field

	public synchronized int getIndex () {
		int l = values.length;
		// The null test in the loop condition makes an unset value fall straight through to -1
		// without any comparison.
		for (int i=0; _attrMember!=null && i<l; i++) 
			if (values[i].compareTo(_attrMember)==0) return i;
		return -1;
	}

// returns the constant String value of the enumeration field

	public synchronized String getToString () throws NotDefinedException {
		if (_attrMember == null) throw new EventNotDefinedException ("Enumeration choice not set", "RefQual", "get");
		else return _attrMember;
	}
	public boolean valid (int s) throws ConstraintViolationException {
		// The bound 7 is values.length - 1 written out, so adding a value means changing both;
		// valid(8) is false, and set(8) throws before indexing.
		if (s < 0 || s > 7) return false;
		else return true;
	}
	public boolean valid (String s) throws ConstraintViolationException {
		String string_s = (String)s;
		int l = values.length;
		// A null s throws NullPointerException at compareTo, and matching is case-sensitive, so
		// "contract" is rejected.
		for (int i=0; i<l; i++) if (string_s.compareTo(values[i])==0) return true;
		return false;
	}
	public boolean valid (SNMTOKEN s) throws ConstraintViolationException {
		String string_s = (String)s.toString();
		int l = values.length;
		for (int i=0; i<l; i++) if (string_s.compareTo(values[i])==0) return true;
		return false;
	}
	public synchronized void set (int s) throws ConstraintViolationException {
		if (valid(s)) {
			_attrMember = values[s];
			String string_s = values[s];
			// Keeps the inherited token text equal to _attrMember.
			fromString(string_s);
		} else throw new EventIllegalValueException ("Invalid argument to set.", "RefQual", "set");
	}
	public synchronized void set (String s) throws ConstraintViolationException {
		if (valid(s)) {
			String string_s = (String)s;
			int l = values.length;
			for (int i=0; i<l; i++) {
				if (string_s.compareTo(values[i])==0) {
					_attrMember = string_s;
					fromString(string_s);
					return;
				}
			}
		}
		// Reached only when no entry matched; _attrMember keeps whatever value it had before.
		throw new EventIllegalValueException ("Invalid argument to set.", "RefQual", "set");
	}
	public synchronized void set (SNMTOKEN s) throws ConstraintViolationException {
		if (valid(s)) {
			String string_s = s.toString();
			int l = values.length;
			for (int i=0; i<l; i++) {
				if (string_s.compareTo(values[i])==0) {
					_attrMember = string_s;
					fromString(string_s);
					return;
				}
			}
		}
		throw new EventIllegalValueException ("Invalid argument to set.", "RefQual", "set");
	}
	public synchronized void setNonValidating (SNMTOKEN s) throws ConstraintViolationException {
		String string_s = s.toString();
		int l = values.length;
		for (int i=0; i<l; i++) {
			// An unknown token is ignored without an exception, and the earlier value, possibly
			// none, stays.
			if (string_s.compareTo(values[i])==0) {
				_attrMember = string_s;
				fromString(string_s);
				return;
			}
		}
	}
	public RefQual () throws ConstraintViolationException {
		super();
		setURN  ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}
	public RefQual (int i) throws ConstraintViolationException {
		super(); 
		setURN  ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}
	public RefQual (String i) throws ConstraintViolationException {
		super(); 
		setURN  ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}
	public RefQual (SNMTOKEN i) throws ConstraintViolationException {
		super(); 
		setURN  ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}
	public RefQual (SNMTOKEN i, int j) throws ConstraintViolationException {
		super(); 
		setURN  ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		// This overload skips validation, so an unknown token leaves the enumeration unset instead
		// of throwing.
		setNonValidating(i);
	}
}
