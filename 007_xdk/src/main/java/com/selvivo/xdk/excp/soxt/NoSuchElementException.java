package com.selvivo.xdk.excp.soxt;

public class NoSuchElementException extends XMLProcessingException
{
	/**
	 *
	 * This exception is thrown if a traversal
	 * method has been attempted for a node that does not exist
	 *
	 */


	/**
	 * Creates a new <code>NoSuchElementException</code> object using
	 * an error msg as detail message.
	 *
	 * @param msg the detail message
	 */
	public NoSuchElementException(String msg) {
		super(msg);
	}

	/**
	 * Gets the element
	 * @return a string representing the element
	 */
	public String getElement() {
		// Returns the message as given. There is no separate element field, so a null msg yields
		// null.
		return this.getMessage();
	}
}
