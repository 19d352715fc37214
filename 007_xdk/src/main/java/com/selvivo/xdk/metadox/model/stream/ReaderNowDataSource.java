package com.selvivo.xdk.metadox.model.stream;

import java.io.IOException;
import java.io.Reader;

/**
 * Characters read from a Reader at once, when the source is made.
 */
public class ReaderNowDataSource extends ReaderDataSource {

    public ReaderNowDataSource(Reader reader) throws IOException {
        super(reader);
        getReader();
    }

    /**
     * Nothing is left to close: the reader was read to its end and closed when the source was
     * made. The characters stay readable.
     */
    public void close() {
    }
}
