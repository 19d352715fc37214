/*
 * Holds one of six comparison-operator spellings as an SNMTOKEN, settable by index, string or
 * another SNMTOKEN. Index constants equal positions in the values array, which set(int) reads
 * directly and getIndex recovers by scanning. Each successful set stores the spelling in
 * _attrMember and passes the same spelling to the inherited fromString, keeping both views of the
 * value equal. Invalid input to set raises EventIllegalValueException, and reading before any set
 * raises EventNotDefinedException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class EqualityCode extends SNMTOKEN {

	public static final int		_EQ = 0;
	public static final int		_GT = 1;
	public static final int		_GE = 2;
	public static final int		_LT = 3;
	public static final int		_LE = 4;
	public static final int		_Approx = 5;

	/**
	 * Positions must match the constants above; valid(int) assumes the last position is 5.
	 */
	private static final String[] values = { "EQ" , "GT" , "GE" , "LT" , "LE" , "Approx" };

	private String _attrMember = null;
	
	public synchronized int getIndex() {
		int		len = values.length;

		// With no choice stored the loop never runs and -1 is returned; after set("LE") the scan
		// stops at 4.
		for (int counter = 0; _attrMember != null && counter < len; counter++)
			if (values[counter].compareTo(_attrMember) == 0) return counter;

		return -1;
	}

	public synchronized String getToString() throws NotDefinedException {
		if (_attrMember == null) {
			throw new EventNotDefinedException("Enumeration choice not set", "EqualityCode", "get");
		}
		return _attrMember;
	}

	/**
	 * The range 0 to 5 is exactly the array's index range, which lets set(int) index values
	 * without a bounds error; 6 returns false.
	 */
	public boolean valid(int newVal) throws ConstraintViolationException {
		if ((newVal >= 0) && (newVal <= 5))
			return true;

		return false;
	}

	public boolean valid(String newVal) throws ConstraintViolationException {
		String	val = newVal;
		int		len = values.length;

		for (int counter = 0; counter < len; counter++)
			if (val.compareTo(values[counter]) == 0)
				return true;

		return false;
	}

	/**
	 * Compares the token's toString form, so any SNMTOKEN whose text is "GT" passes whatever its
	 * concrete class. A null argument fails with NullPointerException.
	 */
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
			_attrMember = values[newVal];

			/* Consider doing input validation here in
			 *  the case where this is an enum of facet-based SNMTOKEN
			 */
			String newStr = values[newVal];	// Consider facet check...
			fromString(newStr);
			return;
		}

		throw new EventIllegalValueException("Invalid argument to set.", "EqualityCode", "set");
	}

	/**
	 * The recheck loop finds the same entry that valid matched, so it always returns. The final
	 * throw is reached only on invalid input.
	 */
	public synchronized void set(String newVal) throws ConstraintViolationException {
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

		throw new EventIllegalValueException("Invalid argument to set.", "EqualityCode", "set");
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

		throw new EventIllegalValueException("Invalid argument to set.", "EqualityCode", "set");
	}

	/**
	 * Skips valid and never throws; unmatched text leaves the current choice as it was.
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

	public EqualityCode()  throws ConstraintViolationException {
		super();
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}

	public EqualityCode(int newVal) throws ConstraintViolationException {
		super();
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(newVal);
	}

	public EqualityCode(String newVal) throws ConstraintViolationException {
		super();
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(newVal);
	}

	public EqualityCode(SNMTOKEN newVal1) throws ConstraintViolationException {
		super();
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(newVal1);
	}

	/**
	 * dummy is unused and only tells this non-validating constructor apart from
	 * EqualityCode(SNMTOKEN).
	 */
	public EqualityCode(SNMTOKEN newVal1, int dummy) throws ConstraintViolationException {
		super();
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setNonValidating(newVal1);
	}

}
