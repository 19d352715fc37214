package com.jalnozo.net.protocol.http;

import com.jalnozo.text.StringManipulator;

/**
 * Represents a generic HTTP response.
 * <br>
 * An HTTP response consists of three parts.
 * <br>
 * The first part, the <i>status line</i>, consists of the following fields separated by spaces,
 * which are separately accessible through this class' getters and setters:
 * <ul>
 * <li>HTTP version
 * <li>HTTP status code
 * <li>Reason phrase string
 * </ul>
 * <br>
 * For example, the status line "HTTP/1.0 200 Spaces, this is reason phrase" yields:
 * <pre>
 * <b>HTTP version</b>: HTTP/1.0
 * <b>Status code</b>:  200
 * <b>Reason phrase string</b>: "Spaces, this is reason phrase"
 * </pre>
 * The second part of the HTTP response is the <i>header</i>, which consists of header fields.  Each header
 * field consists of a header field name, followed by a colon (':'), followed by the header field's string value.
 * <br>
 * The third part is the optional <i>message body</i>.
 *
 * @see com.jalnozo.net.protocol.http.HTTPMessage HTTPMessage
 *
 */
public class HTTPResponse  extends HTTPMessage
{
	protected int     iStatusCode;
	protected String  sStatusReasonPhrase;

/**
 * Creates an instance of the HTTPResponse class that has no initial body content.
 *
 */
public HTTPResponse() {
	this(null);
	return;
}

/**
 * Constructs a new HTTPResponse that has a specified initial body content.
 *
 * @param  hbody   The initial body content.
 */
public HTTPResponse(final HTTPBody hbody)
{
	// This is the plain HTTPMessage setter. Unlike a request, a response derives no Content-Length
	// or Content-Type field from its body.
	setBody(hbody);
	return;
}

/**
 * Clears this HTTPResponse object by purging its state.
 */
public void clear()
{
	// After this the version is null and the code is 0, so isValid() returns false until a new
	// status is configured.
	super.clear();
	setStatusReasonPhrase(null);
	setStatusCode(0);
	return;
}

/**
 * Configures this HTTPResponse object from an HTTP response's status line.
 * The state is only changed if the status line is valid.
 *
 * @param  sStatusLine   The status line of this HTTP response.
 * @return <code>false</code> if this HTTPResponse cannot be configured from this status line, otherwise <code>true</code>.
 *
 */
public boolean configureFromStatusLine(String sStatusLine)
{
	if (sStatusLine == null)
		return(false);
	final String sSpace = " ";
	// The line splits at the first space, then the rest splits at its next space. Example:
	// "HTTP/1.1 200 OK, this is working!" gives "HTTP/1.1", "200" and "OK, this is working!".
	final String sVersion = StringManipulator.left(sStatusLine, sSpace);
	final String sLineWithoutVersion = StringManipulator.right(sStatusLine, sSpace);
	String sCode = null;
	String sReason = null;
	if (sLineWithoutVersion != null)
	{
		sCode = StringManipulator.left(sLineWithoutVersion, sSpace);
		// When left yields null, the whole remainder is taken as the code and the reason stays
		// null.
		if (sCode != null)
			sReason = StringManipulator.right(sLineWithoutVersion, sSpace);
		else
			sCode = sLineWithoutVersion;
	}
	// Zero marks failure. A missing code (caught as NullPointerException) or a non-numeric code
	// leaves it at 0, and the line is rejected.
	int iCode = 0;
	try
	{
		// Ignore white space
		iCode = Integer.parseInt(sCode.trim());
	}
	catch (NumberFormatException nfe)
	{
		// Success with default
	}
	catch (NullPointerException npe)
	{
		// Success with default
	}
	// The version prefix is matched case-insensitively. Codes of zero or below fail.
	final boolean fValid = ( (sVersion != null) &&
	                         sVersion.toUpperCase().startsWith("HTTP/") &&
	                         (iCode > 0) );
	// The three fields are assigned together, so a rejected line leaves the earlier state intact.
	// An accepted line without a reason sets the reason to null.
	if (fValid)
	{
		setHTTPVersionStr(sVersion);
		setStatusCode(iCode);
		setStatusReasonPhrase(sReason);
	}// End if valid
	return(fValid);
}

/**
 * Obtains the status code of this HTTPResponse object.  The status code indicates the result of the request
 * (1xx informational, 2xx successful, 3xx redirection, 4xx client error, 5xx server error).
 *
 * @return The status code of this HTTPResponse object.
 */
public int getStatusCode()
{
	return(this.iStatusCode);
}

/**
 * Gets the reason phrase string of this HTTPResponse object.  The reason phrase string describes the status code.
 *
 * @return The reason phrase of this HTTPResponse object.
 */
public String getStatusReasonPhrase()
{
	return(this.sStatusReasonPhrase);
}

/**
 * Determines if this HTTPResponse is valid, i.e. its HTTP version is unset or starts with "HTTP/"
 * and its status code is positive.
 *
 * @return <code>true</code> if this HTTPResponse is valid, otherwise <code>false</code>.
 */
public boolean  isValid()
{
	boolean fValid = false;
	final String sVersionStr = getHTTPVersionStr();
	// Unlike configureFromStatusLine, this accepts an unset version. Only the version prefix and a
	// positive status code decide the result.
	if ((sVersionStr == null) ||
	        (sVersionStr.toUpperCase().startsWith("HTTP/")))
	{
		if (getStatusCode() > 0)
		{
			final HTTPBody hbody = getBody();
			if (hbody != null)
			{
				final String sContentLength = getHeaderFieldValue(HTTP_HEADER_FIELD_CONTENT_LENGTH);
				if (sContentLength != null)
				{
					int iContentLength;
					try
					{
						iContentLength = Integer.parseInt(sContentLength);
					}
					catch (NumberFormatException nfe)
					{
						iContentLength = -1;
					}
				}
			}
			fValid = true;
		}// End if status code
	}// End if valid HTTP version
	return(fValid);
}

protected void setStatusCode(final int iStatusCode)
{
	this.iStatusCode = iStatusCode;
	return;
}

/**
 * Sets the reason phrase string of this HTTPResponse object.
 *
 * @param  sMsg
 *           The reason phrase string of this HTTPResponse object.
 */
protected void setStatusReasonPhrase(final String sMsg)
{
	this.sStatusReasonPhrase = sMsg;
	return;
}

/**
 * Configures this HTTPResponse as an "HTTP/1.1" response with the given status and content.
 * @param  responseCode   The status code.
 * @param  responseMessage   The reason phrase.
 * @param  responseContent   The body content, or <code>null</code> to leave the body unchanged.
 * @return <code>true</code> if the status code is positive and the response was configured, otherwise <code>false</code>.
 */
public boolean configureResponse(int responseCode, String responseMessage, String responseContent)
{
	boolean fValid;

	fValid = (responseCode > 0);
	if (fValid) {
           // The version is always set to "HTTP/1.1". A code of zero or below changes nothing.
           setHTTPVersionStr("HTTP/1.1");
           setStatusCode(responseCode);
           setStatusReasonPhrase(responseMessage);
           if (responseContent != null) setBody(new HTTPStringBody(responseContent));
        }
	return(fValid);
}

}// End of class HTTPResponse
