/*
 * Holds one choice from a fixed list of two-letter names plus Other, as a schema simple type built
 * on SNMTOKEN. The int constants and the values array map to each other by position, so set(int)
 * looks up a name by index and getIndex finds an index by linear search. Each successful set
 * stores the name in _attrMember and passes the same text to the inherited fromString, and
 * getToString reads _attrMember back. The getters and setters are synchronized on the instance,
 * while the valid checks take no lock and read only the constant array.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Enumerated simple type <b>CountryCode</b>.
 */

public class CountryCode extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {

	/**
	 * Each constant is the index of its name in values. Keep both lists in the same order;
	 * set(int) relies on it.
	 */
	public static final int _Other                        = 0;
	/**
	 * Example: _AD is 1 and values[1] is "AD", so new CountryCode(CountryCode._AD).getToString()
	 * returns "AD".
	 */
	public static final int _AD                           = 1;
	public static final int _AE                           = 2;
	public static final int _AF                           = 3;
	public static final int _AG                           = 4;
	public static final int _AI                           = 5;
	public static final int _AL                           = 6;
	public static final int _AM                           = 7;
	public static final int _AO                           = 8;
	public static final int _AQ                           = 9;
	public static final int _AR                           = 10;
	public static final int _AS                           = 11;
	public static final int _AT                           = 12;
	public static final int _AU                           = 13;
	public static final int _AW                           = 14;
	public static final int _AX                           = 15;
	public static final int _AZ                           = 16;
	public static final int _BA                           = 17;
	public static final int _BB                           = 18;
	public static final int _BD                           = 19;
	public static final int _BE                           = 20;
	public static final int _BF                           = 21;
	public static final int _BG                           = 22;
	public static final int _BH                           = 23;
	public static final int _BI                           = 24;
	public static final int _BJ                           = 25;
	public static final int _BL                           = 26;
	public static final int _BM                           = 27;
	public static final int _BN                           = 28;
	public static final int _BO                           = 29;
	public static final int _BQ                           = 30;
	public static final int _BR                           = 31;
	public static final int _BS                           = 32;
	public static final int _BT                           = 33;
	public static final int _BV                           = 34;
	public static final int _BW                           = 35;
	public static final int _BY                           = 36;
	public static final int _BZ                           = 37;
	public static final int _CA                           = 38;
	public static final int _CC                           = 39;
	public static final int _CD                           = 40;
	public static final int _CF                           = 41;
	public static final int _CG                           = 42;
	public static final int _CH                           = 43;
	public static final int _CI                           = 44;
	public static final int _CK                           = 45;
	public static final int _CL                           = 46;
	public static final int _CM                           = 47;
	public static final int _CN                           = 48;
	public static final int _CO                           = 49;
	public static final int _CR                           = 50;
	public static final int _CU                           = 51;
	public static final int _CV                           = 52;
	public static final int _CW                           = 53;
	public static final int _CX                           = 54;
	public static final int _CY                           = 55;
	public static final int _CZ                           = 56;
	public static final int _DE                           = 57;
	public static final int _DJ                           = 58;
	public static final int _DK                           = 59;
	public static final int _DM                           = 60;
	public static final int _DO                           = 61;
	public static final int _DZ                           = 62;
	public static final int _EC                           = 63;
	public static final int _EE                           = 64;
	public static final int _EG                           = 65;
	public static final int _EH                           = 66;
	public static final int _ER                           = 67;
	public static final int _ES                           = 68;
	public static final int _ET                           = 69;
	public static final int _FI                           = 70;
	public static final int _FJ                           = 71;
	public static final int _FK                           = 72;
	public static final int _FM                           = 73;
	public static final int _FO                           = 74;
	public static final int _FR                           = 75;
	public static final int _GA                           = 76;
	public static final int _GB                           = 77;
	public static final int _GD                           = 78;
	public static final int _GE                           = 79;
	public static final int _GF                           = 80;
	public static final int _GG                           = 81;
	public static final int _GH                           = 82;
	public static final int _GI                           = 83;
	public static final int _GL                           = 84;
	public static final int _GM                           = 85;
	public static final int _GN                           = 86;
	public static final int _GP                           = 87;
	public static final int _GQ                           = 88;
	public static final int _GR                           = 89;
	public static final int _GS                           = 90;
	public static final int _GT                           = 91;
	public static final int _GU                           = 92;
	public static final int _GW                           = 93;
	public static final int _GY                           = 94;
	public static final int _HK                           = 95;
	public static final int _HM                           = 96;
	public static final int _HN                           = 97;
	public static final int _HR                           = 98;
	public static final int _HT                           = 99;
	public static final int _HU                           = 100;
	public static final int _ID                           = 101;
	public static final int _IE                           = 102;
	public static final int _IL                           = 103;
	public static final int _IM                           = 104;
	public static final int _IN                           = 105;
	public static final int _IO                           = 106;
	public static final int _IQ                           = 107;
	public static final int _IR                           = 108;
	public static final int _IS                           = 109;
	public static final int _IT                           = 110;
	public static final int _JE                           = 111;
	public static final int _JM                           = 112;
	public static final int _JO                           = 113;
	public static final int _JP                           = 114;
	public static final int _KE                           = 115;
	public static final int _KG                           = 116;
	public static final int _KH                           = 117;
	public static final int _KI                           = 118;
	public static final int _KM                           = 119;
	public static final int _KN                           = 120;
	public static final int _KP                           = 121;
	public static final int _KR                           = 122;
	public static final int _KW                           = 123;
	public static final int _KY                           = 124;
	public static final int _KZ                           = 125;
	public static final int _LA                           = 126;
	public static final int _LB                           = 127;
	public static final int _LC                           = 128;
	public static final int _LI                           = 129;
	public static final int _LK                           = 130;
	public static final int _LR                           = 131;
	public static final int _LS                           = 132;
	public static final int _LT                           = 133;
	public static final int _LU                           = 134;
	public static final int _LV                           = 135;
	public static final int _LY                           = 136;
	public static final int _MA                           = 137;
	public static final int _MC                           = 138;
	public static final int _MD                           = 139;
	public static final int _ME                           = 140;
	public static final int _MF                           = 141;
	public static final int _MG                           = 142;
	public static final int _MH                           = 143;
	public static final int _MK                           = 144;
	public static final int _ML                           = 145;
	public static final int _MM                           = 146;
	public static final int _MN                           = 147;
	public static final int _MO                           = 148;
	public static final int _MP                           = 149;
	public static final int _MQ                           = 150;
	public static final int _MR                           = 151;
	public static final int _MS                           = 152;
	public static final int _MT                           = 153;
	public static final int _MU                           = 154;
	public static final int _MV                           = 155;
	public static final int _MW                           = 156;
	public static final int _MX                           = 157;
	public static final int _MY                           = 158;
	public static final int _MZ                           = 159;
	public static final int _NA                           = 160;
	public static final int _NC                           = 161;
	public static final int _NE                           = 162;
	public static final int _NF                           = 163;
	public static final int _NG                           = 164;
	public static final int _NI                           = 165;
	public static final int _NL                           = 166;
	public static final int _NO                           = 167;
	public static final int _NP                           = 168;
	public static final int _NR                           = 169;
	public static final int _NU                           = 170;
	public static final int _NZ                           = 171;
	public static final int _OM                           = 172;
	public static final int _PA                           = 173;
	public static final int _PE                           = 174;
	public static final int _PF                           = 175;
	public static final int _PG                           = 176;
	public static final int _PH                           = 177;
	public static final int _PK                           = 178;
	public static final int _PL                           = 179;
	public static final int _PM                           = 180;
	public static final int _PN                           = 181;
	public static final int _PR                           = 182;
	public static final int _PS                           = 183;
	public static final int _PT                           = 184;
	public static final int _PW                           = 185;
	public static final int _PY                           = 186;
	public static final int _QA                           = 187;
	public static final int _RE                           = 188;
	public static final int _RO                           = 189;
	public static final int _RS                           = 190;
	public static final int _RU                           = 191;
	public static final int _RW                           = 192;
	public static final int _SA                           = 193;
	public static final int _SB                           = 194;
	public static final int _SC                           = 195;
	public static final int _SD                           = 196;
	public static final int _SE                           = 197;
	public static final int _SG                           = 198;
	public static final int _SH                           = 199;
	public static final int _SI                           = 200;
	public static final int _SJ                           = 201;
	public static final int _SK                           = 202;
	public static final int _SL                           = 203;
	public static final int _SM                           = 204;
	public static final int _SN                           = 205;
	public static final int _SO                           = 206;
	public static final int _SR                           = 207;
	public static final int _SS                           = 208;
	public static final int _ST                           = 209;
	public static final int _SV                           = 210;
	public static final int _SX                           = 211;
	public static final int _SY                           = 212;
	public static final int _SZ                           = 213;
	public static final int _TC                           = 214;
	public static final int _TD                           = 215;
	public static final int _TF                           = 216;
	public static final int _TG                           = 217;
	public static final int _TH                           = 218;
	public static final int _TJ                           = 219;
	public static final int _TK                           = 220;
	public static final int _TL                           = 221;
	public static final int _TM                           = 222;
	public static final int _TN                           = 223;
	public static final int _TO                           = 224;
	public static final int _TR                           = 225;
	public static final int _TT                           = 226;
	public static final int _TV                           = 227;
	public static final int _TW                           = 228;
	public static final int _TZ                           = 229;
	public static final int _UA                           = 230;
	public static final int _UG                           = 231;
	public static final int _UM                           = 232;
	public static final int _US                           = 233;
	public static final int _UY                           = 234;
	public static final int _UZ                           = 235;
	public static final int _VA                           = 236;
	public static final int _VC                           = 237;
	public static final int _VE                           = 238;
	public static final int _VG                           = 239;
	public static final int _VI                           = 240;
	public static final int _VN                           = 241;
	public static final int _VU                           = 242;
	public static final int _WF                           = 243;
	public static final int _WS                           = 244;
	public static final int _YE                           = 245;
	public static final int _YT                           = 246;
	public static final int _ZA                           = 247;
	public static final int _ZM                           = 248;
	/**
	 * The highest constant, 249, equals values.length - 1 and is the upper bound that valid(int)
	 * tests.
	 */
	public static final int _ZW                           = 249;
	
	/**
	 * Java ignores the trailing comma, so the length is 250, matching indices 0 to 249.
	 */
	private static final String values[] = {
		"Other",
"AD",
"AE",
"AF",
"AG",
"AI",
"AL",
"AM",
"AO",
"AQ",
"AR",
"AS",
"AT",
"AU",
"AW",
"AX",
"AZ",
"BA",
"BB",
"BD",
"BE",
"BF",
"BG",
"BH",
"BI",
"BJ",
"BL",
"BM",
"BN",
"BO",
"BQ",
"BR",
"BS",
"BT",
"BV",
"BW",
"BY",
"BZ",
"CA",
"CC",
"CD",
"CF",
"CG",
"CH",
"CI",
"CK",
"CL",
"CM",
"CN",
"CO",
"CR",
"CU",
"CV",
"CW",
"CX",
"CY",
"CZ",
"DE",
"DJ",
"DK",
"DM",
"DO",
"DZ",
"EC",
"EE",
"EG",
"EH",
"ER",
"ES",
"ET",
"FI",
"FJ",
"FK",
"FM",
"FO",
"FR",
"GA",
"GB",
"GD",
"GE",
"GF",
"GG",
"GH",
"GI",
"GL",
"GM",
"GN",
"GP",
"GQ",
"GR",
"GS",
"GT",
"GU",
"GW",
"GY",
"HK",
"HM",
"HN",
"HR",
"HT",
"HU",
"ID",
"IE",
"IL",
"IM",
"IN",
"IO",
"IQ",
"IR",
"IS",
"IT",
"JE",
"JM",
"JO",
"JP",
"KE",
"KG",
"KH",
"KI",
"KM",
"KN",
"KP",
"KR",
"KW",
"KY",
"KZ",
"LA",
"LB",
"LC",
"LI",
"LK",
"LR",
"LS",
"LT",
"LU",
"LV",
"LY",
"MA",
"MC",
"MD",
"ME",
"MF",
"MG",
"MH",
"MK",
"ML",
"MM",
"MN",
"MO",
"MP",
"MQ",
"MR",
"MS",
"MT",
"MU",
"MV",
"MW",
"MX",
"MY",
"MZ",
"NA",
"NC",
"NE",
"NF",
"NG",
"NI",
"NL",
"NO",
"NP",
"NR",
"NU",
"NZ",
"OM",
"PA",
"PE",
"PF",
"PG",
"PH",
"PK",
"PL",
"PM",
"PN",
"PR",
"PS",
"PT",
"PW",
"PY",
"QA",
"RE",
"RO",
"RS",
"RU",
"RW",
"SA",
"SB",
"SC",
"SD",
"SE",
"SG",
"SH",
"SI",
"SJ",
"SK",
"SL",
"SM",
"SN",
"SO",
"SR",
"SS",
"ST",
"SV",
"SX",
"SY",
"SZ",
"TC",
"TD",
"TF",
"TG",
"TH",
"TJ",
"TK",
"TL",
"TM",
"TN",
"TO",
"TR",
"TT",
"TV",
"TW",
"TZ",
"UA",
"UG",
"UM",
"US",
"UY",
"UZ",
"VA",
"VC",
"VE",
"VG",
"VI",
"VN",
"VU",
"WF",
"WS",
"YE",
"YT",
"ZA",
"ZM",
"ZW",

	};

	/**
	 * The chosen name, or null while none is set. Only the set methods and setNonValidating assign
	 * it, and each assigns a string equal to an entry of values.
	 */
	private String _attrMember = null;


	/**
	 * Exact, case-sensitive match, e.g. "AD" gives 1 and "ad" gives -1. The result is also
	 * -1 when no choice is set.
	 */
	public synchronized int getIndex() {
		// Each call scans up to every entry; the result is the first index whose name compares
		// equal.
		int l = values.length;
		// The null test sits in the loop condition, so an unset choice skips the loop and falls
		// through to -1.
		for (int i = 0; _attrMember != null && i < l; ++i) {
			if (values[i].compareTo(_attrMember) == 0) 
				return i;
		}
		// Also the result for a name not found in values, which no setter stores.
		return -1;
	}
	/**
	 * Returns the stored name itself, e.g. "AD" after set(1), not its index.
	 */
	public synchronized String getToString() 
		throws NotDefinedException {
		// An unset choice is an error here, whereas getIndex reports it as -1.
		if (_attrMember == null) {
			throw new EventNotDefinedException("Enumeration choice not set", "CountryCode", "get");
		}
		return _attrMember;
	}

	/**
	 * A range check only; it never throws despite its signature. For example, -1 and 250 give
	 * false, and 0 and 249 give true.
	 */
	public boolean valid(int s) throws ConstraintViolationException {
		// The bound 249 is written out rather than derived from values.length. Adding a name needs
		// this changed too, or set(int) rejects it.
		if ((s >= 0 && s <= 249)) {
			return true;
		}
		return false;
	}
	public boolean valid(String s) throws ConstraintViolationException {
		// A null s throws NullPointerException from compareTo instead of returning false.
		String string_s = (String)s;
		// A linear, case-sensitive scan: "AD" is found, but "ad" and "AD " with a trailing space
		// are not.
		int l = values.length;
		for (int i = 0; i < l; ++i) {
			if (string_s.compareTo(values[i]) == 0) 
				return true;
		}
		return false;
	}
	/**
	 * Runs the same case-sensitive scan on the token's toString text; a null token throws
	 * NullPointerException at s.toString().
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
	 * Example: set(77) stores values[77], which is "GB", while set(250) or set(-1) fails valid and
	 * throws EventIllegalValueException, keeping the previous choice.
	 */
	public synchronized void set(int s) 
		throws ConstraintViolationException {
		// This check also guards the array access: without it an out-of-range s would throw
		// ArrayIndexOutOfBoundsException rather than EventIllegalValueException.
		if (valid(s)) {
			// _attrMember and the value passed to fromString are set together, so getToString and
			// the SNMTOKEN content agree.
			_attrMember = values[s];
			String string_s = (String)values[s];
			fromString(string_s);
			return; 
		}
		// Reached only when valid(int) is false, and nothing has been changed before the throw.
		throw new EventIllegalValueException("Invalid argument to set.", "CountryCode", "set");
	}
	/**
	 * A name not in values, such as "XX", leads to EventIllegalValueException, and null leads to
	 * NullPointerException from valid; in both cases nothing is stored.
	 */
	public synchronized void set(String s) 
		throws ConstraintViolationException {
		// valid has already found s in values, so this loop always returns and the throw below is
		// reached only when valid is false.
		if (valid(s)) {
			String string_s = (String)s;
			int l = values.length;
			for (int i=0; i < l; ++i) {
				if (string_s.compareTo(values[i]) == 0) {
					// Stores the caller's string, which equals values[i] in content; getIndex
					// compares by content, so it still finds index i.
					_attrMember = string_s;
					fromString(string_s);
					return;
				}
			}
		}
		throw new EventIllegalValueException("Invalid argument to set.", "CountryCode", "set");
	}
	/**
	 * Works like set(String) on the token's toString text, which is read twice, once in valid and
	 * once here.
	 */
	public synchronized void set(SNMTOKEN s) 
		throws ConstraintViolationException {
		if (valid(s)) {
			String string_s = s.toString();
			int l = values.length;
			for (int i=0; i < l; ++i) {
				if (string_s.compareTo(values[i]) == 0) {
					// Stores the token's text, not the token object.
					_attrMember = string_s;
					fromString(string_s);
					return;
				}
			}
		}
		// Reached when the token's text is not in values; the previous choice is kept.
		throw new EventIllegalValueException("Invalid argument to set.", "CountryCode", "set");
	}

	/**
	 * An unknown token is ignored without an exception, and the previous choice is kept.
	 */
	public synchronized void setNonValidating(SNMTOKEN s) 
		throws ConstraintViolationException {
		// Unlike set(SNMTOKEN), this skips valid and scans only once; a null token still throws
		// NullPointerException here.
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

	public CountryCode() throws ConstraintViolationException {
		// Leaves the choice unset. getToString throws and getIndex returns -1 until a set call
		// succeeds.
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}

	/**
	 * An index outside 0 to 249 makes set throw, so no CountryCode is created for it.
	 */
	public CountryCode(int i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	/**
	 * Behaves like set(String): an unknown or null name makes the constructor throw.
	 */
	public CountryCode(String i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	/**
	 * The validating form for a token; the two-argument constructor below accepts unknown tokens
	 * without an exception.
	 */
	public CountryCode(SNMTOKEN i) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	/**
	 * j is not read. This form only selects the non-validating path.
	 */
	public CountryCode(SNMTOKEN i, int j) throws ConstraintViolationException {
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		// For an unknown token the choice stays unset, so getIndex returns -1 and getToString
		// throws.
		setNonValidating(i);
	}
}
