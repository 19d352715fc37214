package com.selvivo.xdk.excp.soxt;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;

/**
 * This exception is thrown when a container with minOccurs/maxOccurs semantics
 * is being dealt with. It indicates that there has been an attempt to set values
 * that are out of bounds.
 * <p>
 * Error Codes:<br>
 * <dl>
 *   <dt>Container with minOccurs/maxOccurs semantics Error Codes</dt>
 *   <dd>ARRAY_INDEX_OUT_OF_BOUNDS</dd>
 *   <dd>ARRAY_LENGTH_OUT_OF_BOUNDS</dd>
 *   <dd>ILLEGAL_ATTRIBUTE_PRESENCE</dd>
 * </dl>
 *
*/
public class EventIllegalValueException extends IllegalValueException
{
	/**
	 * Set only by the constructor. The codes run ILLEGAL_ATTRIBUTE_PRESENCE 1,
	 * ARRAY_INDEX_OUT_OF_BOUNDS 2, INVALID_VALUE 3, ARRAY_LENGTH_OUT_OF_BOUNDS 5.
	 */
	protected int	code;
	protected String className = null;
	protected String methodName = null;
	protected String presence = null;
	/**
	 * index and minlen are ints that default to 0 when not set. A 0 therefore cannot be told apart
	 * from a real index or minimum of 0.
	 */
	protected int index;
	/**
	 * Kept as a String, unlike minlen. It is null whenever the code is not
	 * ARRAY_LENGTH_OUT_OF_BOUNDS.
	 */
	protected String maxlen = null;
	protected int minlen;

	/**
	 * The error code when the argument of a particular function has an index
	 * that is out of bounds. This means that an attempt to attempt to access
	 * a value by its array index has been made and the index either exceeds
	 * the size of the array or is less than the initial index of the array.
	 * The initial index for an array is zero.
	 */
	public final static int ARRAY_INDEX_OUT_OF_BOUNDS = 2;

	/**
	 * The error code when an array does not have the desired
	 * length when it has been constructed.
	 */
	public final static int ARRAY_LENGTH_OUT_OF_BOUNDS = 5;

	/**
	 * The error code when the presence specified on an attribute is not of an
	 * allowable or known semantic.
	 */
	public final static int ILLEGAL_ATTRIBUTE_PRESENCE = 1;

	/**
	 * The error code when the value is not valid.
	 */
	public final static int INVALID_VALUE = 3;

	/**
	 * Set the name of the method that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#getMethodName
	 */
	public void setMethodName(String name) {
		methodName=name;
	}

	/**
	 * Get the name of the class that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#setClassName
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Set the name of the class that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#getClassName
	 */
	public void setClassName(String name) {
		className=name;
	}

	/**
	 * Creates a new exception for the <code>EventIllegalValueException.ARRAY_LENGTH_OUT_OF_BOUNDS</code> error code.
	 * @param msg the exception message
	 * @param methodName the name of the method from which this exception originated
	 * @param max the max value
	 * @param min the min value
	 */
	public static EventIllegalValueException 	createArrayLengthOutOfBoundsException(
			String 	msg, 
			String 	methodName,
			String 	max,
			int 	min ) {
		// className is not taken and stays null for this code. Only methodName, maxlen and minlen
		// are filled.
		EventIllegalValueException temp=new EventIllegalValueException(ARRAY_LENGTH_OUT_OF_BOUNDS, msg);
		temp.methodName=methodName;
		temp.maxlen=max;
		temp.minlen=min;
		return temp;
	}

	/**
	 * Creates a new exception for the <code>EventIllegalValueException.INVALID_VALUE</code> error code.
	 * @param msg the exception message
	 * @param className the name of the class from which this exception originated
	 * @param methodname the name of the method from which this exception originated
	 */
	public static EventIllegalValueException 	createIllegalValueException(
			String 		msg, 
			String 		className,
			String 		methodname ) {
		// Fills only the two names. presence, maxlen, index and minlen keep their defaults.
		EventIllegalValueException temp= new EventIllegalValueException(INVALID_VALUE, msg);
		temp.className=className;
		temp.methodName=methodname;
		return temp;
	}

	/**
	 * Create a new exception while specifying its exception code
	 * @param code the error code of this exception
	 * @param msg the exception message
	*/
	public EventIllegalValueException(int code,String msg) {
		// The superclass receives only the message. The code and the other fields live only in
		// this class.
		super(msg);
		this.code=code;
	}

	/**
	 * Constructor that creates a new EventIllegalValueException with a specified message string.
	 * @param msg the detail message.
	 */
	public EventIllegalValueException(String msg,String className,String methodName,String uriStr) { 
		// The overloads pick the code by parameter types alone. Four Strings give
		// ILLEGAL_ATTRIBUTE_PRESENCE, with the last argument stored in presence.
		this(ILLEGAL_ATTRIBUTE_PRESENCE,msg);
		presence=uriStr;
		this.className=className;
		this.methodName=methodName;
	}

	/**
	 * Constructor that creates a new EventIllegalValueException with a specified message string.
	 * @param msg the detail message.
	 */
	public EventIllegalValueException(String msg,String methodName,int index) { 
		// (String, String, int) gives ARRAY_INDEX_OUT_OF_BOUNDS, and className stays null. Same
		// fields as createArrayIndexOutOfBoundsException.
		this(ARRAY_INDEX_OUT_OF_BOUNDS,msg);
		this.methodName=methodName;
		this.index=index;
	}

	/**
	 * Constructor that creates a new EventIllegalValueException with a specified message string.
	 * @param msg the detail message.
	 */
	public EventIllegalValueException(String msg, String methodName, String max, int min) { 
		// (String, String, String, int) gives ARRAY_LENGTH_OUT_OF_BOUNDS, and className stays
		// null. Changing the last argument to a String would pick the presence constructor
		// instead.
		this(ARRAY_LENGTH_OUT_OF_BOUNDS,msg);
		this.methodName=methodName;
		this.maxlen=max;
		this.minlen=min;
	}

	/**
	 * Constructor that creates a new EventIllegalValueException with a specified message string.
	 * @param msg the detail message.
	 */
	public EventIllegalValueException(String msg, String className, String methodName) { 
		// (String, String, String) gives INVALID_VALUE. This is the same result as
		// createIllegalValueException.
		this(INVALID_VALUE,msg);
		this.className=className;
		this.methodName=methodName;
	}

	/**
	 * Creates a new exception for the <code>EventIllegalValueException.ILLEGAL_ATTRIBUTE_PRESENCE</code> error code.
	 * @param msg the exception message
	 * @param className the name of the class from which this exception originated
	 * @param methodname the name of the method from which this exception originated
	 * @param presence the presence
	 */
	public static EventIllegalValueException 	createIllegalAttributePresenceException(
			String 		msg, 
			String 		className,
			String 		methodname,
			String 		presence ) {
		// Fills the same fields as the four-String constructor, so either may be used for this
		// code.
		EventIllegalValueException temp= new EventIllegalValueException(ILLEGAL_ATTRIBUTE_PRESENCE, msg);
		temp.presence=presence;
		temp.className=className;
		temp.methodName=methodname;
		return temp;
	}

	/**
	 * Get the minimum length.
	 * Applies only to:
	 *    <ul>
	 *    <li>ARRAY_LENGTH_OUT_OF_BOUNDS
	 *    </ul>
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#ARRAY_LENGTH_OUT_OF_BOUNDS
	 */
	public int getMinlen() {
		return minlen;
	}

	/**
	 * Set the minimum length.
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#getMinlen
	 */
	public void setMinlen(int name) {
		minlen=name;
	}

	/**
	 * Get the array index.
	 * Applies only to:
	 *    <ul>
	 *    <li>ARRAY_INDEX_OUT_OF_BOUNDS
	 *    </ul>
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#ARRAY_INDEX_OUT_OF_BOUNDS
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Set the array index.
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#getIndex
	 */
	public void setIndex(int name) {
		index=name;
	}

	/**
	 * Creates a new exception for the <code>EventIllegalValueException.ARRAY_INDEX_OUT_OF_BOUNDS</code> error code.
	 * @param msg the exception message
	 * @param methodName the name of the method from which this exception originated
	 * @param index the index that is out of bounds
	 */
	public static EventIllegalValueException 	createArrayIndexOutOfBoundsException(
			String 		msg, 
			String 		methodName,
			int 		index ) {
		// className is not taken and stays null, as with the array-length factory.
		EventIllegalValueException temp= new EventIllegalValueException(ARRAY_INDEX_OUT_OF_BOUNDS, msg);
		temp.methodName=methodName;
		temp.index=index;
		return temp;
	}

	/**
	 * Get the the presence attribute that is generating the exception.
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#setPresence
	 */
	public String getPresence() {
		return presence;
	}

	/**
	 * Set the the presence attribute that is generating the exception.
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#getPresence
	 */
	public void setPresence(String name) {
		presence=name;
	}

	/**
	 * Get the maximum length.
	 * Applies only to:
	 *    <ul>
	 *    <li>ARRAY_LENGTH_OUT_OF_BOUNDS
	 *    </ul>
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#ARRAY_LENGTH_OUT_OF_BOUNDS
	 */
	public String getMaxlen() {
		return maxlen;
	}

	/**
	 * Set the maximum length.
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#getMaxlen
	 */
	public void setMaxlen(String name) {
		maxlen=name;
	}

	/**
	 * Get the error code for this exception.
	 * @return the error code
	 */
	public int getCode() {
		return code;
	}

	/**
	 * Get the name of the method for which the exception was generated.
	 * @see com.selvivo.xdk.excp.soxt.EventIllegalValueException#setMethodName
	 */
	public String getMethodName() {
		return methodName;
	}
}
