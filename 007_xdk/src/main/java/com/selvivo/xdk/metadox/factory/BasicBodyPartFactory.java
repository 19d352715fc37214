/*
 * Turns a document into one inline MIME body part. DocumentDataSource supplies the content in the
 * requested MIME charset, the document identity becomes the Content-ID, and an AnnotatedDocument's
 * file name, when set, becomes the part's file name. toStream first maps a Java encoding name to a
 * MIME charset, then builds the part and writes it with its headers.
 */
package com.selvivo.xdk.metadox.factory;

import com.selvivo.xdk.base.util.MIMEJavaCharacterSetMap;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.metadox.message.DocumentDataSource;
import com.selvivo.xdk.swi.metadox.meta.AnnotatedDocument;
import com.selvivo.xdk.swi.metadox.meta.Document;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.MessagingException;
import javax.mail.Part;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeUtility;

/**
 * Content handling for basic documents
 *
 */
public class BasicBodyPartFactory extends AbstractBodyPartFactory {

    public BasicBodyPartFactory(Document doc) {
        super(doc);
        m_document = doc;
    }

    public MimeBodyPart toBodyPart(String mimeCharset) throws MessagingException {
    
        try {
            // The same mimeCharset goes to the data source and is used to encode the headers
            // below.
            DataSource ds =  new DocumentDataSource(m_document, mimeCharset);
            DataHandler dh_doc = new DataHandler(ds);
            MimeBodyPart doc_part = new MimeBodyPart();

            //  FixMe: Need to support user-defined string extraction.
            doc_part.addHeader("Content-ID", 
                       MimeUtility.encodeText(m_document.getIdentity().toString(), mimeCharset, null)); 

            doc_part.setDataHandler(dh_doc);
            // Only annotated documents can carry a file name.
            if( m_document instanceof AnnotatedDocument ){
                AnnotatedDocument adoc = (AnnotatedDocument)m_document;
                // A null file name leaves the part without one.
                if( adoc.getFileName() != null ){
                    // encodeText returns an all-ASCII name unchanged and otherwise produces an RFC
                    // 2047 encoded word in mimeCharset.
                    String encodedName = 
                        MimeUtility.encodeText(adoc.getFileName(), mimeCharset, null);
                    doc_part.setFileName(encodedName);
                }
            }

            //  FixMe: Set the name to the type of the document that is contained in the body.
            doc_part.setDescription(DESCRIPTION);
            doc_part.setDisposition(Part.INLINE);
            return doc_part;
        }
        catch (IOException ie) {
            // UnsupportedEncodingException from encodeText is an IOException and lands here; only
            // its message is carried into the MessagingException.
            throw new MessagingException(ie.getMessage()); 
        }
    }

    public void toStream(OutputStream os, String javaEncoding)
        throws ProcessingException,
               IOException
    {
        try {
            String mimeCharSet =
                MIMEJavaCharacterSetMap .instance().javaToMime(javaEncoding);
            // A Java name with no MIME mapping stops here. UnsupportedEncodingException is an
            // IOException, so it bypasses the MessagingException catch and reaches the caller as
            // is.
            if (mimeCharSet == null) {
                throw new UnsupportedEncodingException(javaEncoding);
            }
            MimeBodyPart body_part = toBodyPart(mimeCharSet);
            body_part.writeTo(os);
        } catch (MessagingException ex) {
            // Failures building or writing the part become ProcessingException with the same
            // message.
            throw new ProcessingException(ex.getMessage());
        }
    }

    public String getDescription() {
        return DESCRIPTION;
    }

    /**
     * Set once in the constructor and read on every toBodyPart call.
     */
    private final Document m_document;
    public static final String DESCRIPTION = "Document";
}// BasicBodyPartFactory
