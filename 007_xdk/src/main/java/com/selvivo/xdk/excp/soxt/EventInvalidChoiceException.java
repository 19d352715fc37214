package com.selvivo.xdk.excp.soxt;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.InvalidChoiceException;

/**
 * This exception indicates an attempt to apply invalid values to a
 * choice container.
 * <p>
 * Error Codes:<br>
 * <dl>
 *   <dt>Error Codes</dt>
 *   <dd>INVALID_CHOICE_TYPE</dd>
 * </dl>
 *
*/
public class EventInvalidChoiceException extends InvalidChoiceException
{
	/**
	 * Set only by the constructor. INVALID_CHOICE_TYPE (1) is the only code defined.
	 */
	protected int code;
	protected String className = null;
	protected String methodName = null;
	protected String choice = null;

/**
 * The error code when the choice container is attempted to
 * be mapped to an unspecified type.
 */
	public final static int INVALID_CHOICE_TYPE = 1;

	/**
	 * Set the name of the method that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventInvalidChoiceException#getMethodName
	 */
	public void setMethodName(String name) {
		methodName=name;
	}

	/**
	 * Get the name of the class that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventInvalidChoiceException#setClassName
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Set the name of the class that this exception was relative to.
	 * @see com.selvivo.xdk.excp.soxt.EventInvalidChoiceException#getClassName
	 */
	public void setClassName(String name) {
		className=name;
	}

	/**
	 * Create a new exception while specifying its exception code
	 * @param code the error code of this exception
	 * @param msg the exception message
	*/
	public EventInvalidChoiceException(int code,String msg) {
		// The superclass receives only the message; the code is kept here.
		super(msg);
		this.code=code;
	}

	/**
	 * Constructor that creates a new EventInvalidChoiceException with a specified message string.
	 * @param msg the detail message.
	 */
	public EventInvalidChoiceException(String msg, String methodName, String choice) { 
		// Unlike createInvalidChoiceTypeException, this constructor sets no className, so
		// getClassName() returns null.
		this(INVALID_CHOICE_TYPE,msg);
		this.choice=choice;
		this.methodName=methodName;
	}

	/**
	 * Creates a new exception for the <code>EventInvalidChoiceException.INVALID_CHOICE_TYPE</code> error code.
	 * @param msg the exception message
	 * @param className the name of the class from which this exception originated
	 * @param methodName the name of the method from which the exception originated
	 * @param choice the invalid choice value
	 */
	public static EventInvalidChoiceException 	createInvalidChoiceTypeException(
			String 		msg, 
			String 		className,
			String 		methodName,
			String 		choice ) {
		// Fills choice and both names. Prefer it when the class name is known.
		EventInvalidChoiceException temp= new EventInvalidChoiceException(INVALID_CHOICE_TYPE, msg);
		temp.choice=choice;
		temp.className=className;
		temp.methodName=methodName;
		return temp;
	}

	/**
	 * Get the choice that causing the exception to occur.
	 * @see com.selvivo.xdk.excp.soxt.EventInvalidChoiceException#setChoice
	 */
	public String getChoice() {
		return choice;
	}

	/**
	 * Set the choice that is causing the exception to occur.
	 * @see com.selvivo.xdk.excp.soxt.EventInvalidChoiceException#getChoice
	 */
	public void setChoice(String value) {
		this.choice=value;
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
	 * @see com.selvivo.xdk.excp.soxt.EventInvalidChoiceException#setMethodName
	 */
	public String getMethodName() {
		return methodName;
	}
}
