/*
 * Holds one choice from a fixed token list of CEC, IATA and ISO, selectable by index, String or
 * SNMTOKEN. Validating setters throw EventIllegalValueException for anything outside the list,
 * while setNonValidating silently ignores unknown tokens. Each successful set stores the token in
 * _attrMember and also passes it to the superclass through fromString, so both views hold the same
 * token. Reads, index lookup and sets are synchronized on the instance.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;

public class PackageCodeAgency extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {

	/**
	 * Each constant equals the position of its token in values, so set(_IATA) stores "IATA".
	 */
	public final static int _CEC = 0;
	public final static int _IATA = 1;
	public final static int _ISO = 2;

	private final static String [] values = new String [] {
		"CEC",
		"IATA",
		"ISO"
	};



	/**
	 * Null until a set succeeds; while it is null, getIndex returns -1 and getToString throws.
	 */
	private String _attrMember = null;

	public synchronized int getIndex()
	{
		int l = values.length;
		// The search is linear and case-sensitive, so "ISO" returns 2, while an unset choice or an
		// unmatched string returns -1.
		for (int i = 0; _attrMember != null && i < l; i++)
			if (values[i].compareTo(_attrMember) == 0) return i;

		return -1;
	}

	public synchronized String getToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException
	{
		if (_attrMember == null)
			throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Enumeration choice not set", "PackageCodeAgency", "get");

		return _attrMember;
	}


	public boolean valid(int s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		// The upper bound 2 is values.length - 1 written out, so it must change whenever the list
		// does.
		if ( ( s >= 0 ) && ( s <= 2 ) ) return true;
		else return false;
	}

	public boolean valid(String s)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{
			String string_s = (String) s;
			int l = values.length;
			for (int i = 0; i < l; i++) {
				// compareTo makes the match exact and case-sensitive, so "iso" is rejected.
				if (string_s.compareTo(values[i]) == 0) return true;
			}
			return false;
		}

	public boolean valid(SNMTOKEN s)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{
			String string_s = s.toString();
			int l = values.length;
			for (int i = 0; i < l; i++) {
				if ( string_s.compareTo( values[i] ) == 0) return true;
			}
			return false;
		}

	public synchronized void set(int s)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{
			if( valid(s) ){
				// valid has bounded s to 0..2, so values[s] stays in range; for example set(1)
				// stores "IATA".
				_attrMember = values[s];
				String string_s = values[s];
				fromString(string_s);
				return;
			}

			throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "PackageCodeAgency", "set");
		}

	public synchronized void set(String s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		// After valid succeeds, the loop finds the same match again, so the final throw is reached
		// only for tokens outside the list.
		if (valid(s))
		{
			String string_s = (String) s;
			int l = values.length;
			for (int i = 0; i < l; i++) {
				if (string_s.compareTo(values[i]) == 0) 
				{
					_attrMember = string_s;
					fromString(string_s);
					return;
				}
			}
		}
		throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "PackageCodeAgency", "set");
	}

	public synchronized void set(SNMTOKEN s)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{
			if (valid(s))
			{
				String string_s = s.toString();
				int l = values.length;
				for (int i = 0; i < l; i++) {
					if ( string_s.compareTo( values[i] ) == 0 ) 
					{
						_attrMember = string_s;
						fromString(string_s);
						return;
					}
				}
			}
			throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "PackageCodeAgency", "set");
		}


	/**
	 * Unlike set(SNMTOKEN), an unknown token throws nothing and keeps any earlier choice.
	 */
	public synchronized void setNonValidating(SNMTOKEN s)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{
			String string_s = s.toString();
			int l = values.length;
			for (int i = 0; i < l; i++) {
				if ( string_s.compareTo( values[i] ) == 0 ) 
				{
					_attrMember = string_s;
					fromString(string_s);
					return;
				}
			}
			/* unknown values leave the choice unchanged */
			return;
		}

	/**
	 * Each constructor sets the URN before any set call.
	 */
	public PackageCodeAgency() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}

	public PackageCodeAgency(int i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	public PackageCodeAgency(String i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	public PackageCodeAgency(SNMTOKEN i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}

	/**
	 * This constructor goes through setNonValidating, so an unknown token yields an object with no
	 * choice rather than an exception.
	 */
	public PackageCodeAgency(SNMTOKEN i, int flag) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setNonValidating(i);
	}
}
