/*
 * Serves a text document as a DataSource in one charset, given by its MIME name. The constructor
 * maps that name to a Java encoding and rejects names it cannot map. The MIME name goes into the
 * content type's charset parameter, and the Java name is used to write the document into an
 * in-memory buffer each time a stream is requested.
 */
package com.selvivo.xdk.metadox.message;

import com.selvivo.xdk.base.util.MIMEJavaCharacterSetMap;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.activation.DataSource;
import javax.mail.internet.ParameterList;

public class DocumentDataSource
implements DataSource
{
    public DocumentDataSource(Document doc, final String charSet) throws UnsupportedEncodingException {
        super();
        m_document = doc;
        mimeEncoding = charSet;
        // The mapping is done once here, so an unknown charset fails when the source is built,
        // before any part is written.
        javaEncoding = MIMEJavaCharacterSetMap.instance().mimeToJava(mimeEncoding);
        if (javaEncoding == null) {
            throw new UnsupportedEncodingException();
        }
    }

    public String getContentType() {
        ParameterList params = m_document.getType().toParameterList();
        // set replaces any charset parameter already in the list taken from the document type.
        params.set("charset",mimeEncoding);
        PropertyValue prop = new EnvelopePropertyValue(m_document.getType().getMimeType(),params);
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
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Bytes are written with the Java encoding that matches the charset announced by
            // getContentType.
            m_document.toStream(baos,javaEncoding);
            baos.flush ();
            byte[] buf = baos.toByteArray();
            return new ByteArrayInputStream(buf);
        } catch (DocumentExchangeException dee) {
            throw new IOException(dee.getMessage());
        }
    }

    final private Document  m_document  ;
    final private String mimeEncoding;
    final private String javaEncoding;

}
