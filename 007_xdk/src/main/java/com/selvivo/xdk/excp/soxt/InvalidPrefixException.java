package com.selvivo.xdk.excp.soxt;

/**
 * Carries no separate prefix field. The prefix is whatever was passed as the message.
 */
public class InvalidPrefixException extends XMLProcessingException
{
	/**
	 *
	 * This exception is thrown if a prefix lacking a namespaceURI is encountered.
	 *
	 */

	/**
	 * Creates a new <code>InvalidPrefixException</code> object using
	 * an error msg as detail message.
	 *
	 * @param msg the detail message
	 */
	public InvalidPrefixException(String msg) {
		super(msg);
	}

	/**
	 * Gets the prefix
	 * @return a string representing the prefix
	 */
	public String getPrefix() {
		// Returns the message as given. If the exception was built with a null msg, this returns
		// null.
		return this.getMessage();
	}
}
