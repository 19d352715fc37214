package com.selvivo.xdk.excp.soxt;

/**
 * Declares no constructor, so only the implicit no-arg one exists. Its message is always null.
 */
public class RootSchemaInvalidException extends XMLProcessingException
{
	/**
	 *
	 * This exception is thrown if an invalid root schema has been set.
	 *
	 */
}
