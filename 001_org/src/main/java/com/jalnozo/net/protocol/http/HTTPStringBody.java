package com.jalnozo.net.protocol.http;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * Keeps the content as a String, a byte array, or both, and converts between them with
 * sCharEncoding. With lazy assignment, only the given form is stored and the other is derived on
 * first use.
 */
public class HTTPStringBody  extends HTTPGenericBody
{
	static final boolean DEFAULT_VALUE_OF_LAZY_ASSIGNMENT_OF_CONTENT_FLAG = true;
	protected String   sContent;
	protected byte     abContent[];
	protected String   sCharEncoding;
	protected boolean  fLazyAssignmentOfContentInternalRepresentation =
	    DEFAULT_VALUE_OF_LAZY_ASSIGNMENT_OF_CONTENT_FLAG;

/**
 * Constructs a new, empty HTTPStringBody using the "ISO8859_1" character encoding.
 * <p>The internal representation of the content of this HTTPStringBody object can be represented as both a String object and a byte array.
 * Internal representations are lazily assigned, unless this default behavior is explicitly turned off.
 * @see HTTPStringBody#HTTPStringBody(String, String, boolean)
 */
public HTTPStringBody()
{
	// ISO8859_1 is Java's name for ISO-8859-1, which encodes each character up to 255 as a single
	// byte.
	this.sCharEncoding = "ISO8859_1";
	return;
}

/**
 * Constructs a new HTTPStringBody that has a specified initial string content and the "ISO8859_1" character encoding.
 * <p>The internal representation of the content of this HTTP message body can be represented as both a String object and a byte array.
 * Internal representations are lazily assigned, unless this default behavior is explicitly turned off.
 *
 * @param  sContent   The initial string content of this HTTPStringBody object.
 * @see HTTPStringBody#HTTPStringBody(String, String, boolean)
 */
public HTTPStringBody(final String sContent)
{
	this.sCharEncoding = "ISO8859_1";
	setContent(sContent, null);
	return;
}

/**
 * Constructs a new HTTPStringBody that has a specified character encoding and a specified initial string content.
 * <p>The internal representation of the content of this HTTP message body can be represented as both a String object and a byte array.
 * Internal representations are lazily assigned, unless this default behavior is explicitly turned off.
 *
 * @param  sContent   The initial string content of this HTTPStringBody object.
 * @param  sCharEncoding   The character encoding of this HTTP message body.
 * @see HTTPStringBody#HTTPStringBody(String, String, boolean)
 */
public HTTPStringBody(final String sContent, final String sCharEncoding)
{
	this(sContent, sCharEncoding, DEFAULT_VALUE_OF_LAZY_ASSIGNMENT_OF_CONTENT_FLAG);
	return;
}

/**
 * Constructs a new HTTPStringBody object that has specified initial string content and a specified lazy-assignment of content flag.
 * <p>If this constructor is called with a lazy-assignment value of true, the missing internal representation of the content is assigned only when it is first accessed.
 * <p>If such a constructor is called with a lazy-assignment value of false, both internal representations of the content of this HTTPStringBody object are assigned immediately upon construction of this HTTPStringBody object.
 *
 * @param  sContent   The initial string content of this HTTPStringBody object.
 * @param  sCharEncoding   The character encoding of this HTTP message body.
 * @param  fLazyAssignmentOfContentInternalRepresentation
 *           <code>true</code> if this HTTPStringBody object is to lazily assign its internal representations,
 *           or <code>false</code> if both internal representations are to immediately be assigned upon this HTTPStringBody construction.
 */
public HTTPStringBody(final String sContent, final String sCharEncoding,
                      final boolean fLazyAssignmentOfContentInternalRepresentation)
{
	this(sContent, sCharEncoding, fLazyAssignmentOfContentInternalRepresentation, false);
	return;
}

/**
 * Constructs a new HTTPStringBody object that operates in a specified debugging state, that has specified initial string content and a specified lazy-assignment of content flag.
 * <p>If this constructor is called with a lazy-assignment value of true, the missing internal representation of the content is assigned only when it is first accessed.
 * <p>If such a constructor is called with a lazy-assignment value of false, both internal representations of the content of this HTTPStringBody object are assigned immediately upon construction of this HTTPStringBody object.
 *
 * @param  sContent   The initial string content of this HTTPStringBody object.
 * @param  sCharEncoding   The character encoding of this HTTP message body.
 * @param  fLazyAssignmentOfContentInternalRepresentation
 *           <code>true</code> if this HTTPStringBody object lazily assigns its internal representations, or
 *           <code>false</code> if both internal representations are immediately assigned upon HTTPStringBody construction.
 * @param  fOperateInDebugMode   <code>true</code> to operate in debugging mode.
 * @see HTTPStringBody#HTTPStringBody(String, String, boolean)
 */
public HTTPStringBody(final String sContent, final String sCharEncoding,
                      final boolean fLazyAssignmentOfContentInternalRepresentation,
                      final boolean fOperateInDebugMode)
{
	this.fIsInDebugMode = fOperateInDebugMode;
	this.fLazyAssignmentOfContentInternalRepresentation = fLazyAssignmentOfContentInternalRepresentation;
	this.sCharEncoding = sCharEncoding;
	setContent(sContent, null);
	return;
}

/**
 * Constructs a new HTTPStringBody that has a specified initial byte array content.
 * <p>The internal representation of the content of this HTTPStringBody object can be represented as both a String object and a byte array.
 * Internal representations are lazily assigned, unless this default behavior is explicitly turned off.
 *
 * @param  abContent
 *           The initial byte array content of this HTTPStringBody object.
 * @param  sCharEncoding   The character encoding of this HTTP message body.
 * @see HTTPStringBody#HTTPStringBody(byte[], String, boolean)
 */
public HTTPStringBody(final byte abContent[], final String sCharEncoding)
{
	this(abContent, sCharEncoding, DEFAULT_VALUE_OF_LAZY_ASSIGNMENT_OF_CONTENT_FLAG);
	return;
}

/**
 * Constructs a new HTTPStringBody object that has specified initial byte array content and a specified lazy-assignment of content flag.
 * <p>If this constructor is called with a lazy-assignment value of true, the missing internal representation of the content is assigned only when it is first accessed.
 * <p>If such a constructor is called with a lazy-assignment value of false, both internal representations of the content of this HTTPStringBody object are assigned immediately upon construction of this HTTPStringBody object.
 *
 * @param  abContent
 *           The initial byte array content of this HTTPStringBody object.
 * @param  sCharEncoding   The character encoding of this HTTP message body.
 * @param  fLazyAssignmentOfContentInternalRepresentation
 *           <code>true</code> if this HTTPStringBody object is to lazily assign its internal representations,
 *           or <code>false</code> if both internal representations are to immediately be assigned upon this HTTPStringBody construction.
 */
public HTTPStringBody(final byte abContent[], final String sCharEncoding,
                      final boolean fLazyAssignmentOfContentInternalRepresentation)
{
	this(abContent, sCharEncoding, fLazyAssignmentOfContentInternalRepresentation, false);
	return;
}

/**
 * Constructs a new HTTPStringBody object that operates in a specified debugging state, with specified initial byte array content and a specified lazy-assignment of content flag.
 * <p>If this constructor is called with a lazy-assignment value of true, the missing internal representation of the content is assigned only when it is first accessed.
 * <p>If such a constructor is called with a lazy-assignment value of false, both internal representations of the content of this HTTPStringBody object are assigned immediately upon construction of this HTTPStringBody object.
 *
 * @param  abContent
 *           The initial byte array content of this HTTPStringBody object.
 * @param  sCharEncoding   The character encoding of this HTTP message body.
 * @param  fLazyAssignmentOfContentInternalRepresentation
 *           <code>true</code> if this HTTPStringBody object is to lazily assign its internal representations,
 *           or <code>false</code> if both internal representations are to immediately be assigned upon this HTTPStringBody construction.
 * @param  fOperateInDebugMode   <code>true</code> to operate in debugging mode.
 * @see HTTPStringBody#HTTPStringBody(byte[], String, boolean)
 */
public HTTPStringBody(final byte abContent[], final String sCharEncoding,
                      final boolean fLazyAssignmentOfContentInternalRepresentation,
                      final boolean fOperateInDebugMode)
{
	this.fIsInDebugMode = fOperateInDebugMode;
	this.fLazyAssignmentOfContentInternalRepresentation = fLazyAssignmentOfContentInternalRepresentation;
	this.sCharEncoding = sCharEncoding;
	setContent(null, abContent);
	return;
}

/**
 * Clears the contents of this HTTPStringBody object.
 */
public void  clear()
{
	// Both forms become null, so getLength() then returns 0 and writeTo() writes nothing.
	setContent(null);
	return;
}

synchronized protected void ensureAssignmentOfContentAsBytes()
{
	// Converts only when the bytes are missing and a string exists. Existing bytes are never
	// regenerated, which is why setContent resets both fields together.
	if ((this.abContent == null) &&
	        (this.sContent != null))
	{
		try
		{
			// An unsupported encoding name falls back to the platform default charset instead of
			// failing. The byte count can then differ from what sCharEncoding would give.
			this.abContent = this.sContent.getBytes(this.sCharEncoding);
		}
		catch (UnsupportedEncodingException uee)
		{
			// In the unlikely case that an unsupported encoding is
			// used, use the default encoding...
			this.abContent = this.sContent.getBytes();
		}
	}
	return;
}

synchronized public void  ensureAssignmentOfContentAsString()
{
	if ((this.sContent == null) &&
	        (this.abContent != null))
	{
		try
		{
			// Same rule as for bytes: decoding happens only when the string is missing. An
			// unsupported encoding falls back to the platform default.
			this.sContent = new String(this.abContent, this.sCharEncoding);
		}
		catch (UnsupportedEncodingException uee)
		{
			// In the unlikely case that an unsupported encoding is
			// used, use the default encoding...
			this.sContent = new String(this.abContent);
		}
	}
	return;
}

/**
 * Gets the content of this HTTPStringBody object as a String object.
 *
 * @return The content of this HTTPStringBody object as a String object.
 */
synchronized public Object getContent()
{
	// Always a String or null, despite the Object return type.
	ensureAssignmentOfContentAsString();
	return(this.sContent);
}

synchronized protected byte[] getContentAsBytes()
{
	ensureAssignmentOfContentAsBytes();
	return(this.abContent);
}

public int   getLength()
{
	// Counts encoded bytes, not characters, and creates the byte form if it is missing. Example:
	// "test=12345" is 10 bytes, while under UTF-8 the single character "é" counts as 2.
	final byte abContentLocal[] = getContentAsBytes();
	return(abContentLocal != null ? abContentLocal.length : 0);
}

/**
 * Reads bytes of HTTP message body content from an input stream.
 * @param  reader unused reader
 * @param  is input stream from which content bytes are read
 * @param  iLength number of bytes to read; zero clears the content, a negative value reads without a known length
 * @throws IOException if an I/O error occurs
 */
public void   readFrom(Reader reader, InputStream is, int iLength) throws IOException
{
	// Zero clears the content without reading the stream. A positive length only pre-sizes the
	// buffer; a negative one uses the default size.
	if (iLength == 0)
	{
		setContent(null);
		return;
	}
	final HTTPByteArrayOutputStream hbaos;
	if (iLength > 0)
		hbaos = new HTTPByteArrayOutputStream(iLength);
	else
		hbaos = new HTTPByteArrayOutputStream();
	moveBytes(is, iLength, hbaos);
	hbaos.flush();
	// The bytes read become the content. The string form is decoded later with sCharEncoding.
	setContent(null, hbaos.toByteArray());
	return;
}

public void  setContent(Object objContent)
{
	// Only strings are accepted; any other object type throws ClassCastException. Null clears the
	// content.
	setContent((String)objContent, null);
	return;
}

synchronized protected void  setContent(String sContent, byte abContent[])
{
	// Both fields are replaced together, so a form left over from earlier content never pairs with
	// new content.
	this.sContent = sContent;
	this.abContent = abContent;
	// Without lazy assignment, both forms are filled now. Each ensure call fills only what is
	// missing, so this order works for string or byte input.
	if (!this.fLazyAssignmentOfContentInternalRepresentation)
	{
		ensureAssignmentOfContentAsString();
		ensureAssignmentOfContentAsBytes();
	}
	return;
}

/**
 * Writes the complete HTTP message body to an output stream.
 *
 * @param  writer   Writer that is flushed before the content is written, if not null
 * @param  os   Output stream to which message body content is written
 * @throws IOException if an I/O error occurs
 */
public void  writeTo(Writer writer, OutputStream os)
throws IOException
{
	if (writer != null)
	{
		// Flushing first makes anything already written through the writer come before the body
		// bytes when both reach the same output.
		writer.flush();
	}
	// The body is written as bytes in sCharEncoding, matching the length getLength() reports. Null
	// content writes nothing.
	final byte abContentLocal[] = getContentAsBytes();
	if (abContentLocal != null)
	{
		moveBytes(new ByteArrayInputStream(abContentLocal), abContentLocal.length, os);
		os.flush();
	}
	return;
}

}// End of class HTTPStringBody
