package com.selvivo.xdk.metadox.model.stream;

import com.selvivo.xdk.swi.metadox.marshall.DataSource;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Characters read from a Reader. The reader is read to its end and closed on first use, so the
 * characters can be read again: a document is often written more than once, or converted and then
 * written.
 */
public class ReaderDataSource implements DataSource {

    private Reader m_reader;

    private String m_contents;

    public ReaderDataSource(Reader reader) {
        m_reader = reader;
    }

    public synchronized Reader getReader() throws IOException {
        if (m_contents == null) {
            StringWriter w = new StringWriter();
            try {
                m_reader.transferTo(w);
            } finally {
                m_reader.close();
            }
            m_contents = w.toString();
            m_reader = null;
        }
        return new StringReader(m_contents);
    }
}
