/*
 * Builds envelopes, either around an existing Document or by parsing a multipart MIME message. For
 * MIME input, the top-level headers become envelope properties and must carry the expected message
 * format. Part 0 is the main document, built as text, binary or a wrapper according to its
 * description. Part 1 is an XML catalog parsed with the shared entity manager, and the remaining
 * parts become attachments keyed by mime URIs. Helpers share one header rule: a value splits at
 * its first ';' into a main value and a parameter list, and a charset parameter picks the reader
 * encoding, ASCII by default. Failures surface as EnvelopeInvariantException with a numeric code:
 * 17 for MIME, 10 for I/O, 5 for a bad part format.
 */
package com.selvivo.xdk.metadox.factory;

import com.selvivo.event.eventcatalog.CachingEventSink;
import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.IdentityFactory;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.cxp.Parser;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.XMLListener;
import com.selvivo.xdk.base.parser.CatalogURIDomain;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.base.parser.SimpleExternalSource;
import com.selvivo.xdk.base.util.MIMEJavaCharacterSetMap;
import com.selvivo.xdk.excp.metadox.factory.CatalogUnmarshallingException;
import com.selvivo.xdk.excp.metadox.factory.EnvelopeInvariantException;
import com.selvivo.xdk.instance.validation.SchemaEventGenerator;
import com.selvivo.xdk.metadox.dox.Ack;
import com.selvivo.xdk.metadox.dox.Forward;
import com.selvivo.xdk.metadox.dox.Reply;
import com.selvivo.xdk.metadox.dox.ReplyAsync;
import com.selvivo.xdk.metadox.dox.SignedDocument;
import com.selvivo.xdk.metadox.dox.Store;
import com.selvivo.xdk.metadox.dox.Transmit;
import com.selvivo.xdk.metadox.internal.MimeURIFactory;
import com.selvivo.xdk.metadox.meta.DocumentWrapper;
import com.selvivo.xdk.metadox.meta.EnvelopeImpl;
import com.selvivo.xdk.metadox.meta.EnvelopeProperties;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.metadox.model.bytes.DocumentBytes;
import com.selvivo.xdk.metadox.model.bytes.StreamByteSource;
import com.selvivo.xdk.metadox.model.stream.DocumentStream;
import com.selvivo.xdk.metadox.model.stream.ReaderDataSource;
import com.selvivo.xdk.metadox.model.stream.StringDataSource;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.metadox.type.SimpleType;
import com.selvivo.xdk.swi.base.EventGenerator;
import com.selvivo.xdk.swi.metadox.marshall.DataSource;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.ManagedProperties;
import com.selvivo.xdk.swi.metadox.property.PropertiesConstants;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;
import javax.mail.internet.ParameterList;

public class EnvelopeFactory implements PropertiesConstants {

   /**
    * Compared with each catalog entry's domain name in createRemoteAttachments; an entry in any
    * other domain is rejected.
    */
   private final static String MIME_SCHEME = "mime";
   /**
    * Reader encoding used for catalogs and text documents whose Content-Type has no charset
    * parameter, or whose charset the MIME-to-Java map turns into null.
    */
   private final static String DEFAULT_ENCODING = "ASCII";
   private final static String CHARSET_PROPERTY = "charset";

   /**
    * Shared by every envelope, catalog parser and external source this factory creates; the
    * constructor makes sure it is non-null.
    */
   private final EntityManager m_entity_manager;

   /**
    * Reads the catalog MIME part and delegates parsing to the reader overload. A missing content
    * id or content type is code 4. MIME errors become code 17, I/O errors code 10, catalog parse
    * errors code 4 with their message, and class-cast failures code 5.
    */
   private CatalogURIDomain createCatalog(MimeBodyPart body_part)
           throws EnvelopeInvariantException {
      try {
         // The content id is decoded from RFC 2047 encoded words; a missing id stays null so that
         // the check below can report it.
         String content_id = body_part.getContentID() == null ? null : MimeUtility.decodeText(body_part.getContentID());
         String content_type = body_part.getContentType();

         if (content_id == null) {
            throw new EnvelopeInvariantException(4,
                    "Catalog missing content id");
         }
         if (content_type == null) {
            throw new EnvelopeInvariantException(4,
                    "Catalog missing content type");
        }
         // Example: "text/xml; charset=UTF-8" gives whatever Java name the map holds for UTF-8,
         // while plain "text/xml" has no parameter list, so ASCII is used.
         String javaEncoding = toJavaEncoding(content_type);
         String encoding = DEFAULT_ENCODING;
         if (javaEncoding != null) {
            encoding = javaEncoding;
         }
         
         InputStream catalog_stream = body_part.getInputStream();
         if (catalog_stream == null) {
            throw new EnvelopeInvariantException(
                    4,
                    "Catalog document content corrupt");
         }

        // The reader decodes the raw part bytes with the chosen encoding, so a wrong charset
        // header yields garbled catalog text rather than an error here.
        InputStreamReader catalog_reader = new InputStreamReader(catalog_stream,
                encoding);
        
         return createCatalog(content_id, catalog_reader);
      } catch (MessagingException me) {
         throw new EnvelopeInvariantException(
                 17,
                 me.getMessage());
      } catch (IOException ioe) {
         throw new EnvelopeInvariantException(
                 10,
                 ioe.getMessage());
      } catch (CatalogUnmarshallingException cue) {
         throw new EnvelopeInvariantException(
                 4,
                 cue.getMessage());
      } catch (ClassCastException cce) {
         throw new EnvelopeInvariantException(
                 5,
                 "Unknown Part");
      }
   }

   /**
    * Parses catalog XML from the reader into a new CatalogURIDomain. A schema event generator
    * feeds a listener that fills the catalog, while the caching sink keeps the events reported
    * during the parse. The identifier serves both as the source's system id and, through toURI, as
    * its URI.
    */
   private CatalogURIDomain createCatalog(String mime_identifier,
           Reader stream) throws CatalogUnmarshallingException {
      CachingEventSink sink = new CachingEventSink();

      URI mime_URI = null;
      mime_URI = toURI(mime_identifier);

      // Create a external source
      ExternalSource es =
              new SimpleExternalSource(mime_identifier,
              mime_URI,
              stream,
              m_entity_manager);

      // Create the internal catalog 

      CatalogURIDomain cat = new CatalogURIDomain("any");

      // The same sink is handed to both the generator and the listener, so the error loop below
      // sees events reported through either of them.
      EventGenerator eg =
              new SchemaEventGenerator(sink, m_entity_manager);
      Parser p = new Parser(eg);

      XMLListener listener =
              CatalogURIDomain.makeListener(cat, mime_URI, m_entity_manager,
              p, new Vector(), sink);

      eg.addListener(listener);
      Vector newEvents = new Vector();
      // A true result returns the filled catalog. Otherwise only error-level events are kept,
      // other events are dropped, and the kept events travel in the exception as code 2.
      if (p.parseDocument(es, true) == true) {
         return cat;
      } else {
         // Collect the error events reported while parsing
         Enumeration sinkEvents = sink.elements();
         while (sinkEvents.hasMoreElements()) {
            Object nextEvent = sinkEvents.nextElement();
            Contract.require(nextEvent instanceof Event);
            Event nextEventTyped = (Event) nextEvent;
            if (nextEventTyped.isError()) {
               newEvents.addElement(nextEventTyped);
            }
         }
         throw new CatalogUnmarshallingException(2, newEvents);
      }
   }

   /**
    * Builds a byte-based document from a part whose content the mail library delivers as an
    * InputStream. Content delivered as anything else fails the cast and is reported as code 5
    * "Unknown Part". A missing content type is code 5 and a missing content id code 8, both
    * checked before the content is fetched.
    */
   private Document createBinaryDocument(MimeBodyPart body_part)
           throws EnvelopeInvariantException {
      try {
         String part_content_id = body_part.getContentID() == null ? null : MimeUtility.decodeText(body_part.getContentID());
         String part_mime_type = MimeUtility.decodeText(body_part.getContentType());
         // The optional file name is decoded like the id and copied onto the document only when
         // present.
         String part_name = body_part.getFileName();
         if (part_name != null) {
            part_name = MimeUtility.decodeText(part_name);
         }

         if (part_mime_type == null) {
            throw new EnvelopeInvariantException(
                    5);
         }

         if (part_content_id == null) {
            throw new EnvelopeInvariantException(
                    8);
         }
         // Binary content is expected as a stream
         Object part_content = body_part.getContent();

         InputStream doc_stream = (InputStream) part_content;
         // The decoded content id becomes the document identity; createEnvelope later turns that
         // identity into the attachment key through toURI.
         Identity doc_id = toIdentity(part_content_id);
         
         // Binary parts must not declare a charset
         PropertyValue contentType = toPropertyValue(part_mime_type);
         // getParameters is null when the type has no ';', so that test comes first;
         // "application/octet-stream; charset=UTF-8" is refused here.
         if (contentType.getParameters() != null && contentType.getParameters().get(CHARSET_PROPERTY) != null) {
            throw new EnvelopeInvariantException(5);
         }
         // A binary part typed application/xml with parameters still gets a DocumentType from
         // createType.
         Type doc_type = createType(part_mime_type);

         DocumentBytes doc =
                 new DocumentBytes(new StreamByteSource(doc_stream),
                 doc_type, doc_id);

         if (part_name != null) {
            doc.setFileName(part_name);
         }

         return doc;
      } catch (IOException ie) {
         throw new EnvelopeInvariantException(
                 10,
                 ie.getMessage());
      } catch (MessagingException me) {
         throw new EnvelopeInvariantException(
                 17,
                 me.getMessage());
      } catch (ClassCastException cce) {
         throw new EnvelopeInvariantException(
                 5,
                 "Unknown Part");
      }
   }

   /**
    * The manager is checked here because every catalog parse and envelope uses it, so a null fails
    * at construction.
    */
   public EnvelopeFactory(EntityManager em) {
      if (em == null)
         throw new IllegalArgumentException();
      
      m_entity_manager = em;
   }

   /**
    * Returns the Java encoding name for the charset parameter of a Content-Type value. It returns
    * null when the value has no parameters or no charset, and callers then fall back to ASCII.
    */
   private String toJavaEncoding(String content_type_header) {
      PropertyValue contentTypeHeader = toPropertyValue(content_type_header);
      ParameterList contentTypeParameterList = contentTypeHeader.getParameters();
      if (contentTypeParameterList == null) {
         return null;
      }
      String contentTypeCharset = contentTypeParameterList.get(CHARSET_PROPERTY);
      
      if (contentTypeCharset != null) {
         String javaEncoding = MIMEJavaCharacterSetMap.instance().mimeToJava(contentTypeCharset);
         return javaEncoding;
      }

      return null;
   }

   /**
    * Wraps an in-memory document in a new envelope that uses this factory's entity manager.
    */
   public Envelope createEnvelope(Document document)
           throws EnvelopeInvariantException {
      return new EnvelopeImpl(document, m_entity_manager);
   }

   /**
    * Builds an envelope for a new document that takes over the properties and correlation id of
    * old_env, so old_env must be non-null.
    */
   public Envelope createEnvelope(Document document, Envelope old_env)
           throws EnvelopeInvariantException {
      Envelope new_env =
              new EnvelopeImpl(document, m_entity_manager, old_env.getProperties());
      new_env.setCorrelationId(old_env.getCorrelationId());
      return new_env;
   }

   /**
    * Parses a raw MIME stream without a mail session and hands the message to the MimeMessage
    * overload; parse failures become code 17 with the library's message appended.
    */
   public Envelope createEnvelope(InputStream is)
           throws EnvelopeInvariantException {
      try {
         return createEnvelope(new MimeMessage(null, is));
      } catch (MessagingException ex) {
         throw new EnvelopeInvariantException(
                 17,
                 "Mime Problem: " + ex.getMessage());
      }
   }

   /**
    * Turns a multipart MIME message into an envelope. The envelope identity and headers are read
    * first, and the format header is checked before the body is touched. Part 0 is then the main
    * document, part 1 the catalog, and each part from index 2 on an attachment. A message with
    * fewer than two parts fails on getBodyPart and is reported as code 17.
    */
   public Envelope createEnvelope(MimeMessage mime_msg)
           throws EnvelopeInvariantException {

      Envelope return_envelope = null;
      try {
         String content_id = mime_msg.getContentID() == null ? null : MimeUtility.decodeText(mime_msg.getContentID());
         Enumeration headers = mime_msg.getAllHeaders();

         // The Content-ID is required as the envelope's identity; without it code 1 is raised
         // before any part is read.
         if (content_id == null) {
            throw new EnvelopeInvariantException(
                    1,
                    "No envelope identity");
          }
         Identity envelope_id = toIdentity(content_id);
         // Every top-level header, the x- headers included, becomes a property here; this must
         // come before checkMessageFormat and the wrapper branch, which both read from prop.
         ManagedProperties prop = toProperties(headers);
         checkMessageFormat(prop);
         // A body that is not multipart fails this cast and is reported as code 17 "Invalid MIME".
         MimeMultipart multipart =
                 (MimeMultipart) mime_msg.getContent();
         int count = multipart.getCount();

         //Document parts
         MimeBodyPart body_part =
                 (MimeBodyPart) multipart.getBodyPart(0);

         //Check the description
         String description = body_part.getDescription();
         Document document = null;
         // The description of part 0 picks the builder: "Document" gives a text document, "Binary"
         // a byte document, and "DocumentWrapper" a wrapper whose class name comes from the
         // x-Document-Type header. Anything else, including no description at all, is code 18.
         if ("Document".equals(description)) {
            document = createDocument(body_part);
         } else if ("Binary".equals(description)) {
            document = createBinaryDocument(body_part);
         } else if ("DocumentWrapper".equals(description)) {
            PropertyValue propValue = prop.get("x-Document-Type");
            if (propValue == null) {
               throw new EnvelopeInvariantException(
                       18,
                       "No document type");
            }
            document = createDocumentWrapper(body_part, propValue.getValue());
         } else {
            Debug.log.error("Found bad description in as part 1, ");
            Debug.log.error("Expected Document or DocumentWrapper");
            throw new EnvelopeInvariantException(
                    18,
                    "Unknown Description ");
         }

         //Catalog part
         MimeBodyPart catalog_part =
                 (MimeBodyPart) multipart.getBodyPart(1);

         // The catalog is parsed before the attachments, so createRemoteAttachments rejects
         // non-mime catalog entries before any attachment part is read.
         CatalogURIDomain cat = createCatalog(catalog_part);

         Hashtable remoteAttachments = createRemoteAttachments(cat);
         Hashtable attachments = new Hashtable(count);
         // Attachments accept only "Document" and "Binary"; a wrapper or an unknown description
         // here is code 18. Each attachment is stored under the mime URI built from its identity.
         for (int j = 2; j < count; j++) {
            //Attachment parts
            MimeBodyPart attach_part =
                    (MimeBodyPart) multipart.getBodyPart(j);

            //Check the description
            String attachdescription = attach_part.getDescription();
            Document attachment = null;
            if ("Document".equals(attachdescription)) {
               attachment = createDocument(attach_part);
            } else if ("Binary".equals(attachdescription)) {
               attachment = createBinaryDocument(attach_part);
            } else {
               throw new EnvelopeInvariantException(
                       18,
                       "Unknown Description ");
            }
            URI mime_uri = toURI(attachment.getIdentity());
            attachments.put(mime_uri, attachment);
         }
         return_envelope =
                 new EnvelopeImpl(document, cat, prop, remoteAttachments,
                 attachments, envelope_id, m_entity_manager);
         // The receive time is stamped only after every part has been built.
         return_envelope.setDateReceived();

      } catch (MessagingException ex) {
         Debug.log.error("Mime problem!");
         throw new EnvelopeInvariantException(
                 17,
                 "Mime problem! " + ex.getMessage());

      } catch (IOException ex) {
         Debug.log.error("IO Related problem!");
         throw new EnvelopeInvariantException(
                 10,
                 "IO Related problem! " + ex.getMessage());
      } catch (ClassCastException cce) {
         Debug.log.error("Class-cast exception");
         throw new EnvelopeInvariantException(
                 17,
                 "Invalid MIME " + cce.getMessage());
      } catch (EnvelopeInvariantException eie) {
         throw eie;
      } catch (IndexOutOfBoundsException ioobe) {
         throw new EnvelopeInvariantException(
                 17,
                 "MIME message invalid (missing MIME part)");
      } catch (Exception ex) {
         Debug.log.error("Input format related problem!");
         throw new EnvelopeInvariantException(
                 17,
                 "Input format Related problem! " + ex.getMessage());
      }
      // Reached only when the try block completes, because every catch path throws.
      return return_envelope;
   }

   /**
    * Copies each header into a fresh property set. Name and value are RFC 2047-decoded, and
    * toPropertyValue splits the value at its first ';' into a main value and a parameter list.
    */
   private ManagedProperties toProperties(Enumeration headers)
           throws UnsupportedEncodingException {
      ManagedProperties prop =
              new EnvelopeProperties();

      while (headers.hasMoreElements()) {
         Header header = (Header) headers.nextElement();
         String key = MimeUtility.decodeText(header.getName());
         PropertyValue value =
                 toPropertyValue(MimeUtility.decodeText(header.getValue()));

         prop.set(key, value);
      }
      return prop;
   }

   //Remote attachments are not supported: fails on any catalog entry outside the mime domain
   private Hashtable createRemoteAttachments(CatalogURIDomain catalog)
           throws EnvelopeInvariantException {

      // Initial capacity only; the table is returned as created.
      Hashtable remote = new Hashtable(5);

      Enumeration catalogValueEnum = catalog.elements();
      URI catalogEntryURI;
      // Walks the catalog entries as long as each lies in the mime domain, and running out of
      // entries returns the table, so an empty catalog returns at once. Leaving the loop means an
      // entry from another domain was found, which is code 16.
      do {
         if (!catalogValueEnum.hasMoreElements()) {
            return remote;
         }

         Object catalogEntry = catalogValueEnum.nextElement();
         Contract.require(catalogEntry instanceof URI);
         catalogEntryURI = (URI) catalogEntry;
      } while (catalogEntryURI.getDomainName().equals(MIME_SCHEME));

      throw new EnvelopeInvariantException(
              16,
              "Remote attachments not supported");
   }

   /**
    * Both overloads delegate to the shared MimeURIFactory; the identity form keys attachments, and
    * the string form names the catalog source.
    */
   private URI toURI(Identity identity) {
      MimeURIFactory mimeFactory = MimeURIFactory.instance();
      return mimeFactory.createURI(identity);
   }

   private URI toURI(String identity) {
      MimeURIFactory mimeFactory = MimeURIFactory.instance();
      return mimeFactory.createURI(identity);
   }

   /**
    * Builds a character-based document. Content arriving as a String is used as is, and content
    * arriving as an InputStream is decoded with the part's charset or ASCII. Any other content is
    * code 5. A missing content type is code 5 and a missing content id code 8, both checked before
    * the content is fetched.
    */
   private Document createDocument(MimeBodyPart body_part)
           throws EnvelopeInvariantException {

      try {
         String part_content_id = body_part.getContentID() == null ? null : MimeUtility.decodeText(body_part.getContentID());
         String part_name = body_part.getFileName();
         if (part_name != null) {
            part_name = MimeUtility.decodeText(part_name);
         }

         String part_mime_type = MimeUtility.decodeText(body_part.getContentType());
         if (part_mime_type == null) {
            throw new EnvelopeInvariantException(
                    5);
         }

         if (part_content_id == null) {
            throw new EnvelopeInvariantException(
                    8);
         }
         
         String javaEncoding = toJavaEncoding(part_mime_type);
         String encoding = DEFAULT_ENCODING;
         if (javaEncoding != null) {
            encoding = javaEncoding;
         }
         Identity doc_id = toIdentity(part_content_id);
         Type doc_type = createType(part_mime_type);
         Object part_content = body_part.getContent();
         DataSource ds = null;

         if (part_content instanceof String) {
            String s = (String) part_content;
            ds = new StringDataSource(s);
         } else if (part_content instanceof InputStream) {
             InputStream doc_stream = (InputStream) part_content;
             Reader doc_reader = new InputStreamReader(doc_stream, encoding);
             ds = new ReaderDataSource(doc_reader);
         } else  {
            throw new EnvelopeInvariantException(
                    5, "Unknown Part");
         }
         DocumentStream doc = new DocumentStream(ds, doc_type, doc_id);
         if (part_name != null) {
            doc.setFileName(part_name);
         }

         return doc;
      } catch (IOException ie) {
         throw new EnvelopeInvariantException(
                 10,
                 ie.getMessage());
      } catch (MessagingException me) {
         throw new EnvelopeInvariantException(
                 17,
                 me.getMessage());
      } catch (ClassCastException cce) {
         throw new EnvelopeInvariantException(
                 5,
                 "Unknown Part");
      }
   }

   /**
    * Turns a content id into an Identity through IdentityFactory; envelopes, documents and
    * wrappers all get their identity this way.
    */
   private Identity toIdentity(String content_id) {
      Identity id = IdentityFactory.createIdentity(content_id);
      return id;
   }

   /**
    * Builds the wrapper class named by the x-Document-Type header around a nested multipart. The
    * wrapper's own Content-ID becomes its identity; a missing id is code 20. The first inner part
    * becomes the wrapped document, as a byte document when described "Binary" and as a text
    * document otherwise.
    */
   private DocumentWrapper createDocumentWrapper(MimeBodyPart body_part, String type) 
   	   throws EnvelopeInvariantException {

      try {
         String content_id = body_part.getContentID();
         if (content_id == null) {
            throw new EnvelopeInvariantException(
            20,
                                         "Document Wrapper missing identifier");
         }

         Identity id = toIdentity(content_id);

         MimeMultipart multipart =
                 (MimeMultipart) body_part.getContent();

         MimeBodyPart doc_part =
                 (MimeBodyPart) multipart.getBodyPart(0);;

         String desc = doc_part.getDescription();

         Document document = null;
         if (desc.equals("Binary")) {
            document = createBinaryDocument(doc_part);
         } else {
            document = createDocument(doc_part);
         }

         // The name must equal a wrapper class's DOC_TYPE local name exactly, checked in the order
         // listed; no match falls through to code 19.
         if (type.equals(Reply.DOC_TYPE.getLocalName())) {
            return new Reply(document, id);
         } else if (type.equals(ReplyAsync.DOC_TYPE.getLocalName())) {
            return new ReplyAsync(document, id);
         } else if (type.equals(Forward.DOC_TYPE.getLocalName())) {
            return new Forward(document, id);
         } else if (type.equals(Transmit.DOC_TYPE.getLocalName())) {
            return new Transmit(document, id);
         } else if (type.equals(Store.DOC_TYPE.getLocalName())) {
            return new Store(document, id);
         } else if (type.equals(Ack.DOC_TYPE.getLocalName())) {
            return new Ack(document, id);
         } else if (type.equals(SignedDocument.DOC_TYPE.getLocalName())) {
            return new SignedDocument(document, id);
         }
 
         Debug.log.error("Unknown DocumentWrapper class: " + type);
         throw new EnvelopeInvariantException(
         19,
                               "Unknown DocumentWrapper class");
      } catch (IOException ie) {
         throw new EnvelopeInvariantException(
                 10, ie.getMessage());
      } catch (MessagingException me) {
         throw new EnvelopeInvariantException(
                 17, me.getMessage());
      } catch (ClassCastException cce) {
         throw new EnvelopeInvariantException(
                 5,
                 "Unknown Part");
      }
   }


   /**
    * Requires the x-Message-Format header. Its main value must equal the single format string
    * below exactly, and its version parameter must be "1.0". Each violation is code 5 with its own
    * message, and a missing header is code 5 "No message format".
    */
   private void checkMessageFormat(ManagedProperties prop)
           throws EnvelopeInvariantException {
      PropertyValue messageFormat =
              prop.get("x-Message-Format");
      if (messageFormat != null) {
         String format = messageFormat.getValue();
         if (format == null) {
            throw new EnvelopeInvariantException(
                    5,
                    "no message format value");
         }
         if (!format.equals("Commerce One 1.0 N")) {
            throw new EnvelopeInvariantException(
                    5,
                    "bad message format value");
         }
         ParameterList params = messageFormat.getParameters();
         // Parameters are null when the header value has no ';', and that case is reported as a
         // missing version.
         String version = params == null ? null : params.get("version");
         if (version == null) {
            throw new EnvelopeInvariantException(
                    5,
                    "no version");
         }
         if (!version.equals("1.0")) {
            throw new EnvelopeInvariantException(
                    5,
                    "bad version");
         }

         return;
      }
      throw new EnvelopeInvariantException(
              5,
              "No message format");
    }


   /**
    * Splits a header value at its first ';': the text before it is the main value, and the rest,
    * starting with the ';', is parsed as a parameter list. Example: "text/xml; charset=UTF-8"
    * gives value "text/xml" and the parameter charset=UTF-8.
    */
   private PropertyValue toPropertyValue(String property) {
      int index = property.indexOf(';');
      String value_str = null;
      if (index != -1) {
         value_str = property.substring(0, index);
      } else {
         value_str = property;
      }
      ParameterList param = null;
      try {
         // With no ';', index is -1, so substring(-1) throws and the catch leaves param null. A
         // malformed list also leaves it null, so callers must check getParameters for null.
         param = new ParameterList(property.substring(index));
      } catch (Exception ex) {
         // Lets not have this stop processing
      }

      PropertyValue value =
              new EnvelopePropertyValue(value_str, param);
      return value;
   }


   /**
    * Maps a Content-Type to a document type, splitting it at the first ';' like toPropertyValue.
    * Example: "application/xml; type=Order; ns=urn:x; owner=o1" gives DocumentType("o1",
    * QName(null, "urn:x", "Order")). Any other media type, or application/xml with no ';', gives a
    * SimpleType of the bare media type.
    */
   private Type createType(String content_type) {
      int index = content_type.indexOf(';');
      String type_name = null;
      if (index != -1) {
         type_name = content_type.substring(0, index);
      } else {
         type_name = content_type;
      }
      ParameterList param = null;
      try {
         param = new ParameterList(content_type.substring(index));
      } catch (Exception ex) {
         // Lets not have this stop processing
      }

      if (type_name.equals("application/xml")) {
         if (param != null) {
            // An absent parameter is passed on as null to QName and DocumentType.
            String local_name = param.get("type");
            String name_space = param.get("ns");
            String owner = param.get("owner");
            QName qname = new QName(null, name_space, local_name);
            return new DocumentType(owner, qname);
         } else {
            return new SimpleType(type_name);
         }
      }
      return new SimpleType(type_name);
   }
}
