package com.selvivo.xdk.excp.soxt;

/**
 * Has no fields of its own. The no-arg form leaves the message null.
 */
public class WellformedXMLException extends XMLProcessingException
{
	/**
	 *
	 * This exception is thrown if the XML is not well-formed.
	 *
	 */

	/**
	 * Constructors
	 */
	public WellformedXMLException() {
	}

	/**
	 * Creates a new <code>WellformedXMLException</code> object using
	 * an error msg as detail message.
	 *
	 * @param msg the detail message
	 */
	public WellformedXMLException(String msg) {
		super(msg);
	}
}
