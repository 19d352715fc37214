package com.selvivo.xdk.excp.soxt;

/**
 * This exception is thrown by the FrontEnd upon initialization of the Java XML Parser
 * in order to indicate that this parsing option can not be initialized.
 * 
*/
public class FrontEndInitializationException extends XMLProcessingException
{
	/**
	 * Default constructors.
	 */
	public FrontEndInitializationException() {
	}

	/**
	 * Creates a new <code>FrontEndInitializationException</code> object using
	 * an error msg as detail message.
	 * @param msg the detail message
	 */
	public FrontEndInitializationException(String msg) {
		// The message is passed to XMLProcessingException unchanged. The no-arg form leaves it
		// null.
		super(msg);
	}
}
