/*
 * Checked exception carrying a message about a failed native call.
 */
package com.galravo.xmlconnect;

public class XMLConnectException extends Exception
{
	public XMLConnectException(String msg)
	{
		super(msg);
	}
}
