package com.selvivo.xdk.metadox.model.stream;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.metadox.meta.AbstractDocument;
import com.selvivo.xdk.metadox.type.SimpleType;
import com.selvivo.xdk.swi.metadox.marshall.DataSource;
import com.selvivo.xdk.swi.metadox.meta.AnnotatedDocument;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * A text document whose characters come from a {@link DataSource}. It goes out as a text body
 * part with a charset.
 */
public class DocumentStream extends AbstractDocument implements AnnotatedDocument {

    private static final String DEFAULT_ENCODING = "UTF8";

    private final DataSource m_source;

    private String m_file_name;

    /**
     * A document of the type application/octet-stream.
     */
    public DocumentStream(DataSource source) {
        this(source, new SimpleType(SimpleType.MIME_TYPE));
    }

    public DocumentStream(DataSource source, Type type) {
        super(type);
        m_source = source;
    }

    public DocumentStream(DataSource source, Type type, Identity identity) {
        super(type, identity);
        m_source = source;
    }

    /**
     * Writes the characters in the given Java encoding, UTF8 when it is null. The stream is
     * flushed, not closed.
     */
    public void toStream(OutputStream out, String encoding) throws IOException {
        Writer w = new OutputStreamWriter(out, encoding != null ? encoding : DEFAULT_ENCODING);
        Reader r = getReader();
        try {
            r.transferTo(w);
        } finally {
            r.close();
        }
        w.flush();
    }

    /**
     * Returns a reader over the characters, from the start.
     */
    public Reader getReader() throws IOException {
        return m_source.getReader();
    }

    public String getFileName() {
        return m_file_name;
    }

    public void setFileName(String fileName) {
        m_file_name = fileName;
    }
}
