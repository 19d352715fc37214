/*
 * Holds one choice from a fixed list of eight agency names as a token value. Setters accept an
 * index 0–7, a String or an SNMTOKEN, check it against values, store the matched name in
 * _attrMember and pass it to the parent through fromString. getIndex and getToString read
 * _attrMember back; until a setter succeeds, getIndex returns -1 and getToString throws. Every
 * constructor sets the schema URN before any setter runs.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;

public class AgencyCode extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN
{
	/**
	 * These constants are indexes into values and must follow its order; for example set(_ISO)
	 * stores "ISO".
	 */
	public static final int _Other = 0;
	public static final int _SelviVo = 1;
	public static final int _ISO = 2;
	public static final int _EAN = 3;
	public static final int _AssignedBySupplier = 4;
	public static final int _AssignedByBuyer = 5;
	public static final int _ANSI = 6;
	public static final int _GBABA = 7;


	/**
	 * One list serves both index and name lookups; matching is exact and case-sensitive through
	 * compareTo.
	 */
	private static final String[] values = {
		"Other",
		"SelviVo",
		"ISO",
		"EAN",
		"AssignedBySupplier",
		"AssignedByBuyer",
		"ANSI",
		"GBABA"
	};

	/**
	 * Remains null until a setter succeeds.
	 */
	private String _attrMember = null;

    /**
     * Linear search for the stored name; after set("EAN") it returns 3, and when nothing is set
     * the loop never runs and -1 is returned.
     */
    public synchronized int getIndex() 
   	{
   		int count = values.length;
   		for(int i = 0; _attrMember != null && i < count; i++)
   			if ( values[i].compareTo(_attrMember) == 0 )
   				return i;

   		return -1;
   	       
   	} // getIndex()

    public synchronized String getToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException {

   		if (_attrMember == null)
   			throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Enumeration choice not set", "AgencyCode","get");

   		return _attrMember;
   	     
   	} // getToString()

	/**
	 * The range 0..7 is hard-coded to match the eight entries, because set(int) reads
	 * values[i_new] right after this check.
	 */
	public boolean valid(int i_new) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

   		if (( i_new >= 0 ) && ( i_new <= 7 ))
   			return true;

   		return false;
   	       
   	}
       
	/**
	 * A null g_new cannot be checked, since compareTo is called on it.
	 */
	public boolean valid(java.lang.String g_new) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

		int count = values.length;
		for(int i = 0; i < count; i++)
		{
			if (g_new.compareTo(values[i]) == 0)
				return true;
		}

		return false;
	       
	}

	/**
	 * Validates the token through its toString() text.
	 */
	public boolean valid(SNMTOKEN g_new) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

		String s = g_new.toString();

		int count = values.length;
		for(int i = 0; i < count; i++)
		{
			if (s.compareTo(values[i]) == 0)
				return true;
		}

		return false;
	       
	}

    public synchronized void set(int i_new)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		if (valid(i_new))
		{
			_attrMember = values[i_new];
			String g_orig = values[i_new];
			super.fromString(g_orig);
			return;
		}
		else
			throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "AgencyCode","set");

	}

    public synchronized void set(String g_orig)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		// valid already confirmed a match, and the loop finds it again to store it; falling
		// through to the throw means the name is not allowed.
		if (valid(g_orig))
		{
			int count = values.length;
			for(int i = 0; i < count; i++)
			{
				if (g_orig.compareTo(values[i]) == 0)
				{
					_attrMember = g_orig;
					super.fromString(g_orig);
					return;
				}
			}
		}
		throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "AgencyCode","set");

	}

    public synchronized void set(SNMTOKEN g_new)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		if (valid(g_new))
		{
			String g_orig = g_new.toString();
			int count = values.length;
			for(int i = 0; i < count; i++)
			{
				if (g_orig.compareTo(values[i]) == 0)
				{
					_attrMember = g_orig;
					super.fromString(g_orig);
					return;
				}
			}
		}
		throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Invalid argument to set.", "AgencyCode","set");

	}

    /**
     * Unlike set(SNMTOKEN), an unknown name here is ignored with no exception, and the previous
     * choice, or null, stays in place.
     */
    public synchronized void setNonValidating(SNMTOKEN g_new)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		String g_orig = g_new.toString();
		int count = values.length;
		for(int i = 0; i < count; i++)
		{
			if (g_orig.compareTo(values[i]) == 0)
			{
				_attrMember = g_orig;
				super.fromString(g_orig);
				return;
			}
		}
	}


	///////////////////////////////////////
	// constructors
	///////////////////////////////////////

	public AgencyCode()
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}

	public AgencyCode(int i_new)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i_new);
	}

	public AgencyCode(String g_new)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(g_new);
	}

	public AgencyCode(SNMTOKEN g_new)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(g_new);
	}

	/**
	 * stuffForHash is never read; it only distinguishes this overload, which builds through
	 * setNonValidating so that an unmatched token leaves the code unset.
	 */
	public AgencyCode(SNMTOKEN g_new, int stuffForHash)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setNonValidating(g_new);
	}

	

}
