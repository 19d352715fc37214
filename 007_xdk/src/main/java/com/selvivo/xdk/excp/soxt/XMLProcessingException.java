package com.selvivo.xdk.excp.soxt;

/**
 *
 * This class is a common parent for Exceptions in SOXT.
 * It can also be used by SOXT client applications that wish to catch
 * any of these Exceptions.
 *
*/
public abstract class XMLProcessingException extends Exception
{
	/**
	 * Constructs an exception.
	 */
	public XMLProcessingException() {
		// Abstract, so only subclasses are built. ASTException and the Event* exceptions here
		// extend other bases, so catching this type does not catch them.
		super();
	}

	/**
	 * Creates a new <code>XMLProcessingException</code> object using
	 * an error msg as detail message.
	 * @param msg the detail message
	 */
	public XMLProcessingException(String msg) {
		super(msg);
	}
}
