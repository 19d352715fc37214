package com.selvivo.xdk.metadox.model.bytes;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bytes read from an InputStream at once, when the source is made.
 */
public class StreamNowByteSource extends StreamByteSource {

    public StreamNowByteSource(InputStream is) throws IOException {
        super(is);
        getInputStream();
    }

    /**
     * Nothing is left to close: the stream was read to its end and closed when the source was
     * made. The bytes stay readable.
     */
    public void close() {
    }
}
