package com.jalnozo.net.protocol.http;

import com.jalnozo.text.StringManipulator;
import com.jalnozo.util.ExProperties;

import java.util.Enumeration;

/**
 * The HTTPMessage class provides a base class from which actual HTTP messages
 * (requests and responses) can be constructed.
 * <br>
 * An HTTP message consists of two parts:  the message's <i>header fields</i>
 * and an optional <i>message body</i>.
 * <br>
 * Each header field is kept as a single <i>header field string</i> consisting of the
 * header field name, followed by a colon (':'), followed by the header field's string value.
 * The header field string is accessible via <code>getHeaderFieldStr()</code>; the string value
 * of a header field can be accessed separately, via <code>getHeaderFieldValue()</code>.
 * Header field names are looked up case-insensitively.
 *
 * @see com.jalnozo.net.protocol.http.HTTPRequest HTTPRequest
 * @see com.jalnozo.net.protocol.http.HTTPResponse HTTPResponse
 *
 */
public abstract class HTTPMessage
{
	public static final String HTTP_HEADER_FIELD_CONTENT_LENGTH = "Content-Length";
	public static final String HTTP_HEADER_FIELD_CONTENT_TYPE   = "Content-Type";
	/**
	 * Built by an overridable method during field initialization, so it runs before any subclass
	 * constructor body and before subclass fields are assigned. An override must not depend on
	 * them. HTTPRequest needs this table to exist when its constructor chains its defaults onto
	 * it.
	 */
	protected                           ExProperties     xpropHeaderFields =
	    createHeaderFieldsStructure();
	protected String         sHTTPVersionStr;
	protected HTTPBody       hbody;

	static final String      FIELD_NAME_AND_VALUE_SEPARATOR     = ":";
	public    static final String      DEFAULT_HEADER_ENCODING            = "UTF-8" ;

/**
 * Constructs the parent instance for subclasses of HTTPMessage.
 *
 */
protected HTTPMessage()
{
	return;
}

/**
 * Clears the body of this HTTP message, if set, resets its HTTP version to null and removes all header fields.
 *
 */
public void clear()
{
	// The body object is cleared but stays attached, so getBody() still returns it afterwards.
	HTTPBody hbody = getBody();
	if (hbody != null)
		hbody.clear();
	setHTTPVersionStr(null);
	xpropHeaderFields.clear();
	return;
}

/**
 * Creates a new ExProperties object to hold the header fields of this HTTP message.
 * @return The new ExProperties object.
 */
protected ExProperties createHeaderFieldsStructure()
{
	return(new ExProperties());
}

/**
 * Extracts the header field value from a header field string.
 *
 * @param  sFieldStr   The field name and its header field value.
 * @return Its corresponding header field value, with leading spaces removed, or <code>null</code>.
 */
String extractFieldValue(final String sFieldStr)
{
	// Splits at the first separator, so a value that contains colons keeps them, and only leading
	// spaces are dropped. Example: "Accept: text/plain" gives "text/plain". A null field string
	// gives null.
	final String sUntrimmedVal = (sFieldStr != null) ?
			                         StringManipulator.right(sFieldStr, FIELD_NAME_AND_VALUE_SEPARATOR) : null;
	return((sUntrimmedVal != null) ? StringManipulator.trimLChars(sUntrimmedVal, ' ') : null);
}

/**
 * Gets the body of this HTTP message.
 *
 * @return The body of this HTTP message.
 */
public HTTPBody getBody()
{
	return(hbody);
}

/**
 * Gets the keys of all the header fields of this HTTP message.
 *
 * @return The names of this HTTP message's header fields.
 */
public Enumeration getHeaderFieldNames()
{
	return(xpropHeaderFields.propertyNames());
}

/**
 * Gets a header field string of this HTTP message.
 *
 * @param  sFieldName   The name of the header field.
 * @return The HTTP header field string.
 */
public String getHeaderFieldStr(String sFieldName)
{
	// Keys are stored upper-cased, so "accept" and "Accept" both find the entry stored under
	// "ACCEPT". A null name throws NullPointerException.
	return(xpropHeaderFields.getProperty(sFieldName.toUpperCase()));
}

/**
 * Gets a header field value of this HTTP message.
 *
 * @param  sFieldName   The name of the header field.
 * @return The header field value.
 */
public String getHeaderFieldValue(String sFieldName)
{
	return(extractFieldValue(getHeaderFieldStr(sFieldName)));
}

/**
 * Gets the HTTP version of this HTTP message.
 *
 * @return The HTTP message version.
 */
public String getHTTPVersionStr()
{
	return(sHTTPVersionStr);
}

/**
 * Sets the body of this HTTP message.
 *
 * @param  hbody   The body of this HTTP message.
 */
public void setBody(HTTPBody hbody)
{
	this.hbody = hbody;
	return;
}

/**
 * Sets or appends a header field's value from a header field string consisting of
 * a header field name, followed by a colon, and the field's value.
 *
 * @param  sFieldStr   The header field string
 * @param  fAppendToExisting
 *           <code>true</code> if the value is appended to an existing value
 *
 * @return <code>true</code> if the header field name and value are set and <code>false</code> otherwise.
 *
 */
protected boolean setHeaderField(String sFieldStr, boolean fAppendToExisting)
{
	// When left yields null, nothing is stored and false is returned. The name keeps whatever text
	// precedes the colon.
	final String sFieldName = StringManipulator.left(sFieldStr, FIELD_NAME_AND_VALUE_SEPARATOR);
	if (sFieldName == null)
		return(false);
	final String sFieldValue = extractFieldValue(sFieldStr);
	if (sFieldValue == null)
		return(false);
	setHeaderFieldValue(sFieldName, sFieldValue, fAppendToExisting);
	return(true);
}

/**
 * Sets or, if it already exists in this HTTP message,  replaces a header field's string value.
 *
 * @param  sFieldName   The header field name that is assigned, or replaced, in this HTTP message
 * @param  sFieldValue  The header field string value associated with <code>sFieldName</code>; <code>null</code> removes the field
 * @return The previous value of the header field.
 */
protected String setHeaderFieldValue(String sFieldName, String sFieldValue)
{
	return(setHeaderFieldValue(sFieldName, sFieldValue, false));
}

/**
 * Sets or appends a header field's string value, appending it to the current <code>sFieldName</code>'s
 * value, if it exists.
 *
 * @param  sFieldName Header field name that is assigned, or replaced, in this HTTP message
 * @param  sFieldValue Header field string value associated with <code>sFieldName</code>; <code>null</code> removes the field
 * @param  fAppendToExisting
 *           <code>true</code> if the value of <code>sFieldValue</code> is to be appended to the current
 *           <code>sFieldName</code>'s value, or <code>false</code>, if <code>sFieldValue</code> is to
 *           replace the <code>sFieldName</code> value
 * @return The previous value of the header field.
 */
protected String setHeaderFieldValue(String sFieldName, String sFieldValue, boolean fAppendToExisting)
{
	// The key is upper-cased for lookup, while the stored string keeps the caller's spelling.
	// Example: ("Accept", "text/plain") stores "Accept: text/plain" under "ACCEPT".
	String sKey = sFieldName.toUpperCase();
	String sOldValue;
	final boolean fSet = (sFieldValue != null);
	if (fSet)
	{
		// This lookup falls back to any default table chained onto the header fields. The returned
		// old value, and the text appended to, can therefore come from a default rather than from
		// an explicit field.
		sOldValue = getHeaderFieldValue(sKey);
		// Appending joins the values with a comma. Example: an old "text/plain" plus "text/html"
		// stores "Accept: text/plain, text/html". A blank old value is replaced instead.
		if ((fAppendToExisting) &&
		        (!StringManipulator.isBlank(sOldValue)))
		{
			sFieldValue = (new StringBuffer())
			              .append(sOldValue)
			              .append(", ")
			              .append(sFieldValue)
			              .toString();
		}
		xpropHeaderFields.setProperty(sKey,
		                              (new StringBuffer())
		                              .append(sFieldName)
		                              .append(FIELD_NAME_AND_VALUE_SEPARATOR)
		                              .append(' ')
		                              .append(sFieldValue)
		                              .toString());
	}
	else
	{
		// A null value removes only the explicit field. A default with the same name then becomes
		// visible again.
		sOldValue = getHeaderFieldValue(sKey);
		xpropHeaderFields.remove(sKey);
	}
	return(sOldValue);
}

/**
 * Sets the HTTP version of this HTTP message.
 *
 * @param  sHTTPVersionStr   The HTTP version of this HTTP message
 *
 * @see HTTPMessage#getHTTPVersionStr()
 *
 */
protected void setHTTPVersionStr(String sHTTPVersionStr)
{
	this.sHTTPVersionStr = sHTTPVersionStr;
	return;
}

/**
 * Assigns or appends the value of a header field in this HTTP message.
 *
 * @param  sFieldName   The name of the header field
 * @param  sFieldValue  The header field string value
 * @param  fAppendToExisting
 *           <code>true</code> if the header field value is appended to an existing value; <code>false</code> if
 *           the header field value replaces an existing value
 *
 * @return <code>true</code> if the header field value is assigned and <code>false</code> otherwise.
 */
public boolean setHeaderField(String sFieldName, String sFieldValue, boolean fAppendToExisting)
{
	// Unlike setHeaderFieldValue, this rejects a null value and does not remove the field.
	if (sFieldName == null)
		return(false);
	if (sFieldValue == null)
		return(false);
	setHeaderFieldValue(sFieldName, sFieldValue, fAppendToExisting);
	return(true);
}

}
