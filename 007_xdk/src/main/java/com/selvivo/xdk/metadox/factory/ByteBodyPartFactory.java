/*
 * Turns a BinaryDocument into one inline MIME body part with content from ByteDataSource and the
 * document identity as Content-ID. For an AnnotatedDocument with a file name, that name is encoded
 * in the given charset. toStream builds the part with the MIME charset held in defaultCharSet and
 * writes it to the stream.
 */
package com.selvivo.xdk.metadox.factory;

import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.metadox.message.ByteDataSource;
import com.selvivo.xdk.swi.metadox.meta.AnnotatedDocument;
import com.selvivo.xdk.swi.metadox.meta.BinaryDocument;

import java.io.IOException;
import java.io.OutputStream;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.MessagingException;
import javax.mail.Part;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeUtility;

/**
 * Content handling for binary documents
 *
 */
public class ByteBodyPartFactory extends AbstractBodyPartFactory { 

    public ByteBodyPartFactory(BinaryDocument doc) {
        super(doc);
        m_document = doc;
    }

    public MimeBodyPart toBodyPart(String mimeCharset) throws MessagingException {

        try {
            // The data source is built without a charset; mimeCharset is used only to encode the
            // Content-ID and file name.
            DataSource ds =  new ByteDataSource(m_document);
            DataHandler dh_doc = new DataHandler(ds);
            MimeBodyPart doc_part = new MimeBodyPart();

            //  FixMe: Need to support user-defined string extraction.
            doc_part.addHeader("Content-ID", 
                       MimeUtility.encodeText(m_document.getIdentity().toString(), mimeCharset, null)); 

            doc_part.setDataHandler(dh_doc);
            if( m_document instanceof AnnotatedDocument ){
                AnnotatedDocument adoc = (AnnotatedDocument)m_document;
                // A null file name leaves the part without a file name.
                if( adoc.getFileName() != null ){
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
            // UnsupportedEncodingException from encodeText is an IOException; it is rethrown as
            // MessagingException carrying the same message.
            throw new MessagingException(ie.getMessage()); 
        }
    }

    public void toStream(OutputStream os, String javaEncoding)
        throws ProcessingException,
               IOException
    {
        try {
            // defaultCharSet is already a MIME name, so no MIMEJavaCharacterSetMap lookup is made.
            MimeBodyPart body_part = toBodyPart(defaultCharSet);
            body_part.writeTo(os);
        } catch (MessagingException ex) {
            // Errors building or writing the part become ProcessingException; IOException from the
            // stream itself passes through unchanged.
            throw new ProcessingException(ex.getMessage());
        }
    }

    public String getDescription() {
        return DESCRIPTION;
    }

    private final BinaryDocument m_document;
    public static final String DESCRIPTION = "Binary";
    /**
     * Written as UTF-8, the MIME spelling, unlike the Java name UTF8 in AbstractBodyPartFactory.
     */
    private static final String defaultCharSet = "UTF-8";
}// ByteBodyPartFactory
