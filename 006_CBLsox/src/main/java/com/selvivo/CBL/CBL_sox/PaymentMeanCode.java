/*
 * Restricts an SNMTOKEN value to a fixed list of payment means, held in the values array whose
 * positions match the int constants. A choice can be made by index, string or token; each set
 * method checks membership, stores the matching string, passes it to fromString, and throws
 * EventIllegalValueException on a miss. getIndex maps the stored string back to its position and
 * getToString returns it, throwing when nothing has been set. The setters and readers are
 * synchronized on the instance.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Enumerated simple type <b>PaymentMeanCode</b>.
 */

public class PaymentMeanCode extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {

	public static final int _Other                        = 0;
	public static final int _Cash                         = 1;
	public static final int _BookentryCredit              = 2;
	public static final int _BankersDraft                 = 3;
	public static final int _CertifiedBankersDraft        = 4;
	public static final int _Check                        = 5;
	public static final int _CertifiedCheck               = 6;
	public static final int _ToAccount                    = 7;
	public static final int _BillOfExchange               = 8;
	public static final int _Postgrio                     = 9;
	public static final int _InvoiceDefined               = 10;
	public static final int _CreditCard                   = 11;
	public static final int _DebitCard                    = 12;
	public static final int _MutuallyDefined              = 13;
	
	/**
	 * Position matters: index i must equal the constant of the same name, for example values[11]
	 * is "CreditCard", matching _CreditCard = 11.
	 */
	private static final String values[] = {
		"Other",
"Cash",
"BookentryCredit",
"BankersDraft",
"CertifiedBankersDraft",
"Check",
"CertifiedCheck",
"ToAccount",
"BillOfExchange",
"Postgrio",
"InvoiceDefined",
"CreditCard",
"DebitCard",
"MutuallyDefined",

	};

	/**
	 * Null until a set succeeds; the no-argument constructor leaves it null.
	 */
	private String _attrMember = null;


	public synchronized int getIndex() {
		int l = values.length;
		// Linear, case-sensitive search: "Check" gives 5, and an unset value gives -1 because the
		// null test stops the loop at once.
		for (int i = 0; _attrMember != null && i < l; ++i) {
			if (values[i].compareTo(_attrMember) == 0) 
				return i;
		}
		return -1;
	}
	public synchronized String getToString() 
		throws NotDefinedException {
		if (_attrMember == null) {
			// Unlike getIndex, which returns -1, reading an unset choice here throws.
			throw new EventNotDefinedException("Enumeration choice not set", "PaymentMeanCode", "get");
		}
		return _attrMember;
	}

	public boolean valid(int s) throws ConstraintViolationException {
		// The bound 13 is the last index of values, so adding an entry also means raising it.
		if ((s >= 0 && s <= 13)) {
			return true;
		}
		return false;
	}
	/**
	 * Compares whole strings exactly; a null s throws NullPointerException at compareTo.
	 */
	public boolean valid(String s) throws ConstraintViolationException {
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
			// A valid index picks the string directly, so set(5) stores "Check".
			_attrMember = values[s];
			String string_s = (String)values[s];
			fromString(string_s);
			return; 
		}
		throw new EventIllegalValueException("Invalid argument to set.", "PaymentMeanCode", "set");
	}
	public synchronized void set(String s) 
		throws ConstraintViolationException {
		// The loop repeats the lookup that valid already passed, so after a true result it always
		// finds the entry and returns.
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
		throw new EventIllegalValueException("Invalid argument to set.", "PaymentMeanCode", "set");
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
		throw new EventIllegalValueException("Invalid argument to set.", "PaymentMeanCode", "set");
	}

	/**
	 * Same lookup without the valid pre-check: an unknown token leaves the previous value in place
	 * and throws nothing.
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

	public PaymentMeanCode() throws ConstraintViolationException {
		// Each constructor sets the same URN before any value is set.
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}

	public PaymentMeanCode(int i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	public PaymentMeanCode(String i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	public PaymentMeanCode(SNMTOKEN i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	/**
	 * Goes through setNonValidating, so an unknown token leaves the choice unset instead of
	 * throwing here, and a later getToString throws.
	 */
	public PaymentMeanCode(SNMTOKEN i, int j) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setNonValidating(i);
	}
}
