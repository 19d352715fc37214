/*
 * Restricts an SNMTOKEN to one of two case-sensitive names, "BuyerToSupplier" or
 * "SupplierToBuyer", chosen by index or by text. Each set form checks the value, stores the
 * matching name in _attrMember and copies it into the SNMTOKEN base with fromString, which keeps
 * the two in step. An invalid value throws EventIllegalValueException and leaves the old value in
 * place. getIndex and getToString read _attrMember back. Every constructor sets the URN first; all
 * except the no-argument one then pass their default through set, or through setNonValidating for
 * the two-argument form.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 *  TransitDirection - element declaration.  Choose one value from the list.
 *
 */
public class TransitDirection extends SNMTOKEN {

	/**
	 * These index constants match positions in values: set(_SupplierToBuyer) stores values[1],
	 * which is "SupplierToBuyer".
	 */
	public static final int _BuyerToSupplier = 0;
	public static final int _SupplierToBuyer = 1;

	private static final  String[] values = {
		"BuyerToSupplier",
		"SupplierToBuyer"
	};

	private String _attrMember = null;

	/**
	 * Searches values for _attrMember and returns -1 when no choice is set, for example after the
	 * no-argument constructor.
	 */
	public synchronized int getIndex() {
		int length = values.length;
		int ii = 0;
		while (_attrMember != null && ii < length) {
			if(values[ii].compareTo(_attrMember) == 0) {
				return ii;
			}
			ii++;
		}
		return -1;
	}

	public synchronized String getToString() throws NotDefinedException {
		if(_attrMember == null) {
 			throw new EventNotDefinedException("Enumeration choice not set", "TransitDirection", "get");
 		}
		return _attrMember;
	}

	public boolean valid(int value)
		throws ConstraintViolationException
	{
        // Only 0 and 1 pass, so set(int) indexes values only within range.
        if(value < 0 || value > _SupplierToBuyer) {
			return false;
		}
		return true;
	}

	/**
	 * Requires an exact match through compareTo, so "buyertosupplier" or a name with surrounding
	 * spaces returns false.
	 */
	public boolean valid(String value)
		throws ConstraintViolationException
	{
        String ws = value;
        int length = values.length;
        int ii = 0;
        while (ii < length) {
            if(ws.compareTo(values[ii]) == 0) {
                return true;
            }
            ii++;
       }
       return false;
	}

	/**
	 * Compares the token's toString text, so it accepts the same names as valid(String).
	 */
	public boolean valid(SNMTOKEN value)
		throws ConstraintViolationException
	{
        String ws = value.toString();
        int length = values.length;
        int ii = 0;
        while (ii < length) {
            if(ws.compareTo(values[ii]) == 0) {
                return true;
            }
            ii++;
       }
       return false;
	}

	public synchronized void set(int value)
		throws ConstraintViolationException
	{
		if(valid(value)) {
			_attrMember = values[value];
            String bs = values[value];
            ((SNMTOKEN)this).fromString(bs);
			return;
		}
		throw new EventIllegalValueException("Invalid argument to set.", "TransitDirection", "set");
	}

	/**
	 * Once valid succeeds, the loop always finds the match, so the throw below is reached only for
	 * values that valid rejects.
	 */
	public synchronized void set(String value)
		throws ConstraintViolationException
	{
		if(valid(value)) {
			String ws = value;
			int length = values.length;
			int ii = 0;
			while (ii < length) {
				if(ws.compareTo(values[ii]) == 0) {
					_attrMember = ws;
                    ((SNMTOKEN)this).fromString(ws);
					return;
				}
				ii++;
			}
		}
		throw new EventIllegalValueException("Invalid argument to set.", "TransitDirection", "set");
	}

	public synchronized void set(SNMTOKEN val)
		throws ConstraintViolationException
	{
		if(valid(val)) {
			String ws = val.toString();
			int length = values.length;
			int ii = 0;
			while (ii < length) {
				if(ws.compareTo(values[ii]) == 0) {
					_attrMember = ws;
                    ((SNMTOKEN)this).fromString(ws);
					return;
				}
				ii++;
			}
		}
		throw new EventIllegalValueException("Invalid argument to set.", "TransitDirection", "set");
	}



	/**
	 * Runs the same search as set(SNMTOKEN) without the valid check. An unknown token is ignored
	 * silently and leaves the previous choice in place, which is null right after construction.
	 */
	public synchronized void setNonValidating(SNMTOKEN val)
		throws ConstraintViolationException
	{
            String ws = val.toString();
            int length = values.length;
            int ii = 0;
            while (ii < length) {
                if(ws.compareTo(values[ii]) == 0) {
                    _attrMember = ws;
                    ((SNMTOKEN)this).fromString(ws);
                    return;
                }
                ii++;
            }
	}


	public TransitDirection() throws ConstraintViolationException
	{
		((DatatypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}

	public TransitDirection(int defaultval)
		throws ConstraintViolationException
	{
		((DatatypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(defaultval);
	}

	public TransitDirection(String defaultval)
		throws ConstraintViolationException
	{
		((DatatypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(defaultval);
	}

	public TransitDirection(SNMTOKEN defaultval)
		throws ConstraintViolationException
	{
		((DatatypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(defaultval);
	}

  	/**
  	 * The int argument is never read; it only selects this overload, which uses setNonValidating,
  	 * so an unknown token yields an object with no choice set instead of an exception.
  	 */
  	public TransitDirection(SNMTOKEN defaultval, int MEANINGLESS_VALUE)
		throws ConstraintViolationException
	{
		((DatatypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setNonValidating(defaultval);
	}

}
