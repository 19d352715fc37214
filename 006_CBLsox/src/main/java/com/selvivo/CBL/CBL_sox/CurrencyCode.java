/*
 * Holds one choice from a fixed list of 181 three-letter currency names, with "Other" at position
 * 0, as a token value of the SNMTOKEN base type. The public _ constants and the private values
 * array run in parallel: each constant is the index of its name. set(int), set(String) and
 * set(SNMTOKEN) each end by storing the chosen name in _attrMember and handing it to the base
 * type's fromString. getIndex maps the stored name back to its constant, and getToString returns
 * the name. The validating setters throw when a value is not in the list, while setNonValidating
 * and the two-argument constructor keep the old choice without an error.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Enumerated simple type <b>CurrencyCode</b>.
 */

public class CurrencyCode extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {

	/**
	 * Each constant equals the position of its name in values, so values[_EUR] is "EUR" at 49, and
	 * getIndex returns _EUR once "EUR" is set. Inserting a name anywhere but the end shifts every
	 * later constant and breaks this link.
	 */
	public static final int _Other                        = 0;
	public static final int _AED                          = 1;
	public static final int _AFN                          = 2;
	public static final int _ALL                          = 3;
	public static final int _AMD                          = 4;
	public static final int _ANG                          = 5;
	public static final int _AOA                          = 6;
	public static final int _ARS                          = 7;
	public static final int _AUD                          = 8;
	public static final int _AWG                          = 9;
	public static final int _AZN                          = 10;
	public static final int _BAM                          = 11;
	public static final int _BBD                          = 12;
	public static final int _BDT                          = 13;
	public static final int _BGN                          = 14;
	public static final int _BHD                          = 15;
	public static final int _BIF                          = 16;
	public static final int _BMD                          = 17;
	public static final int _BND                          = 18;
	public static final int _BOB                          = 19;
	public static final int _BOV                          = 20;
	public static final int _BRL                          = 21;
	public static final int _BSD                          = 22;
	public static final int _BTN                          = 23;
	public static final int _BWP                          = 24;
	public static final int _BYN                          = 25;
	public static final int _BZD                          = 26;
	public static final int _CAD                          = 27;
	public static final int _CDF                          = 28;
	public static final int _CHE                          = 29;
	public static final int _CHF                          = 30;
	public static final int _CHW                          = 31;
	public static final int _CLF                          = 32;
	public static final int _CLP                          = 33;
	public static final int _CNY                          = 34;
	public static final int _COP                          = 35;
	public static final int _COU                          = 36;
	public static final int _CRC                          = 37;
	public static final int _CUC                          = 38;
	public static final int _CUP                          = 39;
	public static final int _CVE                          = 40;
	public static final int _CZK                          = 41;
	public static final int _DJF                          = 42;
	public static final int _DKK                          = 43;
	public static final int _DOP                          = 44;
	public static final int _DZD                          = 45;
	public static final int _EGP                          = 46;
	public static final int _ERN                          = 47;
	public static final int _ETB                          = 48;
	public static final int _EUR                          = 49;
	public static final int _FJD                          = 50;
	public static final int _FKP                          = 51;
	public static final int _GBP                          = 52;
	public static final int _GEL                          = 53;
	public static final int _GHS                          = 54;
	public static final int _GIP                          = 55;
	public static final int _GMD                          = 56;
	public static final int _GNF                          = 57;
	public static final int _GTQ                          = 58;
	public static final int _GYD                          = 59;
	public static final int _HKD                          = 60;
	public static final int _HNL                          = 61;
	public static final int _HTG                          = 62;
	public static final int _HUF                          = 63;
	public static final int _IDR                          = 64;
	public static final int _ILS                          = 65;
	public static final int _INR                          = 66;
	public static final int _IQD                          = 67;
	public static final int _IRR                          = 68;
	public static final int _ISK                          = 69;
	public static final int _JMD                          = 70;
	public static final int _JOD                          = 71;
	public static final int _JPY                          = 72;
	public static final int _KES                          = 73;
	public static final int _KGS                          = 74;
	public static final int _KHR                          = 75;
	public static final int _KMF                          = 76;
	public static final int _KPW                          = 77;
	public static final int _KRW                          = 78;
	public static final int _KWD                          = 79;
	public static final int _KYD                          = 80;
	public static final int _KZT                          = 81;
	public static final int _LAK                          = 82;
	public static final int _LBP                          = 83;
	public static final int _LKR                          = 84;
	public static final int _LRD                          = 85;
	public static final int _LSL                          = 86;
	public static final int _LYD                          = 87;
	public static final int _MAD                          = 88;
	public static final int _MDL                          = 89;
	public static final int _MGA                          = 90;
	public static final int _MKD                          = 91;
	public static final int _MMK                          = 92;
	public static final int _MNT                          = 93;
	public static final int _MOP                          = 94;
	public static final int _MRU                          = 95;
	public static final int _MUR                          = 96;
	public static final int _MVR                          = 97;
	public static final int _MWK                          = 98;
	public static final int _MXN                          = 99;
	public static final int _MXV                          = 100;
	public static final int _MYR                          = 101;
	public static final int _MZN                          = 102;
	public static final int _NAD                          = 103;
	public static final int _NGN                          = 104;
	public static final int _NIO                          = 105;
	public static final int _NOK                          = 106;
	public static final int _NPR                          = 107;
	public static final int _NZD                          = 108;
	public static final int _OMR                          = 109;
	public static final int _PAB                          = 110;
	public static final int _PEN                          = 111;
	public static final int _PGK                          = 112;
	public static final int _PHP                          = 113;
	public static final int _PKR                          = 114;
	public static final int _PLN                          = 115;
	public static final int _PYG                          = 116;
	public static final int _QAR                          = 117;
	public static final int _RON                          = 118;
	public static final int _RSD                          = 119;
	public static final int _RUB                          = 120;
	public static final int _RWF                          = 121;
	public static final int _SAR                          = 122;
	public static final int _SBD                          = 123;
	public static final int _SCR                          = 124;
	public static final int _SDG                          = 125;
	public static final int _SEK                          = 126;
	public static final int _SGD                          = 127;
	public static final int _SHP                          = 128;
	public static final int _SLE                          = 129;
	public static final int _SLL                          = 130;
	public static final int _SOS                          = 131;
	public static final int _SRD                          = 132;
	public static final int _SSP                          = 133;
	public static final int _STN                          = 134;
	public static final int _SVC                          = 135;
	public static final int _SYP                          = 136;
	public static final int _SZL                          = 137;
	public static final int _THB                          = 138;
	public static final int _TJS                          = 139;
	public static final int _TMT                          = 140;
	public static final int _TND                          = 141;
	public static final int _TOP                          = 142;
	public static final int _TRY                          = 143;
	public static final int _TTD                          = 144;
	public static final int _TWD                          = 145;
	public static final int _TZS                          = 146;
	public static final int _UAH                          = 147;
	public static final int _UGX                          = 148;
	public static final int _USD                          = 149;
	public static final int _USN                          = 150;
	public static final int _UYI                          = 151;
	public static final int _UYU                          = 152;
	public static final int _UYW                          = 153;
	public static final int _UZS                          = 154;
	public static final int _VED                          = 155;
	public static final int _VES                          = 156;
	public static final int _VND                          = 157;
	public static final int _VUV                          = 158;
	public static final int _WST                          = 159;
	public static final int _XAF                          = 160;
	public static final int _XAG                          = 161;
	public static final int _XAU                          = 162;
	public static final int _XBA                          = 163;
	public static final int _XBB                          = 164;
	public static final int _XBC                          = 165;
	public static final int _XBD                          = 166;
	public static final int _XCD                          = 167;
	public static final int _XDR                          = 168;
	public static final int _XOF                          = 169;
	public static final int _XPD                          = 170;
	public static final int _XPF                          = 171;
	public static final int _XPT                          = 172;
	public static final int _XSU                          = 173;
	public static final int _XTS                          = 174;
	public static final int _XUA                          = 175;
	public static final int _XXX                          = 176;
	public static final int _YER                          = 177;
	public static final int _ZAR                          = 178;
	public static final int _ZMW                          = 179;
	public static final int _ZWL                          = 180;
	
	/**
	 * Java ignores the trailing comma, so the length is 181, matching indices 0 to 180.
	 */
	private static final String values[] = {
		"Other",
"AED",
"AFN",
"ALL",
"AMD",
"ANG",
"AOA",
"ARS",
"AUD",
"AWG",
"AZN",
"BAM",
"BBD",
"BDT",
"BGN",
"BHD",
"BIF",
"BMD",
"BND",
"BOB",
"BOV",
"BRL",
"BSD",
"BTN",
"BWP",
"BYN",
"BZD",
"CAD",
"CDF",
"CHE",
"CHF",
"CHW",
"CLF",
"CLP",
"CNY",
"COP",
"COU",
"CRC",
"CUC",
"CUP",
"CVE",
"CZK",
"DJF",
"DKK",
"DOP",
"DZD",
"EGP",
"ERN",
"ETB",
"EUR",
"FJD",
"FKP",
"GBP",
"GEL",
"GHS",
"GIP",
"GMD",
"GNF",
"GTQ",
"GYD",
"HKD",
"HNL",
"HTG",
"HUF",
"IDR",
"ILS",
"INR",
"IQD",
"IRR",
"ISK",
"JMD",
"JOD",
"JPY",
"KES",
"KGS",
"KHR",
"KMF",
"KPW",
"KRW",
"KWD",
"KYD",
"KZT",
"LAK",
"LBP",
"LKR",
"LRD",
"LSL",
"LYD",
"MAD",
"MDL",
"MGA",
"MKD",
"MMK",
"MNT",
"MOP",
"MRU",
"MUR",
"MVR",
"MWK",
"MXN",
"MXV",
"MYR",
"MZN",
"NAD",
"NGN",
"NIO",
"NOK",
"NPR",
"NZD",
"OMR",
"PAB",
"PEN",
"PGK",
"PHP",
"PKR",
"PLN",
"PYG",
"QAR",
"RON",
"RSD",
"RUB",
"RWF",
"SAR",
"SBD",
"SCR",
"SDG",
"SEK",
"SGD",
"SHP",
"SLE",
"SLL",
"SOS",
"SRD",
"SSP",
"STN",
"SVC",
"SYP",
"SZL",
"THB",
"TJS",
"TMT",
"TND",
"TOP",
"TRY",
"TTD",
"TWD",
"TZS",
"UAH",
"UGX",
"USD",
"USN",
"UYI",
"UYU",
"UYW",
"UZS",
"VED",
"VES",
"VND",
"VUV",
"WST",
"XAF",
"XAG",
"XAU",
"XBA",
"XBB",
"XBC",
"XBD",
"XCD",
"XDR",
"XOF",
"XPD",
"XPF",
"XPT",
"XSU",
"XTS",
"XUA",
"XXX",
"YER",
"ZAR",
"ZMW",
"ZWL",

	};

	/**
	 * The chosen name, null until a setter or a one-argument constructor succeeds. When set, it
	 * always has the characters of one entry of values, because every setter stores only a string
	 * that matched an entry exactly.
	 */
	private String _attrMember = null;


	/**
	 * Exact, case-sensitive match, e.g. "AED" gives 1 and "aed" gives -1. The result is also
	 * -1 when no choice is set.
	 */
	public synchronized int getIndex() {
		// A linear scan of the table. For example, with "USD" stored the loop makes 150
		// comparisons before it returns 149.
		int l = values.length;
		// The null test sits in the loop condition, so the loop stops before compareTo gets a null
		// argument, which would throw.
		for (int i = 0; _attrMember != null && i < l; ++i) {
			if (values[i].compareTo(_attrMember) == 0) 
				return i;
		}
		// -1 lies outside the constant range 0..180, so callers can tell the unset case apart from
		// every listed name, including _Other at 0.
		return -1;
	}
	/**
	 * Returns _attrMember as the last successful setter stored it, for example "EUR" after
	 * set(49).
	 */
	public synchronized String getToString() 
		throws NotDefinedException {
		// Unset is the only failing case. The no-argument constructor leaves _attrMember null, so
		// this throws until a setter has chosen a name.
		if (_attrMember == null) {
			throw new EventNotDefinedException("Enumeration choice not set", "CurrencyCode", "get");
		}
		return _attrMember;
	}

	/**
	 * Checks only the numeric range, not the table. For example, valid(0) and valid(180) are true,
	 * while valid(-1) and valid(181) are false.
	 */
	public boolean valid(int s) throws ConstraintViolationException {
		// The bound 180 is written out rather than derived from values.length. Adding a name needs
		// this changed too, or set(int) rejects it.
		if ((s >= 0 && s <= 180)) {
			return true;
		}
		return false;
	}
	/**
	 * Accepts a name only if it equals a table entry exactly, so "eur" and " EUR" are both
	 * rejected.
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
	/**
	 * Applies the same test as valid(String) to the token's text, as given by its toString.
	 */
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

	/**
	 * Indexes values directly, so valid(int) must run first. Without it, an index outside 0..180
	 * would raise ArrayIndexOutOfBoundsException instead of the library's illegal-value error.
	 */
	public synchronized void set(int s) 
		throws ConstraintViolationException {
		if (valid(s)) {
			// The field is written before fromString runs, so if fromString throws, the new name
			// stays stored.
			_attrMember = values[s];
			String string_s = (String)values[s];
			// The base type receives the name text, for example "EUR" for 49, not the index.
			fromString(string_s);
			return; 
		}
		// Reached only for an out-of-range index. For example, set(181) throws here and leaves the
		// previous choice untouched.
		throw new EventIllegalValueException("Invalid argument to set.", "CurrencyCode", "set");
	}
	/**
	 * Once valid(s) succeeds, the loop always finds the same match and returns, so the throw below
	 * is reached only when valid(s) is false.
	 */
	public synchronized void set(String s) 
		throws ConstraintViolationException {
		if (valid(s)) {
			String string_s = (String)s;
			int l = values.length;
			for (int i=0; i < l; ++i) {
				if (string_s.compareTo(values[i]) == 0) {
					// Stores the caller's string, which has the same characters as the matching
					// table entry.
					_attrMember = string_s;
					fromString(string_s);
					return;
				}
			}
		}
		throw new EventIllegalValueException("Invalid argument to set.", "CurrencyCode", "set");
	}
	/**
	 * Works like set(String) on the token's toString text. Only that text is kept in _attrMember,
	 * not the token object itself.
	 */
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
		throw new EventIllegalValueException("Invalid argument to set.", "CurrencyCode", "set");
	}

	/**
	 * Stores the name when it matches a table entry. Otherwise it returns without an error or any
	 * change, leaving the previous choice, or null, in place. CurrencyCode(SNMTOKEN, int) uses
	 * this path.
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

	public CurrencyCode() throws ConstraintViolationException {
		// Each constructor first records the same schema URN on the base type. This one leaves the
		// choice unset, so getIndex gives -1 and getToString throws until a setter runs.
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}

	/**
	 * Fails through set(int) for an index outside 0..180. For example, new CurrencyCode(49) holds
	 * "EUR", while new CurrencyCode(-1) throws.
	 */
	public CurrencyCode(int i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	/**
	 * Needs an exact listed name. For example, new CurrencyCode("GBP") gives getIndex 52.
	 */
	public CurrencyCode(String i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	/**
	 * Checks the token's text as set(SNMTOKEN) does and throws when the text is not listed.
	 */
	public CurrencyCode(SNMTOKEN i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	/**
	 * Skips validation: an unlisted token gives an object with no choice set instead of an
	 * exception.
	 */
	public CurrencyCode(SNMTOKEN i, int j) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setNonValidating(i);
	}
}
