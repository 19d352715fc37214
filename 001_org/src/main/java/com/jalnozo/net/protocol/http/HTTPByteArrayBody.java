package com.jalnozo.net.protocol.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * <p>An implementation used by the HTTP classes in this package to represent the body of an HTTP message as bytes held in an
 * <code>HTTPByteArrayOutputStream</code>.  It writes its request line and headers through an <code>HTTPBufferedWriter</code>.
 *
 * <p>The body must be fully built before a message can be written.
 *
 * @see HTTPBody
 * @see HTTPRequest
 * @see HTTPResponse
 */
public class HTTPByteArrayBody extends HTTPGenericBody {

    /** The underlying byte array buffer which supplies the content. */
    protected HTTPByteArrayOutputStream hbaos;

    /**
     * Constructs an empty <code>HTTPByteArrayBody</code> with an initial buffer size of 256 octets (see {@link #HTTPByteArrayBody(int)}).
     */
    public HTTPByteArrayBody() {
        this(256);
        }

    /**
     * Constructs an empty <code>HTTPByteArrayBody</code> with an initial buffer size as specified by the given argument.
     *
     * @param iInitialSize the starting size of the buffer that contains the body of the HTTP message
     */
    public HTTPByteArrayBody(int iInitialSize) {
        setContent(new HTTPByteArrayOutputStream(iInitialSize));
        }

    /**
     * {@inheritDoc}
     */
    public synchronized void clear() {
        // reset() keeps the allocated array and sets the count to zero, so getLength() returns 0
        // afterwards.
        HTTPByteArrayOutputStream hbaos = (HTTPByteArrayOutputStream)getContent();
        if (hbaos != null) {
            hbaos.reset();
            }
        }

    /**
     * {@inheritDoc}
     *
     * In addition to the usual contract requirements for this method, if an ISO8859_1-encoded writer <i>cannot</i> be supplied for this body, a
     * <i>regular</i> writer will be returned instead.
     */
    public Writer createPreferredRequestWriter(OutputStream os) {
        OutputStreamWriter oswriter;
        try {
            // ISO-8859-1 maps each char from 0 to 255 to one byte. If that charset is unavailable,
            // the platform default charset is used instead.
            oswriter = new OutputStreamWriter(os, "ISO8859_1");
            }
        catch (UnsupportedEncodingException uee) {
            oswriter = new OutputStreamWriter(os);
            }
        // The return type must stay HTTPBufferedWriter, because writeTo casts the writer it
        // receives to this class.
        return new HTTPBufferedWriter(oswriter);
        }

    /**
     * {@inheritDoc}
     *
     * The object returned by this method is an <code>HTTPByteArrayOutputStream</code>.
     */
    public Object getContent() {
        return hbaos;
        }

    /**
     * {@inheritDoc}
     */
    public int getLength() {
        HTTPByteArrayOutputStream hbaos = (HTTPByteArrayOutputStream)getContent();
        // A body with no content reports 0 rather than -1.
        return hbaos != null ? hbaos.size() : 0;
        }

    /**
     * {@inheritDoc}
     */
    public synchronized void readFrom(Reader reader, InputStream is, int iLength) throws IOException {
        // A length of zero means there is no body to read. A negative length reads to the end of
        // the stream, because moveBytes copies everything when the length is not positive.
        if (iLength == 0) {
            return;
            }
        HTTPByteArrayOutputStream hbaos = (HTTPByteArrayOutputStream)getContent();
        // The Reader is ignored; the body is copied as raw bytes straight from the stream.
        moveBytes(is, iLength, hbaos);
        hbaos.flush();
        }

    /**
     * {@inheritDoc}
     *
     * The object passed into this method is an <code>HTTPByteArrayOutputStream</code>.  This exposes two ways of setting the
     * state of this object: this method and {@link #readFrom(Reader, InputStream, int)}.
     */
    public void setContent(Object content) {
        // Any type other than HTTPByteArrayOutputStream fails with ClassCastException. With null,
        // getLength() returns 0.
        this.hbaos = (HTTPByteArrayOutputStream)content;
        }

    /**
     * {@inheritDoc}
     */
    public void writeTo(Writer writer, OutputStream os) throws IOException {
        // The writer must be an HTTPBufferedWriter; HTTPClient passes this body's own preferred
        // writer.
        HTTPBufferedWriter hbwriter = (HTTPBufferedWriter)writer;
        synchronized (hbwriter.getLock()) {
            // The buffered request line and headers must reach the stream before the body bytes,
            // or the body would come first on the wire.
            hbwriter.flush();
            ((HTTPByteArrayOutputStream)getContent()).writeTo(os);
            os.flush();
            }
        }

    }
