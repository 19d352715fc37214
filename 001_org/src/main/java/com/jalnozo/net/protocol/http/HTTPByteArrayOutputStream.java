package com.jalnozo.net.protocol.http;

import java.io.ByteArrayOutputStream;

/** 
 * A <code>ByteArrayOutputStream</code> that gives access to its underlying byte array and allows that array to be replaced.
 */
public class HTTPByteArrayOutputStream extends ByteArrayOutputStream {

    /**
     * Creates a new <code>ByteArrayOutputStream</code>, with a buffer capacity of
     * 32 bytes. If more than 32 bytes are written to this instance, the underlying byte array will be expanded.
     */
    public HTTPByteArrayOutputStream() {
        super();
        }

    /**
     * Creates a new <code>ByteArrayOutputStream</code>, with a buffer capacity of
     * the specified size, in bytes.
     *
     * @param size the initial size of the buffer
     */
    public HTTPByteArrayOutputStream(int size) {
        super(size);
        }

    /**
     * Returns the underlying byte array buffer used by this <code>ByteArrayOutputStream</code>.
     *
     * @return the byte array buffer used by this instance
     */
    public byte[] getByteArray() {
        // This is the live buffer, not a copy, and it is usually longer than size(). Only the
        // first size() bytes are valid, and they change as the stream is written.
        return buf;
        }

    /**
     * Sets the underlying byte array buffer used by this <code>ByteArrayOutputStream</code>.
     * If <code>ab</code> is <code>null</code>, this stream is reset instead.
     *
     * @param ab the byte array buffer to be used by this instance
     * @param iLength the length to be <i>trusted</i> from the bytes in <code>ab</code> (<i>ab</i>[0] TO <i>ab</i>[<i>iLength</i>-1]).
     *        It is capped at the length of <code>ab</code>; a negative value means the whole array.
     */
    public synchronized void setByteArray(byte[] ab, int iLength) {
        if (ab != null) {
            // The array is adopted as is, so later writes land in it until the stream has to grow.
            buf = ab;
            if (iLength < 0) {
                iLength = Integer.MAX_VALUE;
                }
            // For example, with a 10-byte array a length of 4 gives count 4, -1 gives 10, and 20
            // gives 10.
            count = Math.min(ab.length, iLength);
            }
        else {
            reset();
            }
        }

    } // class HTTPByteArrayOutputStream
