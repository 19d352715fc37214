/*
 * Builds one inline MIME part around a multipart/related holding a subpart for each key of a
 * DictionaryDocument. Each entry's document builds its own part through its BodyPartFactory,
 * tagged with an x-Document-Name header carrying the entry's key. The outer part takes the
 * dictionary's identity as Content-ID and the dictionary's own description. toStream maps the Java
 * encoding to a MIME charset before building and writing the part.
 */
package com.selvivo.xdk.metadox.factory;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.util.MIMEJavaCharacterSetMap;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.metadox.meta.DictionaryDocument;
import com.selvivo.xdk.swi.metadox.factory.BodyPartFactory;
import com.selvivo.xdk.swi.metadox.meta.Document;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

/**
 * Content handling for dictionary documents
 *
 */
public class DictionaryBodyPartFactory extends AbstractBodyPartFactory {

    /**
     * Uses the no-argument base constructor, unlike the other factories shown, and keeps the
     * dictionary here.
     */
    public DictionaryBodyPartFactory(DictionaryDocument doc) {
        m_document = doc;
    }

    public MimeBodyPart toBodyPart(String mimeCharSet)
        throws MessagingException
    {
        // Subparts follow the order in which keys() yields them; a dictionary with no keys leaves
        // this multipart empty.
        MimeMultipart multi_part = new MimeMultipart("related");
        String identity = m_document.getIdentity().toString();

        // Add the documents.
        for (Enumeration docs = m_document.keys();
                docs.hasMoreElements();)
        {
            // The key's string form serves both as the lookup key and as the header value.
            String next = docs.nextElement().toString();
            Document currDocument = m_document.getDocument(next);
            // States the precondition that every key maps to a document, before that document's
            // factory is used.
            Contract.require(currDocument != null);
            BodyPartFactory part_factory = currDocument.getPartFactory();
            MimeBodyPart doc_part = part_factory.toBodyPart(mimeCharSet);
            try {
                // An ASCII key such as invoice passes through encodeText unchanged, giving the
                // header x-Document-Name: invoice; a non-ASCII key becomes an RFC 2047 encoded
                // word in mimeCharSet.
                doc_part.addHeader(SUBDOCUMENT_NAME_KEY,
                    MimeUtility.encodeText(next, mimeCharSet, null));
            } catch (UnsupportedEncodingException uee) {
                throw new MessagingException(uee.getMessage());
            }
            ((Multipart) multi_part).addBodyPart(doc_part);
        }

        MimeBodyPart wrap_part = new MimeBodyPart();
        try {
            // The outer Content-ID is the dictionary's identity; each subpart sets its own
            // Content-ID from its own document in its factory.
            wrap_part.addHeader("Content-ID", 
                MimeUtility.encodeText(identity, mimeCharSet, null));
        } catch (UnsupportedEncodingException uee) {
            throw new MessagingException(uee.getMessage());
        }
        // Taken from the document rather than a constant, and getDescription returns the same
        // value.
        wrap_part.setDescription(m_document.getDescription());
        wrap_part.setDisposition(Part.INLINE);
        wrap_part.setContent(multi_part);
        return wrap_part;
    }

    public void toStream(OutputStream os, String javaEncoding)
        throws ProcessingException,
               IOException
    {
        String mimeCharSet =
            MIMEJavaCharacterSetMap.instance().javaToMime(javaEncoding);
        if (mimeCharSet == null) {
            // Raised before the try, so the caller sees UnsupportedEncodingException, an
            // IOException, rather than ProcessingException.
            throw new UnsupportedEncodingException(javaEncoding);
        }
        try {
            MimeBodyPart body_part = toBodyPart(mimeCharSet);
            body_part.writeTo(os);
        } catch (MessagingException ex) {
            throw new ProcessingException(ex.getMessage());
        }
    }

    public String getDescription() {
        return m_document.getDescription();
    }

    private final DictionaryDocument m_document;
    /**
     * Header name set on each subpart to carry that subpart's dictionary key.
     */
    public static final String SUBDOCUMENT_NAME_KEY = "x-Document-Name";

}// DictionaryBodyPartFactory
