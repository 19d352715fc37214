/*
 * Wraps the part of a wrapped document in an outer inline MIME part. The inner Document's own
 * BodyPartFactory builds its part, which becomes the only member of a multipart/related, and the
 * wrapper's identity becomes the outer Content-ID. toStream maps the Java encoding to a MIME
 * charset first, so the outer and inner parts are built with the same charset.
 */
package com.selvivo.xdk.metadox.factory;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.base.util.MIMEJavaCharacterSetMap;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.metadox.meta.DocumentWrapper;
import com.selvivo.xdk.swi.metadox.factory.BodyPartFactory;
import com.selvivo.xdk.swi.metadox.meta.Document;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

/**
 * Content handling for composite documents
 *
 */
public class CompositeBodyPartFactory extends AbstractBodyPartFactory {
    public static final String DESCRIPTION = "DocumentWrapper";

    public CompositeBodyPartFactory(DocumentWrapper doc_wrapper) {
        super(doc_wrapper);
        m_document_wrapper = doc_wrapper;
    }

    public MimeBodyPart toBodyPart(String mimeCharSet)
      throws MessagingException
    {
        Identity identity = m_document_wrapper.getIdentity();
        Document document = m_document_wrapper.getDocument();
        // The inner part's form depends on which factory the document returns, such as
        // BasicBodyPartFactory for text or ByteBodyPartFactory for binary.
        BodyPartFactory part_factory = document.getPartFactory();
        MimeBodyPart doc_part = part_factory.toBodyPart(mimeCharSet);
        // This multipart/related holds exactly one part, the inner document's.
        MimeMultipart multi_part = new MimeMultipart("related");
        ((Multipart) multi_part).addBodyPart(doc_part);
        MimeBodyPart wrap_part = new MimeBodyPart();
        try {
            // Unlike the inner part's Content-ID, this one comes from the wrapper's identity
            // rather than the inner document's.
            wrap_part.addHeader("Content-ID", 
                MimeUtility.encodeText(identity.toString(), mimeCharSet, null));
        } catch (UnsupportedEncodingException uee) {
            throw new MessagingException(uee.getMessage());
        }
        wrap_part.setDescription(DESCRIPTION);
        wrap_part.setDisposition(Part.INLINE);
        // Setting the multipart as content makes the inner part a child of the outer one when
        // written.
        wrap_part.setContent(multi_part);
        return wrap_part;
    }

    public void toStream(OutputStream os, String javaEncoding)
        throws ProcessingException,
               IOException
    {
        String mimeCharSet =
            MIMEJavaCharacterSetMap.instance().javaToMime(javaEncoding);
        // Checked before the try, so an unmapped encoding surfaces as
        // UnsupportedEncodingException, an IOException, not as ProcessingException.
        if (mimeCharSet == null) {
            throw new UnsupportedEncodingException(javaEncoding);
        }
        try {
            MimeBodyPart body_part = toBodyPart(mimeCharSet);
            body_part.writeTo(os);
        } catch (MessagingException ex) {
            // Failures from toBodyPart or writeTo keep only their message in the
            // ProcessingException.
            throw new ProcessingException(ex.getMessage());
        }
    }

    public String getDescription() {
        return DESCRIPTION;
    }

    private final DocumentWrapper m_document_wrapper;

}// CompositeBodyPartFactory
