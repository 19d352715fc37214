package com.selvivo.xdk.excp.soxt;

import com.selvivo.util.net.URI;

public class NamespaceNotProcessedException extends XMLProcessingException
{
	/**
	 *
	 * This exception is thrown if a namespace was not processed.
	 *
	 */

	URI ns;
	/**
	 * Creates a new <code>NamespaceNotProcessedException</code> object using
	 * the namespace as detail message.
	 *
	 * @param namespace the namespace that was not processed
	 */
	public NamespaceNotProcessedException(URI namespace) {
		// toString() is called on the argument, so a null namespace throws NullPointerException.
		// The text of the URI becomes the message.
		super( namespace.toString() );
		ns=namespace;
	}

	/**
	 * Gets the namespace
	 * @return the namespace that was not processed
	 */
	public URI getNamespace() {
		// Returns the same URI object that was passed in, not a parsed copy.
		return ns;
	}
}
