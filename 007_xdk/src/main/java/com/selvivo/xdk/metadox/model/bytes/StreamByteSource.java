package com.selvivo.xdk.metadox.model.bytes;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bytes read from an InputStream. The stream is read to its end and closed on first use, so the
 * bytes can be read again.
 */
public class StreamByteSource {

    private InputStream m_stream;

    private byte[] m_bytes;

    public StreamByteSource(InputStream is) {
        m_stream = is;
    }

    /**
     * Returns a stream over the bytes, from the start.
     */
    public synchronized InputStream getInputStream() throws IOException {
        if (m_bytes == null) {
            try {
                m_bytes = m_stream.readAllBytes();
            } finally {
                m_stream.close();
            }
            m_stream = null;
        }
        return new ByteArrayInputStream(m_bytes);
    }
}
