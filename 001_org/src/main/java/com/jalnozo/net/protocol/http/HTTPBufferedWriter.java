package com.jalnozo.net.protocol.http;

import java.io.BufferedWriter;
import java.io.Writer;

/**
 * A wrapper for an underlying <code>Writer</code> object which buffers characters and
 * reveals the object it synchronizes on for buffering.  (This is needed
 * by the {@link HTTPByteArrayBody#writeTo(Writer, java.io.OutputStream)} method.)
 */
public class HTTPBufferedWriter extends BufferedWriter {

    /**
     * Constructs the <code>HTTPBufferedWriter</code> to buffer the given <code>Writer</code> with 
     * the default buffer size.
     *
     * @param writerToBuffer the <code>Writer</code> to buffer for
     */
    public HTTPBufferedWriter(Writer writerToBuffer) {
        super(writerToBuffer);
        }

    /**
     * Constructs the <code>HTTPBufferedWriter</code> to buffer the given <code>Writer</code>.
     *
     * @param writerToBuffer the <code>Writer</code> to buffer for
     * @param iWriterBufferSize the size of the buffer to use
     */
    public HTTPBufferedWriter(Writer writerToBuffer, int iWriterBufferSize) {
        super(writerToBuffer, iWriterBufferSize);
        }

    /**
     * Returns the object on which this <code>HTTPBufferedWriter</code> synchronizes.
     *
     * @return the object on which this <code>HTTPBufferedWriter</code> synchronizes
     */
    public Object getLock() {
        // Holding this lock keeps other writes through this writer out while a caller flushes
        // buffered characters and then writes raw bytes to the stream underneath.
        return lock;
        }

    }
