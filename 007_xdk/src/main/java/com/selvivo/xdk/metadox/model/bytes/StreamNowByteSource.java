package com.selvivo.xdk.metadox.model.bytes;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bytes read from an InputStream at once, when the source is made.
 */
public class StreamNowByteSource extends StreamByteSource {

    private final InputStream m_given;

    public StreamNowByteSource(InputStream is) throws IOException {
        super(is);
        m_given = is;
        getInputStream();
    }

    /**
     * Closes the stream the source was made with; the bytes stay readable.
     */
    public void close() throws IOException {
        m_given.close();
    }
}
