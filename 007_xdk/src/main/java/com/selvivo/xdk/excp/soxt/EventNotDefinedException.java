package com.selvivo.xdk.excp.soxt;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * This class is thrown when basically a container has not been assigned a value,
 * but one has been expected.
 * <p>
 * Error Codes:<br>
 * <dl>
 *   <dt>Generic Error Codes</dt>
 *   <dd>REQUIRED_VALUE_MISSING</dd>
 *   <dd>VALUE_NOT_SET</dd>
 * </dl>
 *
*/
public class EventNotDefinedException extends NotDefinedException
{
	/**
	 * Set only by the constructor. VALUE_NOT_SET is 1 and REQUIRED_VALUE_MISSING is 2.
	 */
	protected int	code;
	protected String className = null;
	protected String methodName = null;

/**
 * The error code when a value has not been set.
 */
	public final static int	VALUE_NOT_SET = 1;

/**
 * The error code when a required attribute value is missing.
 */
	public final static int REQUIRED_VALUE_MISSING = 2;

	/**
	 * Set the name of the method that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventNotDefinedException#getMethodName
	 */
	public void setMethodName(String name) {
		methodName=name;
	}

	/**
	 * Get the name of the class that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventNotDefinedException#setClassName
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Set the name of the class that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventNotDefinedException#getClassName
	 */
	public void setClassName(String name) {
		className=name;
	}

	/**
	 * Creates a new exception for the <code>EventNotDefinedException.REQUIRED_VALUE_MISSING</code> error code.
	 * @param msg the exception message
	 * @param methodName the name of the method from which the exception originated
	 */
	public static EventNotDefinedException 	createMissingValueException(
			String 		msg, 
			String 		methodName ) {
		// Both factories share one name, and the argument count alone picks the code. Two Strings
		// give REQUIRED_VALUE_MISSING, and className stays null.
		EventNotDefinedException temp=new EventNotDefinedException(REQUIRED_VALUE_MISSING, msg);
		temp.methodName=methodName;
		return temp;
	}

	/**
	 * Creates a new exception for the <code>EventNotDefinedException.VALUE_NOT_SET</code> error code.
	 * @param msg the exception message
	 * @param className the name of the class from which the exception originated
	 * @param methodname the name of the method from which the exception originated
	 */
	public static EventNotDefinedException 	createMissingValueException(
			String 		msg, 
			String 		className,
			String 		methodname ) {
		// Three Strings give VALUE_NOT_SET, not REQUIRED_VALUE_MISSING, despite the shared factory
		// name.
		EventNotDefinedException temp= new EventNotDefinedException(VALUE_NOT_SET, msg);
		temp.className=className;
		temp.methodName=methodname;
		return temp;
	}

	/**
	 * Create a new exception while specifying its exception code
	 * @param code the error code of this exception
	 * @param msg the exception message
	*/
	public EventNotDefinedException(int code,String msg) {
		// The superclass receives only the message; the code is kept here.
		super(msg);
		this.code=code;
	}

	/**
	 * Constructor that creates a new EventNotDefinedException.
	 * @param msg the detail message
	 */
	public EventNotDefinedException(String msg, String methodName) { 
		// Same mapping as the factories: two Strings give REQUIRED_VALUE_MISSING.
		this(REQUIRED_VALUE_MISSING,msg);
		this.methodName=methodName;
	}

	/**
	 * Constructor that creates a new EventNotDefinedException.
	 * @param msg the detail message
	 */
	public EventNotDefinedException(String msg, String className, String methodName) { 
		// Three Strings give VALUE_NOT_SET, with both names filled.
		this(VALUE_NOT_SET,msg);
		this.className=className;
		this.methodName=methodName;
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
	 * @see com.selvivo.xdk.excp.soxt.EventNotDefinedException#setMethodName
	 */
	public String getMethodName() {
		return methodName;
	}
}
