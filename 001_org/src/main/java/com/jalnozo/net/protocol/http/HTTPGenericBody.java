package com.jalnozo.net.protocol.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Date;

/**
 * <p>A generic adapter class for an HTTP Message body.  It supplies default preferred readers and writers and a helper for moving
 * bytes from one stream to another.
 *
 * @see HTTPBody
 * @see HTTPByteArrayBody
 * @see HTTPStringBody
 */
public abstract class HTTPGenericBody implements HTTPBody {

    /**
     * When true, moveBytes prints a progress line to System.out for every chunk copied.
     */
    protected boolean fIsInDebugMode = false;

    /** Used to control the size of the buffer used when bytes are moved between streams. */
    private int iLocalTemporaryBufferLength = 1024;

    /**
     * The code to create a preferred <code>Writer</code> implementation for this <code>HTTPBody</code> if one is available.  This method returns <code>null</code> by default.
     */
    public Writer createPreferredRequestWriter(OutputStream os) {
        // Returning null makes HTTPClient fall back to its default request writer.
        return null;
        }

    /**
     * The code to create a preferred <code>Reader</code> implementation for this <code>HTTPBody</code> if one is available.  This method returns <code>null</code> by default.
     */
    public Reader createPreferredResponseReader(InputStream is) {
        // Returning null makes HTTPClient fall back to its default response reader.
        return null;
        }

    /** 
     * <p>Returns the length of the temporary buffer that moves bytes into another stream.  A buffer of this length is allocated
     * on entry into every call to <a href="#moveBytes(InputStream, int, OutputStream)"><code>moveBytes(InputStream, int, OutputStream)</code></a>.
     *
     * <p>This method returns a value of 1024 bytes by default.
     *
     * @return the length of the temporary buffer used to move read in bytes to another stream
     *
     * @see #moveBytes(InputStream, int, OutputStream)
     */
    public int getLocalTemporaryBufferLength() {
        return iLocalTemporaryBufferLength;
        }

    /**
     * Moves the given number of bytes from the given input stream to the given output stream.
     *
     * @param is the input stream to read from; <code>is</code> should not be <code>null</code>
     * @param iLength the exact number of bytes to move from the given stream.
     *        If this value is not positive, the <i>entire</i> remaining stream is moved.
     * @param os the output stream to write to; <code>os</code> should not be <code>null</code>
     *
     * @throws NullPointerException if <code>is</code> is <code>null</code>
     * @throws IOException if the input stream ends before <code>iLength</code> bytes were read
     *         or if any lower layer throws this exception
     *
     * @see #getLocalTemporaryBufferLength()
     */
    protected void moveBytes(InputStream is, int iLength, OutputStream os) throws IOException {
        // Read once, so switching debug mode during a transfer does not affect this call.
        boolean fIsInDebugModeLocal = fIsInDebugMode;
        String sClassName = null;
        String sLength = null;
        if (fIsInDebugModeLocal) {
            sClassName = getClass().getName();
            sLength = String.valueOf(iLength);
            }

        // Allocated on each call, so a new buffer length takes effect on the next call.
        byte[] ab = new byte[getLocalTemporaryBufferLength()];
        int iArrayLength = ab.length;

        // In exact-length mode, copying stops after iLength bytes and the rest of the stream is
        // left unread.
        if (iLength > 0) {
            int iTotalRead = 0;
            while (iTotalRead < iLength) {
                // Read no more than the buffer holds and no more than remains
                int iRemainingToBeRead = iLength - iTotalRead;
                // For example, with a 1024-byte buffer and a length of 2500, the reads ask for
                // 1024, 1024 and then 452 bytes.
                int iCurrRead = is.read(ab, 0, iArrayLength <= iRemainingToBeRead ? iArrayLength : iRemainingToBeRead);
                // If the stream ends early, an IOException reports how many bytes were still
                // missing out of the total.
                if (iCurrRead < 0) {
                    throw new java.io.IOException(new StringBuffer().append("Unexcepted end of stream reached when ").append(iRemainingToBeRead).append(" octets (out of a total of ").append(iLength).append(" octets) still remained to be transferred").toString());
                    }
                os.write(ab, 0, iCurrRead);
                iTotalRead += iCurrRead;

                if (fIsInDebugModeLocal) {
                    printDebuggingInfo(sClassName, new StringBuffer().append(iTotalRead).append(" out of ").append(sLength).append(" octets transferred").toString());
                    }
                }
            }
        else {
            int iCurrRead;
            // A non-positive length copies until end of stream, with no limit on the total.
            while ((iCurrRead = is.read(ab, 0, iArrayLength)) >= 0) {
                os.write(ab, 0, iCurrRead);

                if (fIsInDebugModeLocal) {
                    printDebuggingInfo(sClassName, new StringBuffer().append(iCurrRead).append(" octets transferred").toString());
                    }
                }
            }
        }

    /**
     * Print out debugging information used for generic purposes.
     *
     * @param sClassName the display name of the instance of this class for debugging information
     * @param sDebugInfo the debugging information to be printed out
     */
    protected void printDebuggingInfo(String sClassName, String sDebugInfo) {
        // Each line holds the date, the class name and the message.
        System.out.print(new Date());
        System.out.print(' ');
        System.out.print(sClassName);
        System.out.print(": ");
        System.out.println(sDebugInfo);
        System.out.flush();
        }

    /** 
     * <p>Sets the length of the temporary buffer that moves bytes into another stream in
     * <a href="#moveBytes(InputStream, int, OutputStream)"><code>moveBytes(InputStream, int, OutputStream)</code></a>.  Thus, its value can be <i>fine tuned</i> for situations where it makes a performance difference.
     *
     * @param iLocalTemporaryBufferLength the length of this instance's local temporary buffer for the purposes of block-reading
     *        bytes from streams.  This length is only used internally.
     *
     * @see #moveBytes(InputStream, int, OutputStream)
     */
    public void setLocalTemporaryBufferLength(int iLocalTemporaryBufferLength) {
        // The value is not checked and applies from the next moveBytes call.
        this.iLocalTemporaryBufferLength = iLocalTemporaryBufferLength;
        }

    }
