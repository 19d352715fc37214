package com.selvivo.xdk.excp.soxt;

/**
 * Has no fields of its own. The no-arg form leaves the message null.
 */
public class ValidatorException extends XMLProcessingException
{
	/**
	 *
	 * This exception is thrown by the validator.
	 *
	 */

	/**
	 * Default constructors.
	 */
	public ValidatorException() {
	}

	/**
	 * Creates a new <code>ValidatorException</code> object using
	 * an error msg as detail message.
	 *
	 * @param msg the detail message
	 */
	public ValidatorException(String msg) {
		super(msg);
	}
}
