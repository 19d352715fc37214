package com.selvivo.xdk.excp.soxt;

/**
 * Has no fields of its own. The no-arg form leaves the message null.
 */
public class NoEntityManagerException extends XMLProcessingException
{
	/**
	 *
	 * This exception is thrown when a name resolution request
	 * cannot be served because no EntityManager implementation is available.
	 *
	 */

	/**
	 * Creates a new <code>NoEntityManagerException</code> object without
	 * a detail message.
	 *
	 */
	public NoEntityManagerException() {
	}

	/**
	 * Creates a new <code>NoEntityManagerException</code> object using
	 * an error msg as detail message. 
	 *
	 * @param msg the detail message
	 */
	public NoEntityManagerException(String msg) {
		super(msg);
	}
}
