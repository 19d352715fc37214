/*
 * Holds one value of a fixed seven-name token enumeration on top of SNMTOKEN. Values arrive
 * through the constructors or the set overloads. These accept either an index into the values
 * table or a matching name, store the matched name in _attrMember and pass it to the inherited
 * fromString. getIndex and getToString read the value back. The validating paths throw
 * EventIllegalValueException when nothing matches, while setNonValidating leaves the state
 * unchanged.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class QuantityQual extends SNMTOKEN {

	/**
	 * Each index constant matches a position in values, so set(_FreeGoods) stores "FreeGoods".
	 */
	public static final int _Discrete = 0;
	public static final int _Ordered = 1;
	public static final int _ConsumerUnitNum = 2;
	public static final int _FreeGoods = 3;
	public static final int _ReturnRepl = 4;
	public static final int _BackOrdered = 5;
	public static final int _UnitsInParent = 6;

	private static final String [] values = {
		"Discrete", "Ordered", "ConsumerUnitNum", "FreeGoods", "ReturnRepl", "BackOrdered", "UnitsInParent"};

	/**
	 * Stays null until a set call succeeds; while it is null, getIndex returns -1 and getToString
	 * throws EventNotDefinedException.
	 */
	private String  _attrMember = null;


	public synchronized int getIndex ()
        {
 		String tmp = _attrMember;
		int count = values.length;
		int i;
		// Linear scan with exact, case-sensitive comparison; the null check ends the loop at once
		// when nothing is set. Example: after set("ReturnRepl") the scan stops at i = 4 and
		// returns 4.
		for (i=0; (tmp != null) && (i<count); i++)
		{
			if (values[i].compareTo(tmp) == 0)
			{
				 return i;
			}
		}
		return -1;
	}
	 
 	 
	public synchronized String getToString ()
	   throws NotDefinedException
        {
		if (_attrMember == null) 
		  throw new EventNotDefinedException("Enumeration choice not set", "QuantityQual", "get");
                return _attrMember;
	}

	 
	 
	public boolean valid (int index)
	        throws ConstraintViolationException
 	{
		// Accepts 0 through 6, the seven positions of values; anything else, such as 7 or -1,
		// returns false rather than throwing.
		if (index < 0 || index > 6) return false;
		return true;
	}
	public boolean valid (String val)
	       throws ConstraintViolationException
 	{
		String tmp = val;
		int count = values.length;
		int i;
		boolean retval = false;
		for (i=0; i<count; i++)
		{
			// A match needs the exact spelling, so "ordered" fails against "Ordered" because
			// compareTo is case-sensitive.
			if (tmp.compareTo(values[i]) == 0)
			{
				retval = true;
				break;
			}
		}
		return retval;
	}

	public boolean valid (SNMTOKEN val)
	        throws ConstraintViolationException
 	{
		String tmp = val.toString();
		int count = values.length;
		int i;
		boolean retval = false;
		for (i=0; i<count; i++)
		{
			if (tmp.compareTo(values[i]) == 0)
			{
				retval = true;
				break;
			}
		}
		return retval;
	}

	public synchronized void set (int index) 
	   throws ConstraintViolationException
        {
		if (valid (index))
		{
			// The table's name, not the caller's int, is what gets stored, so a later getIndex
			// returns the same index.
			_attrMember = values[index];
			fromString (_attrMember);
		}
		else throw new EventIllegalValueException("Invalid argument to set.", "QuantityQual", "set");
	}

	public synchronized void set (String val)
	    throws ConstraintViolationException
        {
		String tmp = val;
		boolean set = false;
		// valid has already confirmed a match, so the inner scan always finds one here; set stays
		// false only when validation fails, which leads to the exception.
		if (valid (tmp))
		{
			int count = values.length;
			int i;
			for (i=0; i<count; i++)
			{
				if (tmp.compareTo(values[i]) == 0)
				{
					_attrMember = tmp;
					fromString (_attrMember);
					set = true;
					break;
				}
			}
		}
		if (!set)
			throw new EventIllegalValueException("Invalid argument to set.", "QuantityQual", "set");
	}

	public synchronized void set (SNMTOKEN val) 
	   throws ConstraintViolationException
        {
		String tmp = val.toString();
		boolean set = false;
		if (valid (val))
		{
			int count = values.length;
			int i;
			for (i=0; i<count; i++)
			{
				if (tmp.compareTo(values[i]) == 0)
				{
					_attrMember = tmp;
					fromString (_attrMember);
					set = true;
					break;
				}
			}
		}
		if (!set)
			throw new EventIllegalValueException("Invalid argument to set.", "QuantityQual", "set");
	}

	/**
	 * Unlike the set overloads, an unknown token is ignored without any exception: _attrMember and
	 * the superclass state keep their earlier values.
	 */
	public synchronized void setNonValidating (SNMTOKEN val) 
	   throws ConstraintViolationException
        {
		String tmp = val.toString ();
		int count = values.length;
		int i;
		for (i=0; i<count; i++)
		{
			if (tmp.compareTo(values[i]) == 0)
			{
				_attrMember = tmp;
				fromString (_attrMember);
				break;
			}
		}
	}

	public QuantityQual ()
	   throws ConstraintViolationException
        {
		{ this.setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); }
	}

	public QuantityQual (int index)
	   throws ConstraintViolationException
        {
		{ this.setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); }
		set (index);
	}

	public QuantityQual (String val)
 	   throws ConstraintViolationException
        {
		{ this.setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); }
		set (val);
	}

	public QuantityQual (SNMTOKEN sn)
 	   throws ConstraintViolationException
        {
		{ this.setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); }
		set (sn);
	}

	/**
	 * The flag argument is never read; it only selects this overload, which skips validation.
	 */
	public QuantityQual (SNMTOKEN sn, int flag)
 	   throws ConstraintViolationException
        {
		{ this.setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); }
		setNonValidating (sn);
	}

}
