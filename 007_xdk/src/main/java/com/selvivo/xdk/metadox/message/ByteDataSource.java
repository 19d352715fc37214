/*
 * Exposes a binary document to the activation framework as a DataSource. The content type comes
 * from the document's type, the name from its identity, and the bytes from writing the whole
 * document into memory on every read.
 */
package com.selvivo.xdk.metadox.message;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.swi.metadox.meta.BinaryDocument;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;
import javax.mail.internet.ParameterList;

public class ByteDataSource implements DataSource {
    public ByteDataSource(BinaryDocument doc) {
        super();
        m_document = doc;
    }

    public String getContentType() {
        // The type's parameters are used as given; unlike DocumentDataSource, this class adds no
        // charset parameter.
        ParameterList params = m_document.getType().toParameterList();
        PropertyValue prop = new EnvelopePropertyValue(m_document.getType().getMimeType(), params);
        String str = prop.toString();
        return str;
    }

    public OutputStream getOutputStream() {
        System.out.println("Output stream");
        return null;
    }

    public String getName  () {
        return m_document.getIdentity().toString();
    }

    public InputStream getInputStream () throws IOException {
        // Each call writes the document out again into a fresh buffer, so every returned stream is
        // independent and starts at byte zero. A document exchange failure becomes an IOException.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            m_document.toStream(baos);
            baos.flush ();
            byte[] buf = baos.toByteArray();
            return new ByteArrayInputStream(buf);
        } catch (DocumentExchangeException dee) {
            throw new IOException(dee.getMessage());
        }
    }

    final private Document  m_document  ;
}
