package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
Enumeration Type: ParentChild
**/
public class ParentChild
	extends SNMTOKEN {

	/** This value is correct if index is zero. */
	public static final int   _ParentOf= 0;
	/** This value is correct if index is one. */
	public static final int   _ChildOf= 1;

	/** List of toString forms of the enumeration values in this class *
	 */
	final static private String[] values = {
			"ParentOf"
			, "ChildOf"

		};

	/** Private member containing a string for the
	currently selected value element. This member allows
	a generic handling of getToString().
	*/
	private String _attrMember = null;


	/**
	Returns the index of the selected value, or -1 if none is set.
	*/
	public synchronized int getIndex() {
		// Returns -1 when no value is set, because the loop condition fails at once on a null
		// _attrMember.
		int i, count;
		for (i=0, count=values.length; _attrMember != null && i < count; i++) {
			if (values[i].compareTo(_attrMember) == 0) {
				return(i);
			}
		}
		// A stored value outside the values table also yields -1.
		return (-1);
	}


	/**
	Returns the string form of the selected value.
	@throws NotDefinedException if no value is set.
	*/
	public synchronized String getToString() 
		throws NotDefinedException {
		String return_string;
		// An unset choice throws rather than returning null.
		if (_attrMember == null) {
			throw new EventNotDefinedException("Enumeration choice not set", "ParentChild", "get");
		}
		else {
			return_string = _attrMember;
		}

		return return_string;

	
	}

	/**
	Returns true if the integer index is a valid value for the
	enumeration.

	@param	index An int type containing index of choice to test.
	@return	true if valid enumeration value.
	**/
	public boolean valid(int   index)
	throws ConstraintViolationException
	{
		// The bounds 0 and 1 mirror the two entries of values. Adding a value means widening this
		// range too.
		if (index < 0 || index > 1) {
			return false;
		}

		return true;
	}

	/**
	Returns true if the String is a valid value for the
	enumeration.

	@param	text A String type containing enumeration string value to test.
	@return	true if valid enumeration value.
	**/
	public boolean valid(String text)
	throws ConstraintViolationException
	{
		String string_s;
		int i, count;

		// text must not be null, since compareTo is called on it.
		string_s = text;
		for (i=0, count = values.length; i<count; i++) {
			if (string_s.compareTo(values[i]) == 0) {
				return true;
			}
		}
		return false;

	}

	/**
	Returns true if the SNMTOKEN is a valid value for the
	enumeration.

	@param	data A SNMTOKEN type containing an enumeration value to test.
	@return	true if valid enumeration value.
	**/
	public boolean valid(SNMTOKEN  data)
	throws ConstraintViolationException
	{
		String string_s;
		int i, count;

		// Matches on the token's string form, so comparison is exact and case-sensitive.
		string_s = data.toString();
		for (i=0, count = values.length; i<count; i++) {
			if (string_s.compareTo(values[i]) == 0) {
				return true;
			}
		}
		return false;

	}

	/**
	This set method allows the user to set the value of 
	the enumeration using an integer value.

	@param	index An int containing value of the enumeration to
		set. The value is matched against the possible enumeration
		values which are indexed from zero to one less than the
		enumeration count.
	@throws	ConstraintViolationException
		when enumeration constraints are violated
	**/

	public synchronized void set( int index)
		throws ConstraintViolationException {
		// _attrMember and the SNMTOKEN base value are both updated, so getToString and the
		// inherited value stay in step.
		if (valid(index)) {
			_attrMember = values[index];
			String string_s;
			string_s  = values[index];
			this.fromString( string_s );
		}
		else {
			throw new EventIllegalValueException("Invalid argument to set.", "ParentChild", "set");
		}
	}

	/**
	This set method allows the user to set the value of 
	the enumeration directly using the String value.

	@param	text A String containing the literal value 
	of the enumeration. Must match a valid value for the enumeration.
	@throws	ConstraintViolationException
		when enumeration constraints are violated
	**/

	public synchronized void set( String text)
		throws ConstraintViolationException {
		// On success the method returns from inside the loop. Every other path ends in the throw
		// below.
		if (valid(text)) {

			int i, count;
			String string_s;

			string_s = text;
			for (i=0, count = values.length; i<count; i++) {
				if (string_s.compareTo(values[i]) == 0) {
					_attrMember = string_s;
					this.fromString( string_s );
					return;
				}
			}
		}

		throw new EventIllegalValueException("Invalid argument to set.", "ParentChild", "set");
	}

	/**
	This set method allows the user to set the value of 
	the enumeration using a SNMTOKEN.

	@param	data A SNMTOKEN containing the literal value to
		set. Must match a valid value for the enumeration.
	@throws	ConstraintViolationException
		when enumeration constraints are violated
	**/

	public synchronized void set( SNMTOKEN data)
		throws ConstraintViolationException {
		if (valid(data)) {

			int i, count;
			String string_s;

			string_s = data.toString();
			for (i=0, count = values.length; i<count; i++) {
				if (string_s.compareTo(values[i]) == 0) {
					_attrMember = string_s;
					this.fromString( string_s );
					return;
				}
			}
		}

		throw new EventIllegalValueException("Invalid argument to set.", "ParentChild", "set");
	}

	/**
	Sets the data object to a specified data value without validating it.
	A value that is not in the enumeration is ignored.

	@param data Data value to set.
	*/
	public synchronized void setNonValidating( SNMTOKEN data )
		throws ConstraintViolationException {
		int i, count;
		String string_s;

		// A string with no match leaves the previous selection unchanged, and nothing is thrown.
		string_s = data.toString();
		for (i=0, count = values.length; i<count; i++) {
			if (string_s.compareTo(values[i]) == 0) {
				_attrMember = string_s;

				// Set the value of the built-in type if supported
				this.fromString( string_s );
				return;
			}
		}
	}

	/**
	Constructor - Creates a new ParentChild with no value selected.
	**/
	public ParentChild() throws ConstraintViolationException {
		// No choice is selected, so getToString throws until a set method succeeds.
		this.setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
	}

	/**
	Constructor that sets the target value of the enumeration
	to the specified index value. This is equivalent to calling
	set(int).

	@param index An integer representing the value of the enumeration 
	to set. 
	@throws	ConstraintViolationException if schema constraints are violated
	@see #set(int)
	**/
	public ParentChild( int index) throws ConstraintViolationException {
		this.setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
		set(index);
	}

	/**
	Constructor that sets the target value of the enumeration to
	One of the defined enumeration values.
	@param text A String representing one of the values of the enumeration.
	@throws	ConstraintViolationException if schema constraints are violated
	@see #set(String)
	**/
	public ParentChild(String text) throws ConstraintViolationException {
		this.setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
		set(text);
	}

	/**
	Constructor that sets the target value of the enumeration
	to the specified SNMTOKEN value. This is equivalent to calling
	set(SNMTOKEN).

	@param data A SNMTOKEN representing the value of the enumeration 
	to set. 
	@throws	ConstraintViolationException if schema constraints are violated
	@see #set(SNMTOKEN)
	**/
	public ParentChild(SNMTOKEN data) throws ConstraintViolationException {
		this.setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
		set(data);
	}

	/**
	Constructor that sets the target value of the enumeration
	to the specified SNMTOKEN value without validating it. This is
	equivalent to calling setNonValidating(SNMTOKEN).

	@param data A SNMTOKEN representing the value of the enumeration 
	to set. 
	@param validating Not used.
	@see #setNonValidating(SNMTOKEN)
	**/
	public ParentChild(SNMTOKEN data, int validating) 
		throws ConstraintViolationException {
		this.setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
		// The validating argument is ignored; an unknown token leaves no value selected.
		setNonValidating(data);
	}
}
