package com.jalnozo.net.protocol.http;

import com.jalnozo.util.ExProperties;

import java.util.Properties;

/**
 * Represents an HTTP request.
 * <br>
 * The primary fields of an HTTP request are the "method" and "URI".  These fields
 * respectively define the request method (e.g. "GET", "POST", or "HEAD") that is to be issued
 * to the server and the server's URI identifier.
 * <br>
 * In addition to a method and a URI, an HTTP request consists of a version, a host and port,
 * zero or more header fields, and a (possibly empty) message body.
 * <br>
 * Default values for the "Content-Length" and "Content-Type" header fields are maintained
 * separately from the explicitly set header fields and are derived from the body and the method.
 *
 * @see com.jalnozo.net.protocol.http.HTTPResponse HTTPResponse
 *
 */
public class HTTPRequest  extends HTTPMessage
{
	//
	// HTTP request methods defined by HTTP version 1.0 (RFC 1945):
	//
	public  static final String              HTTP_METHOD_GET    = "GET";
	public  static final String              HTTP_METHOD_HEAD   = "HEAD";
	public  static final String              HTTP_METHOD_POST   = "POST";
	public  static final String              DEFAULT_HTTP_VERSION_STR = "HTTP/1.0";
	protected     ExProperties    xpropDefaultHFields;
	protected     String          sMethod;
	protected     String          sHost;
	protected     int             iPort;
	protected     String          sURI;
	protected     String          messagePayload;
	 static final String     DEFAULT_CONTENT_TYPE_VALUE_FOR_POST =
	    "application/x-www-form-urlencoded";
/**
 * Constructs a new HTTPRequest object that has no initial body content.
 */
public HTTPRequest()
{
	this(null);
	return;
}

/**
 * Constructs a new HTTPRequest that has specified initial body content.
 *
 * @param  hbody   The initial body content.
 */
public HTTPRequest(HTTPBody hbody)
{
	setHTTPVersionStr(DEFAULT_HTTP_VERSION_STR);
	// The superclass field initializer has already built the explicit table. Lookups go to the
	// explicit fields first, then to these defaults, then to whatever defaults the explicit table
	// had before.
	final Properties propOldDefaults = xpropHeaderFields.getDefaults();
	this.xpropDefaultHFields = createHeaderFieldsStructure();
	this.xpropDefaultHFields.setDefaults(propOldDefaults);
	// Explicit header fields fall back to the default header fields
	xpropHeaderFields.setDefaults(this.xpropDefaultHFields);
	// Must come after the default table exists, because setBody writes Content-Length and
	// Content-Type into it.
	setBody(hbody);
	return;
}

/**
 * Constructs a new HTTPRequest object with a specified request method and
 * specified body content.
 *
 * @param  sRequestMethod   The initial request method of this HTTPRequest.
 * @param  hbody   The initial body content of this HTTPRequest object.
 */
public HTTPRequest(String sRequestMethod, HTTPBody hbody)
{
	setHTTPVersionStr(DEFAULT_HTTP_VERSION_STR);
	final Properties propOldDefaults = xpropHeaderFields.getDefaults();
	this.xpropDefaultHFields = createHeaderFieldsStructure();
	this.xpropDefaultHFields.setDefaults(propOldDefaults);
	xpropHeaderFields.setDefaults(this.xpropDefaultHFields);
	// setMethod and setBody each recompute the Content-Type default, so either order gives the
	// same result. With a body and "POST", it is the form-urlencoded type.
	setMethod(sRequestMethod);
	setBody(hbody);
	return;
}

/**
 * Clears this HTTPRequest object by purging all of its state.
 */
public void clear()
{
	super.clear();
	// The superclass clear resets the version to null; a request restores the default version
	// instead. The method is kept. The default fields stay empty until setBody or setMethod runs
	// again.
	setHTTPVersionStr(DEFAULT_HTTP_VERSION_STR);
	setURI(null);
	setPort(0);
	setHost(null);
	xpropDefaultHFields.clear();
	return;
}

/**
 * Gets a default header field's string value from this HTTPRequest object.
 *
 * @param  sFieldName   The name of a default header field of this HTTPRequest object.
 *
 * @return The value of this HTTPRequest object's default header field.
 */
synchronized protected String getDefaultHeaderFieldValue(String sFieldName)
{
	// Reads only the default table and the chain behind it, never the explicit fields.
	final String sFieldStr = this.xpropDefaultHFields.getProperty(sFieldName
	                                                .toUpperCase());
	return(extractFieldValue(sFieldStr));
}

/**
 * Obtains the host name of this request.
 *
 * @return The host name of this request.
 *
 * @see HTTPRequest#getPort()
 *
 */
public String getHost()
{
	return(this.sHost);
}

/**
 * Obtains the request method of this request.
 *
 * @return The request method of this request.
 */
public String getMethod()
{
	return(this.sMethod);
}

/**
 * Obtains the port number of this request.
 *
 * @return The port number of this request.
 *
 * @see HTTPRequest#getHost()
 *
 */
public int getPort()
{
	return(this.iPort);
}

/**
 * Obtains the URI of this request.
 *
 * @return The URI of this request.
 */
public String getURI()
{
	return(this.sURI);
}

/**
 * Sets this HTTPRequest object's body content and updates the default "Content-Length"
 * and "Content-Type" header fields accordingly.
 *
 * @param  hbody   The body content of this HTTPRequest object.
 */
synchronized public void setBody(HTTPBody hbody)
{
	super.setBody(hbody);
	// -1 means there is no body, and it removes the Content-Length default. Example: a 10-byte
	// body gives "Content-Length: 10". An empty body gives "0" and still counts as present.
	final int iBodyLength = ((hbody != null) ? hbody.getLength() : -1);
	setDefaultHeaderFieldValue(HTTP_HEADER_FIELD_CONTENT_LENGTH
	                           , ((iBodyLength >= 0) ?
	                              String.valueOf(iBodyLength) : null));
	// The comparison is case-sensitive. Only "POST" spelled exactly that way gets the default
	// Content-Type, and only while a body is set.
	String sMethod = getMethod();
	if (sMethod == null)
		sMethod = "";
	setDefaultHeaderFieldValue(HTTP_HEADER_FIELD_CONTENT_TYPE
	                           , ((sMethod.equals("POST")) && (iBodyLength >= 0) ?
	                              DEFAULT_CONTENT_TYPE_VALUE_FOR_POST : null));
	return;
}

/**
 * Sets a default header field in this HTTPRequest object.
 *
 * @param  sFieldName   The name of the default header field name that is to be set.
 * @param  sFieldValue  The value corresponding to <code>sFieldName</code>; <code>null</code> removes the field
 * @return The previous header field value.
 */
synchronized protected String setDefaultHeaderFieldValue(String sFieldName, String sFieldValue)
{
	final String sKey;
	String sOldValue;
	sKey = sFieldName.toUpperCase();
	final boolean fSet = (sFieldValue != null);
	if (fSet)
	{
		// setProperty returns the previously stored field string, and the old value is extracted
		// from it.
		final String sFieldStr = (String)this.xpropDefaultHFields.setProperty(sKey,
		                         (new StringBuffer())
		                         .append(sFieldName)
		                         .append(FIELD_NAME_AND_VALUE_SEPARATOR)
		                         .append(' ')
		                         .append(sFieldValue)
		                         .toString());
		sOldValue = extractFieldValue(sFieldStr);
	}
	else
	{
		sOldValue = getDefaultHeaderFieldValue(sKey);
		this.xpropDefaultHFields.remove(sKey);
	}
	return(sOldValue);
}

/**
 * Sets a header field's value in this HTTPRequest object.
 *
 * @param  sFieldName   The name of the header field that gets set.
 * @param  sFieldValue  The value corresponding to <code>sFieldName</code>
 * @return The previous header field value.
 */
public String setHeaderFieldValue(String sFieldName, String sFieldValue)
{
	// These overrides only widen access to public. Behavior is the superclass's, including null
	// removing the field.
	return(super.setHeaderFieldValue(sFieldName, sFieldValue));
}

/**
 * Sets or appends a header field's value in this HTTPRequest object.
 *
 * @param  sFieldName   The header field name that gets set.
 * @param  sFieldValue  The header field value that corresponds to <code>sFieldName</code>.
 * @param  fAppendToExisting  <code>true</code> to append to an existing value.
 * @return The previous header field value.
 * @see HTTPRequest#setHeaderFieldValue(String, String)
 *
 */
public String setHeaderFieldValue(String sFieldName, String sFieldValue, boolean fAppendToExisting)
{
	return(super.setHeaderFieldValue(sFieldName, sFieldValue, fAppendToExisting));
}

/**
 * Sets the host name of this request.
 *
 * @param  sHost The host name of this request.
 * @see HTTPRequest#setPort(int)
 *
 */
public void setHost(String sHost)
{
	this.sHost = sHost;
	return;
}

/**
 * Sets the HTTP version of this HTTPRequest object.
 *
 * @param  sHTTPVersionStr
 *           The HTTP version of this HTTPRequest object (e.g.  "HTTP/1.0").
 * @see HTTPMessage#getHTTPVersionStr
 * @see HTTPMessage#setHTTPVersionStr
 *
 */
public void setHTTPVersionStr(String sHTTPVersionStr)
{
	super.setHTTPVersionStr(sHTTPVersionStr);
	return;
}

/**
 * Sets the request method of this HTTPRequest object and updates the default "Content-Type" header field.
 *
 * @param  sMethod   The name of the request method of this HTTPRequest object.
 */
synchronized public void setMethod(String sMethod)
{
	// The field keeps a null method; only the local copy is replaced for the comparison.
	this.sMethod = sMethod;
	if (sMethod == null)
		sMethod = "";
	setDefaultHeaderFieldValue(HTTP_HEADER_FIELD_CONTENT_TYPE
	                           , ((sMethod.equals("POST")) && (getBody() != null) ?
	                              DEFAULT_CONTENT_TYPE_VALUE_FOR_POST : null));
	return;
}

/**
 * Sets the port number of this request.
 *
 * @param  iPort The port number of this request.
 * @see HTTPRequest#setHost(String)
 *
 */
public void setPort(int iPort)
{
	this.iPort = iPort;
	return;
}

/**
 * Sets the URI of this request.
 *
 * @param  sURI   The URI of this request.
 */
public void setURI(String sURI)
{
	this.sURI = sURI;
	return;
}

public void setMessagePayload(String message)
{
	messagePayload = message;
}

public String getMessagePayload()
{
	return messagePayload;
}

}// End of class HTTPRequest
