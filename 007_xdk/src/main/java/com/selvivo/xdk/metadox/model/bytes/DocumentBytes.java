package com.selvivo.xdk.metadox.model.bytes;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.metadox.factory.ByteBodyPartFactory;
import com.selvivo.xdk.metadox.meta.AbstractDocument;
import com.selvivo.xdk.metadox.type.SimpleType;
import com.selvivo.xdk.swi.metadox.factory.BodyPartFactory;
import com.selvivo.xdk.swi.metadox.meta.AnnotatedDocument;
import com.selvivo.xdk.swi.metadox.meta.BinaryDocument;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A binary document whose bytes come from a {@link StreamByteSource}. It goes out as a binary body
 * part, without a charset.
 */
public class DocumentBytes extends AbstractDocument implements BinaryDocument, AnnotatedDocument {

    private final StreamByteSource m_source;

    private String m_file_name;

    /**
     * A document of the type application/octet-stream.
     */
    public DocumentBytes(StreamByteSource source) {
        this(source, new SimpleType(SimpleType.MIME_TYPE));
    }

    public DocumentBytes(StreamByteSource source, Type type) {
        super(type);
        m_source = source;
    }

    public DocumentBytes(StreamByteSource source, Type type, Identity identity) {
        super(type, identity);
        m_source = source;
    }

    /**
     * Copies the bytes; the encoding does not apply. The stream is flushed, not closed.
     */
    public void toStream(OutputStream out, String encoding) throws IOException {
        m_source.getInputStream().transferTo(out);
        out.flush();
    }

    public BodyPartFactory getPartFactory() {
        return new ByteBodyPartFactory(this);
    }

    public String getFileName() {
        return m_file_name;
    }

    public void setFileName(String fileName) {
        m_file_name = fileName;
    }
}
