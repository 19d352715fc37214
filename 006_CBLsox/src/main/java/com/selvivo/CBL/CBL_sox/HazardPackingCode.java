/*
 * Holds a packing hazard level as one of four fixed text labels and keeps it in step with the
 * inherited string value. Every setter first checks its input, either by exact string match
 * against the label table or by index range, then stores the label in _attrMember and passes the
 * same text to fromString. getIndex turns the stored label back into its table position, and
 * getToString returns the label itself. Each constructor sets the document URN before any value is
 * set. The two-argument constructor takes the non-validating path, so unknown text leaves the
 * instance unset instead of throwing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class HazardPackingCode extends SString {
	
	/**
	 * Each constant is the position of its label in values, so set(_Medium_Danger) stores "Medium
	 * Danger".
	 */
	public static final int _Not_Specified = 0;
	public static final int _Great_Danger = 1;
	public static final int _Medium_Danger = 2;
	public static final int _Minor_Danger = 3;
	/**
	 * The order of these labels defines the index numbering used by set(int) and getIndex, so
	 * reordering changes what the constants mean.
	 */
	private static final String[] values = { "Not Specified", "Great Danger", "Medium Danger", "Minor Danger" };
	/**
	 * Stays null until a set call succeeds; after that it equals one of the entries in values.
	 */
	private String _attrMember = null;
	
public synchronized int getIndex() {
		int i, nval = values.length;
	  
		// Because the null check is part of the loop condition, an unset instance skips the scan
		// and falls through to -1.
		for (i = 0; (_attrMember != null) && (i < nval); i += 1) {
			if ((values[i]).compareTo(_attrMember)==0) {
				return i;
			}
		}

		return -1;
	}

	public synchronized String getToString() throws NotDefinedException {
		if (_attrMember == null) {
			// Reading before any successful set fails here, instead of returning null.
			throw new EventNotDefinedException("Enumeration choice not set","HazardPackingCode","get");
		}
		return _attrMember;
	}

	public boolean valid(int s) throws ConstraintViolationException { 
		// The range is hard-coded to match the four labels, so valid(4) and valid(-1) return
		// false.
		if ((s >= 0) && (s <= 3)) {
			return true;
		}
		return false;
	}

	public boolean valid(String s) throws ConstraintViolationException {
		String     text  = s;
		int        nval  = values.length;
	
		// The match is exact and case-sensitive through compareTo, so "great danger" is rejected;
		// a null argument makes compareTo throw NullPointerException.
		for (int i=0; i < nval; i ++) {
			if ((values[i]).compareTo(text)==0) {
				return true;
			}
		}
		return false;
	}

	public boolean valid(SString s) throws ConstraintViolationException {
		String   text = s.toString();
		int      nval = values.length;
		for ( int i = 0; i < nval; i++ ) {  
		    if ( (values[i]).compareTo(text)==0 ) {
		    	return true;
		    }
		}

		return false;
	}

	public synchronized void set(int s) throws ConstraintViolationException { 
		// The range check guards the array index, so an out-of-range value throws
		// EventIllegalValueException before values[s] is read.
		if ( valid(s) ) {
			_attrMember = values[s];
			String text = values[s];
			fromString(text);
			return;
		}
		throw new EventIllegalValueException("Invalid argument to set.","HazardPackingCode","set");
	}
	
	public synchronized void set(String s) throws ConstraintViolationException {
		if ( valid(s) ) {
			String text = s;
			int    nval = values.length;
		
			// Once valid has passed, this scan always finds a match, so control reaches the throw
			// only for rejected text.
			for ( int i = 0; i < nval; i++ ) {
				if ( (values[i]).compareTo(text)==0 ) {
					_attrMember = text;
					fromString(text);
					return;
				}
			}
		}
		throw new EventIllegalValueException("Invalid argument to set.","HazardPackingCode", "set");
	}
	
	public synchronized void set(SString s) throws ConstraintViolationException { 
		if ( valid(s) ) {
			String s2= s.toString(),
			text = s2;
			int    nval = values.length;
		
			for ( int i = 0; i < nval; i++ ) {
				if ( (values[i]).compareTo(text)==0 ) {
					_attrMember = text;
					fromString(text);
					return;
				}	 			    
			}
		}
		throw new EventIllegalValueException("Invalid argument to set.","HazardPackingCode","set");
	}
	
	/**
	 * When nothing matches, the method returns quietly, leaving any earlier value in place and
	 * throwing nothing.
	 */
	public synchronized void setNonValidating(SString s) throws ConstraintViolationException { 
		String s2= s.toString(),
		text = s2;
		int    nval = values.length;
		
		for ( int i = 0; i < nval; i++ ) {
			if ( (values[i]).compareTo(text)==0 ) {
				_attrMember = text;
				fromString(text);
				return;
			}	 			    
		}
	}
	 
	public HazardPackingCode()  throws ConstraintViolationException
    {
		((DatatypeImpl) this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	}
	
	public HazardPackingCode(int i) throws ConstraintViolationException
	{
		((DatatypeImpl) this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}
	
	public HazardPackingCode(String i) throws ConstraintViolationException
	{
		((DatatypeImpl) this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}
	
	public HazardPackingCode(SString i) throws ConstraintViolationException
	{
		((DatatypeImpl) this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(i);
	}
	
	public HazardPackingCode(SString i, int flag) throws ConstraintViolationException
	{
		((DatatypeImpl) this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		// The flag is ignored; its presence only selects this lenient path.
		setNonValidating(i);
	}
	
}
