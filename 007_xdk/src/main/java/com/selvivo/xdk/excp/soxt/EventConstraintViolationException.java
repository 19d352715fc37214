package com.selvivo.xdk.excp.soxt;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/**
 * Each instance of this exception indicates that a violation has occurred at
 * the time when a set method has been invoked for an attribute or scalar
 * container.
 * <p>
 * Error Codes:<br>
 * <dl>
 *   <dt>Generic Error Codes</dt>
 *   <dd>INVALID_VALUE</dd>
 *   <dd>INVALID_WHITE_SPACE</dd>
 *   <dd>NO_VALUE</dd>
 * </dl>
 *
*/
public class EventConstraintViolationException extends ConstraintViolationException
{
	/**
	 * Set only by the constructor, with no setter. The codes are declared out of order:
	 * INVALID_VALUE is 1, NO_VALUE is 2 and INVALID_WHITE_SPACE is 3.
	 */
	protected int code;
	protected String className = null;
	protected String methodName = null;
	protected String datatype = null;
	/**
	 * Filled only by the INVALID_VALUE factory, or by setValue.
	 */
	protected String value = null;

/**
 * The error code when the value being applied to a scalar/attribute
 * has violated its allowable values.
 */
	public final static int	INVALID_VALUE = 1;

/**
 * The error code when the value contains invalid white space.
 */
	public final static int INVALID_WHITE_SPACE = 3;

	/**
	 * The error code when no value has been provided.
	 */
	public final static int NO_VALUE = 2;

	/**
	 * Get the value of the datatype from which the exception has occurred.
	 * @see com.selvivo.xdk.excp.soxt.EventConstraintViolationException#setDatatype
	 */
	public String getDatatype() {
		return datatype;
	}

	/**
	 * Set the value of the datatype from which the exception has occurred.
	 * @see com.selvivo.xdk.excp.soxt.EventConstraintViolationException#getDatatype
	 */
	public void setDatatype(String name) {
		datatype=name;
	}

	/**
	 * Get the name of the method for which the exception was generated.
	 * @see com.selvivo.xdk.excp.soxt.EventConstraintViolationException#setMethodName
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * Set the name of the method for which the exception was generated.
	 * @see com.selvivo.xdk.excp.soxt.EventConstraintViolationException#getMethodName
	 */
	public void setMethodName(String name) {
		methodName=name;
	}

	/**
	 * Creates a new exception for the <code>EventConstraintViolationException.INVALID_VALUE</code> error code.
	 * @param msg the exception message
	 * @param className the name of class relative to this exception
	 * @param methodname the name of method relative to this exception
	 * @param datatype the name of datatype relative to this exception
	 * @param value the invalid value
	 */
	public static EventConstraintViolationException createInvalidValueException(
			String msg, 
			String className,
			String methodname,
			String datatype, 
			String value ) {
		// The only factory that fills value. The other two leave it null.
		EventConstraintViolationException temp=new EventConstraintViolationException(INVALID_VALUE, msg);
		temp.datatype=datatype;
		temp.value=value;
		temp.className=className;
		temp.methodName=methodname;
		return temp;
	}

	/**
	 * Get the name of the class that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventConstraintViolationException#setClassName
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Set the name of the class that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventConstraintViolationException#getClassName
	 */
	public void setClassName(String name) {
		className=name;
	}

	/**
	 * Get the value that is specified.
	 * Applies only to:
	 *    <ul>
	 *    <li>INVALID_VALUE
	 *    </ul>
	 * @see com.selvivo.xdk.excp.soxt.EventConstraintViolationException#setValue
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Set the value that is specified.
	 * @see com.selvivo.xdk.excp.soxt.EventConstraintViolationException#getValue
	 */
	public void setValue(String value) {
		this.value=value;
	}

	/**
	 * Create a new exception while specifying its exception code
	 * @param code the error code of this exception
	 * @param msg the exception message
	*/
	public EventConstraintViolationException(int code,String msg) {
		// The superclass receives only the message. The code and the names live only in this
		// class.
		super(msg);
		this.code=code;
	}

	/**
	 * Creates a new exception for the <code>EventConstraintViolationException.NO_VALUE</code> error code.
	 * @param msg the exception message
	 * @param className the name of class relative to this exception
	 * @param methodname the name of method relative to this exception
	 * @param datatype the name of datatype relative to this exception
	 */
	public static EventConstraintViolationException createNoValueException(
			String msg, 
			String className,
			String methodname,
			String datatype) {
		// value stays null here, since no value was supplied.
		EventConstraintViolationException temp=new EventConstraintViolationException(NO_VALUE, msg);
		temp.datatype=datatype;
		temp.className=className;
		temp.methodName=methodname;
		return temp;
	}

	/**
	 * Get the error code for this exception.
	 * @return the error code
	 */
	public int getCode() {
		return code;
	}

	/**
	 * Creates a new exception for the <code>EventConstraintViolationException.INVALID_WHITE_SPACE</code> error code.
	 * @param msg the exception message
	 * @param datatype the name of datatype relative to this exception
	 * @param className the name of class relative to this exception
	 * @param methodname the name of method relative to this exception
	 */
	public static EventConstraintViolationException createInvalidWhiteSpaceException(
			String msg, 
			String datatype, 
			String className,
			String methodname ) {
		// The parameter order differs from the other two factories: datatype comes before
		// className and methodname. Since all are Strings, swapped arguments compile without
		// complaint.
		EventConstraintViolationException temp=new EventConstraintViolationException(INVALID_WHITE_SPACE, msg);
		temp.datatype=datatype;
		temp.className=className;
		temp.methodName=methodname;
		return temp;
	}
}
