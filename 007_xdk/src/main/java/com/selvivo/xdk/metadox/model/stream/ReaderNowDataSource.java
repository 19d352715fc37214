package com.selvivo.xdk.metadox.model.stream;

import java.io.IOException;
import java.io.Reader;

/**
 * Characters read from a Reader at once, when the source is made.
 */
public class ReaderNowDataSource extends ReaderDataSource {

    private final Reader m_given;

    public ReaderNowDataSource(Reader reader) throws IOException {
        super(reader);
        m_given = reader;
        getReader();
    }

    /**
     * Closes the reader the source was made with; the characters stay readable.
     */
    public void close() throws IOException {
        m_given.close();
    }
}
