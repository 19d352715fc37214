/*
 * Holds one choice from a fixed list of seventeen document-kind spellings on top of the SNMTOKEN
 * base. The choice can be given as an index, a string or another SNMTOKEN. The public index
 * constants line up one-to-one with positions in the private values array, so set(int) indexes the
 * array directly and getIndex reverses the mapping by a linear scan. Each set overload checks
 * validity first, stores the matching spelling in _attrMember, then hands the same spelling to the
 * inherited fromString, so the base value and the local field stay in step. A failed check raises
 * EventIllegalValueException, and reading an unset choice raises EventNotDefinedException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class DocumentCode extends SNMTOKEN {

	public static final int		_Other = 0;
	public static final int		_CertOfAnalysis = 1;
	public static final int		_CertOfConformity = 2;
	public static final int		_CertOfQuality = 3;
	public static final int		_CertOfOrigin = 4;
	public static final int		_Order = 5;
	public static final int		_BlanketOrder = 6;
	public static final int		_RushOrder = 7;
	public static final int		_CallOffOrder = 8;
	public static final int		_ManufRaisedOrder = 9;
	public static final int		_StandingOrder = 10;
	public static final int		_DeliveryOrder = 11;
	public static final int		_OrderToDispatch = 12;
	public static final int		_OrderToMove = 13;
	public static final int		_OrderToProduce = 14;
	public static final int		_OrderToProcess = 15;
	public static final int		_OrderToTreat = 16;

	/**
	 * Order must match the index constants above: position 5 is "Order" because _Order is 5.
	 * valid(int) hard-codes 16 as the last position here.
	 */
	private static final String[] values = { "Other" , "CertOfAnalysis" , "CertOfConformity" , "CertOfQuality" , "CertOfOrigin" , "Order" , "BlanketOrder" , "RushOrder" , "CallOffOrder" , "ManufRaisedOrder" , "StandingOrder" , "DeliveryOrder" , "OrderToDispatch" , "OrderToMove" , "OrderToProduce" , "OrderToProcess" , "OrderToTreat" };

	/**
	 * Null until a set call succeeds; while null, getIndex returns -1 and getToString throws.
	 */
	private String _attrMember = null;
	
	public synchronized int getIndex() {
		int		len = values.length;

		// The null test sits in the loop condition, so an unset choice skips the scan and falls
		// through to -1. A stored "RushOrder" stops the scan at counter 7.
		for (int counter = 0; _attrMember != null && counter < len; counter++)
			if (values[counter].compareTo(_attrMember) == 0) return counter;

		return -1;
	}

	public synchronized String getToString() throws NotDefinedException {
		if (_attrMember == null) {
			throw new EventNotDefinedException("Enumeration choice not set", "DocumentCode", "get");
		}
		return _attrMember;
	}

	/**
	 * Accepts exactly 0 through 16, the index range of the values array, so set(int) cannot index
	 * out of bounds; 17 or -1 returns false.
	 */
	public boolean valid(int newVal) throws ConstraintViolationException {
		if ((newVal >= 0) && (newVal <= 16))
			return true;

		return false;
	}

	/**
	 * Exact, case-sensitive match via compareTo, so "order" is rejected while "Order" is accepted.
	 * A null argument raises NullPointerException at compareTo.
	 */
	public boolean valid(String newVal) throws ConstraintViolationException {
		String	val = newVal;
		int		len = values.length;

		for (int counter = 0; counter < len; counter++)
			if (val.compareTo(values[counter]) == 0)
				return true;

		return false;
	}

	public boolean valid(SNMTOKEN newVal) throws ConstraintViolationException {
		String	val = newVal.toString();
		int		len = values.length;

		for (int counter = 0; counter < len; counter++)
			if (val.compareTo(values[counter]) == 0)
				return true;

		return false;
	}

	public synchronized void set(int newVal) throws ConstraintViolationException {
		if (valid(newVal)) {
			// Storing the array entry itself means getIndex later finds it again at position
			// newVal.
			_attrMember = values[newVal];

			/* Consider doing input validation here in
			 *  the case where this is an enum of facet-based SNMTOKEN
			 */
			String newStr = values[newVal];	// Consider facet check...
			fromString(newStr);
			return;
		}

		throw new EventIllegalValueException("Invalid argument to set.", "DocumentCode", "set");
	}

	public synchronized void set(String newVal) throws ConstraintViolationException {
		// valid has already confirmed a match, so the loop below always reaches its return. The
		// trailing throw runs only when valid returned false.
		if (valid(newVal)) {
			String	val = newVal;
			int		len = values.length;

			for (int counter = 0; counter < len; counter++) {
				if (val.compareTo(values[counter]) == 0) {
					_attrMember = val;

					/* Consider doing input validation here in
					 *  the case where this is an enum of facet-based SNMTOKEN
					 */
					String newStr = values[counter];
					fromString(newStr);
					return;
				}
			}
		}

		throw new EventIllegalValueException("Invalid argument to set.", "DocumentCode", "set");
	}

	public synchronized void set(SNMTOKEN newVal1) throws ConstraintViolationException {
		if (valid(newVal1)) {
			String	val = newVal1.toString();
			int		len = values.length;

			for (int counter = 0; counter < len; counter++) {
				if (val.compareTo(values[counter]) == 0) {
					_attrMember = val;

					/* Consider doing input validation here in
					 *  the case where this is an enum of facet-based SNMTOKEN
					 */
					String newStr = values[counter];
					fromString(newStr);
					return;
				}
			}
		}

		throw new EventIllegalValueException("Invalid argument to set.", "DocumentCode", "set");
	}

	/**
	 * Matches like set(SNMTOKEN) but skips valid and never throws. When no entry matches, it
	 * returns with _attrMember and the base value unchanged.
	 */
	public synchronized void setNonValidating(SNMTOKEN newVal1) throws ConstraintViolationException {
		String	val = newVal1.toString();
		int		len = values.length;

		for (int counter = 0; counter < len; counter++) {
			if (val.compareTo(values[counter]) == 0) {
				_attrMember = val;

				/* Consider doing input validation here in
				 *  the case where this is an enum of facet-based SNMTOKEN
				 */
				String newStr = values[counter];
				fromString(newStr);
				return;
			}
		}
	}

	/**
	 * Leaves the choice unset, so getToString throws until a set call succeeds.
	 */
	public DocumentCode()  throws ConstraintViolationException {
		super();
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}

	public DocumentCode(int newVal) throws ConstraintViolationException {
		super();
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(newVal);
	}

	public DocumentCode(String newVal) throws ConstraintViolationException {
		super();
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(newVal);
	}

	public DocumentCode(SNMTOKEN newVal1) throws ConstraintViolationException {
		super();
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(newVal1);
	}

	/**
	 * The int argument is never read; it only selects this overload, which goes through
	 * setNonValidating instead of set.
	 */
	public DocumentCode(SNMTOKEN newVal1, int dummy) throws ConstraintViolationException {
		super();
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setNonValidating(newVal1);
	}

}
