/*
 * Builds a MIME message from an envelope and writes it to a stream. createMimeMessage first closes
 * the envelope, so its invariants are checked before anything is read. It then copies each
 * envelope property into a header encoded in the requested charset, and builds a "related"
 * multipart whose parts come in a fixed order: the main document, a catalog part generated from
 * the envelope's catalog, then each local attachment. toStream maps a Java charset name to its
 * MIME name, builds the message with it and writes it out. Checked mail and encoding failures are
 * rethrown as ProcessingException with the original message text.
 */
package com.selvivo.xdk.metadox.factory;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.base.util.MIMEJavaCharacterSetMap;
import com.selvivo.xdk.excp.metadox.factory.EnvelopeInvariantException;
import com.selvivo.xdk.metadox.message.DocumentDataSource;
import com.selvivo.xdk.metadox.meta.CatalogDocument;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.swi.base.CatalogReader;
import com.selvivo.xdk.swi.metadox.factory.BodyPartFactory;
import com.selvivo.xdk.swi.metadox.factory.MimeFactory;
import com.selvivo.xdk.swi.metadox.meta.AnnotatedDocument;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.ManagedProperties;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;
import javax.mail.internet.ParameterList;

public class MessageFactory implements MimeFactory {
    // ===================================================================================================================================
    // java API
    // ===================================================================================================================================

    public MimeMessage createMimeMessage(final String charset) throws com.selvivo.xdk.excp.metadox.send.ProcessingException {
        // Closing comes first, so a violated envelope invariant stops the build before any message
        // object exists and surfaces as a ProcessingException.
        try {
            m_envelope.close();
        }
        catch (final EnvelopeInvariantException eie) {
            throw new com.selvivo.xdk.excp.metadox.send.ProcessingException(eie.getMessage());
        }
        // Everything below is read from the envelope only after it has been closed.
        final Identity identity = m_envelope.getIdentity();
        final Document document = m_envelope.getDocument();
        final ManagedProperties headers = m_envelope.getProperties();
        final Enumeration attachments = m_envelope.getLocalAttachments();
        final CatalogReader catalog = m_envelope.getCatalog();
        // No mail Session is attached, and nothing in this class sends the message; it is only
        // built and written out.
        MimeMessage message = new MimeMessage((Session)null);
        // The related subtype groups the document, catalog and attachments as parts of one
        // compound body.
        MimeMultipart multi_part = new MimeMultipart("related");
        try {
            message.setSentDate(new java.util.Date());
            // The envelope identity becomes the Content-ID of the message as a whole.
            message.setContentID(identity.toString());
        }
        catch (MessagingException me) {
            throw new com.selvivo.xdk.excp.metadox.send.ProcessingException(me.getMessage());
        }

        // setHeader replaces any header of the same name, so a property named Date or Content-ID
        // overrides the value set just above.
        for (Enumeration e = headers.keys(); e.hasMoreElements(); ) {
            final String key = (String)e.nextElement();
            final PropertyValue val = headers.get(key);

            try {
                // Values are encoded with RFC 2047 Q encoding in the given charset, and encodeText
                // returns pure ASCII text unchanged, so plain values stay readable.
                message.setHeader(key, MimeUtility.encodeText(val.toEncodedString(), charset, RFC2047_ENCODING));
            }
            catch (UnsupportedEncodingException uee) {
                throw new com.selvivo.xdk.excp.metadox.send.ProcessingException(uee.getMessage());
            }
            catch (MessagingException me) {
                throw new com.selvivo.xdk.excp.metadox.send.ProcessingException(me.getMessage());
            }
        }

    // ===================================================================================================================================
    // append the document to the message
    // ===================================================================================================================================
        final BodyPartFactory part_factory = document.getPartFactory();
        try {
            // The document's own part factory decides this part's content and headers, and the
            // document is always the first part added.
            MimeBodyPart doc_part = part_factory.toBodyPart(charset);
            ((Multipart)multi_part).addBodyPart(doc_part);
        }
        catch (MessagingException me) {
            throw new com.selvivo.xdk.excp.metadox.send.ProcessingException(me.getMessage());
        }
    // ===================================================================================================================================
    // append the catalog to the message
    // ===================================================================================================================================

        try {
            // The catalog is wrapped as a document so DocumentDataSource can serialize it in the
            // same charset as the rest of the message.
            final CatalogDocument catDocument = new CatalogDocument( catalog );
            // If the MIME charset has no Java equivalent, this constructor throws
            // UnsupportedEncodingException, which is caught below.
            DataSource dscat = new DocumentDataSource(catDocument, charset);
            DataHandler dhcat = new DataHandler(dscat);
            MimeBodyPart catalog_part = new MimeBodyPart();
            // The catalog part's Content-ID is the catalog document's identity, encoded the same
            // way as the headers.
            catalog_part.addHeader("Content-ID", MimeUtility.encodeText(catDocument.getIdentity().toString(),charset,RFC2047_ENCODING));
            catalog_part.setDescription(CATALOG_DESCRIPTION);
            // An inline disposition marks the catalog as part of the body rather than as a
            // separate file.
            catalog_part.setDisposition("inline");
            catalog_part.setDataHandler(dhcat);
            ((Multipart)multi_part).addBodyPart(catalog_part);
        }
        catch (UnsupportedEncodingException uee) {
            throw new com.selvivo.xdk.excp.metadox.send.ProcessingException(uee.getMessage());
        }
        catch (MessagingException me) {
            throw new com.selvivo.xdk.excp.metadox.send.ProcessingException(me.getMessage());
        }
    // ===================================================================================================================================
    // append all attachements to the message
    // ===================================================================================================================================

        while (attachments.hasMoreElements()) {
            Document attachment = (Document)attachments.nextElement();
            try {
                MimeBodyPart attach_part = attachment.getPartFactory().toBodyPart(charset);
                try {
                    // Only attachments that are annotated documents carry a file name; for any
                    // other attachment the cast throws, the exception is ignored, and the part is
                    // added without a name.
                    AnnotatedDocument doc = (AnnotatedDocument) attachment;
                    final String d_file_name = doc.getFileName();
                    if (d_file_name != null) {
                        attach_part.setFileName(d_file_name);
                    }
                }
                catch (Exception a) {

                }
                ((Multipart)multi_part).addBodyPart(attach_part);
            }
            catch (Exception ie) {
                // Any failure while building an attachment part is raised here as a
                // ProcessingException with no detail text.
                throw new com.selvivo.xdk.excp.metadox.send.ProcessingException();
            }
        }

        try {
            message.setContent(multi_part);
            // saveChanges derives headers such as MIME-Version and Message-ID from the assembled
            // content.
            message.saveChanges();
        }
        catch (MessagingException me) {
            throw new com.selvivo.xdk.excp.metadox.send.ProcessingException(me.getMessage());
        }
        return message;
    }

    public PropertyValue getCurrentMessageFormat()  {
        // Returns the same shared descriptor as the static getMessageFormat.
        return MESSAGE_FORMAT;
    }

    // ===================================================================================================================================
    // factory implementation
    // ===================================================================================================================================

    public final void toStream(final OutputStream stream) throws com.selvivo.xdk.excp.metadox.send.ProcessingException, java.io.IOException {
        // The default Java charset name goes through the same Java-to-MIME mapping as a
        // caller-supplied one.
        toStream(stream,DEFAULT_ENCODING);
    }

    public void toStream(final OutputStream stream, final String javaCharset) throws com.selvivo.xdk.excp.metadox.send.ProcessingException, java.io.IOException {
        // The charset arrives as a Java name and is mapped to its MIME name; an unmapped name
        // fails with UnsupportedEncodingException before any message is built.
        final String mimeCharset = MIMEJavaCharacterSetMap.instance().javaToMime(javaCharset);
        if (mimeCharset == null) {
            throw new UnsupportedEncodingException(javaCharset);
        }
        try {
            MimeMessage mmsg = createMimeMessage(mimeCharset);
            mmsg.saveChanges();
            mmsg.writeTo(stream);
        }
        catch (MessagingException ex) {
            // Mail errors during writing surface as IOException with the same message text.
            throw new IOException(ex.getMessage());
        }
    }


    // ===================================================================================================================================
    // construction
    // ===================================================================================================================================

    public MessageFactory(final Envelope env) {
        super();

        m_envelope = env;
    }

    // ===================================================================================================================================
    // static
    // ===================================================================================================================================

    private static final PropertyValue  initMessageFormat() {
        // Builds the format descriptor once: a format name plus version, variant, date and owner
        // parameters.
        ParameterList params = new ParameterList();
        params.set("version","1.0");
        params.set("variant","N");
        params.set("date","June 1999");
        params.set("owner", "Commerce One");
        PropertyValue value = new EnvelopePropertyValue("Commerce One 1.0 N",params);
        return value;
    }

    public static PropertyValue getMessageFormat() {
        return MESSAGE_FORMAT;
    }

    // ===================================================================================================================================
    // data
    // ===================================================================================================================================

    private final Envelope                          m_envelope;

    // ===================================================================================================================================
    // static data
    // ===================================================================================================================================

    private static final String                     DOCUMENT_DESCRIPTION    = "Document";
    private static final String                     ATTACHMENT_DESCRIPTION  = "Attachment";
    private static final String                     CATALOG_DESCRIPTION     = "Catalog";
    /**
     * A Java charset name, not a MIME one; toStream maps it before use.
     */
    private static final String                     DEFAULT_ENCODING        = "UTF8";
    /**
     * Q encoding keeps mostly-ASCII text readable, whereas B encoding would base64 the whole
     * value.
     */
    private static final String                     RFC2047_ENCODING        = "Q";
    /**
     * Created once when the class is initialized and shared by every instance through both
     * getters.
     */
    private static final PropertyValue              MESSAGE_FORMAT = initMessageFormat();
};
