/*
 * Wraps a document as a message envelope that carries header properties, a catalog of named
 * attachments and two attachment tables, and checks their invariants. Header values live in
 * m_properties under fixed "x-" keys; setters refuse null by returning false, and getters rebuild
 * addresses, identities and dates from the stored strings. Attachments are stored by a MIME URI
 * built from the document identity, and the catalog maps public names to those URIs. Each
 * constructor writes or takes the core properties and then validates them. close fills in defaults
 * and revalidates properties, catalog and attachments before the envelope is sent.
 */
package com.selvivo.xdk.metadox.meta;

import com.selvivo.util.collection.EnumerationPair;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.date.RFC822DateFormat;
import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.IdentityFactory;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.parser.CatalogURIDomain;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.excp.metadox.factory.EnvelopeInvariantException;
import com.selvivo.xdk.excp.metadox.meta.AttachmentRetrievalException;
import com.selvivo.xdk.excp.metadox.meta.NoSuchAttachmentException;
import com.selvivo.xdk.excp.metadox.model.RepresentationConversionException;
import com.selvivo.xdk.excp.metadox.model.ResourceConversionException;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.metadox.factory.AddressFactory;
import com.selvivo.xdk.metadox.factory.MessageFactory;
import com.selvivo.xdk.metadox.internal.MimeURIFactory;
import com.selvivo.xdk.metadox.type.SimpleType;
import com.selvivo.xdk.swi.base.CatalogReader;
import com.selvivo.xdk.swi.base.Debuggable;
import com.selvivo.xdk.swi.metadox.factory.MimeFactory;
import com.selvivo.xdk.swi.metadox.meta.Address;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.model.Representation;
import com.selvivo.xdk.swi.metadox.property.ManagedProperties;
import com.selvivo.xdk.swi.metadox.property.PropertiesConstants;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/** 
 * Implementation of the Envelope interface. 
 */
public class EnvelopeImpl extends DocumentWrapper implements Envelope, PropertiesConstants, Debuggable {
  /**
   * Type handed to DocumentWrapper by every constructor, marking the wrapper as an envelope.
   */
  private static final Type s_type = new SimpleType("application/x-Envelope");

  /**
   * Domain name that routes a catalog target to the local attachment table; any other domain
   * routes it to the remote table.
   */
  private static final String MIME_SCHEME = "mime";

  private static final String CATALOG_SCHEME = "any";

  /** The properties of this envelope instance. */
  private final ManagedProperties m_properties;

  /** MIME URI to document. */
  private final Hashtable m_local_attachments;

  /** URI to document. */
  private final Hashtable m_remote_attachments;

  /** Catalog of references for SWI message passing. */
  private final CatalogURIDomain m_catalog;

  /** Entity manager used for document conversion. */
  private final EntityManager m_entity_manager;

  // PUBLIC INTERFACE

  // javadoc inherited.
  public boolean setRecipientId(Address recipient) {
    // A null recipient is refused with false and leaves the property untouched; otherwise the
    // address is stored as a string and rebuilt through AddressFactory by getRecipientId.
    if (recipient!=null)
      return m_properties.set("x-Recipient-Id", recipient.toString());
    else
      return false;
  }

  // javadoc inherited.
  public Address getRecipientId() {
    PropertyValue value = m_properties.get("x-Recipient-Id");

    if (value != null) {
      return AddressFactory.createAddress(value.getValue());
    }
    else
      return null;
  }

  // javadoc inherited.
  public Identity getMessageId() {
    PropertyValue val = m_properties.get("x-Message-Id");
    // The first two constructors write this key through initializeProperties; the third relies on
    // the supplied properties holding it.
    Contract.check(val != null);

    return IdentityFactory.createIdentity(val.getValue());
  }

  // javadoc inherited.
  public Enumeration getNamedAttachmentKeys() {
    // Only names registered through addAttachment(Document, URI) or present in a catalog given to
    // the third constructor appear here; attachments added without a name are absent.
    return m_catalog.keys();
  }

  // javadoc inherited.
  public String getSubject() {
    PropertyValue value = m_properties.get("x-Subject");

    if (value != null) {
      return value.getValue();
    }
    else
      return null;
  }

  // javadoc inherited.
  public void setSubject(String subject) {
    m_properties.set("x-Subject", subject);
  }

  // javadoc inherited.
  public PropertyValue getDocumentType() {
    return m_properties.get("x-Document-Type");
  }

  // javadoc inherited.
  public boolean setRequestAnnotation(String annotation) {
    return m_properties.set("x-Request-Annotation", annotation);
  }

  // javadoc inherited.
  public Document getAttachment(URI uri)
      throws NoSuchAttachmentException, AttachmentRetrievalException {
    // Lookup takes two steps: the catalog turns the public name into a target URI, and the
    // target's domain picks the table. A name mapped to a mime URI is read from
    // m_local_attachments; a catalog entry whose target is missing from its table gives
    // AttachmentRetrievalException rather than NoSuchAttachmentException.
    URI to = m_catalog.get(uri);

    if (to == null)
      throw new NoSuchAttachmentException(2, "No such attachment", uri);

    if (to.getDomainName().equals(MIME_SCHEME)) {
      Object attachment = m_local_attachments.get(to);

      if (attachment != null)
        return (Document) attachment;
      else
        throw new AttachmentRetrievalException(2, "Could not retrieve document");
    }
    else {
      Object attachment = m_remote_attachments.get(to);

      if (attachment != null) {
        return (Document) attachment;
      }
      else
        throw new AttachmentRetrievalException(2, "Could not retrieve document");
    }
  }

  // javadoc inherited.
  public PropertyValue getIntentionHint() {
    return m_properties.get("x-Intention-Hint");
  }

  // javadoc inherited.
  public boolean setIntentionHint(PropertyValue hint) {
    return m_properties.set("x-Intention-Hint", hint);
  }

  /**
   * Write out the envelope with attachments.
   *
   * @param os
   *		The stream to write to.
   * @param boundary
   *		Passed on to the mime factory.
   */
  public synchronized void toStream(OutputStream os, String boundary)
       throws DocumentExchangeException, IOException {

    // A new factory is built per call through getMimeFactory; the method holds the same lock as
    // addAttachment and setCredential.
    getMimeFactory().toStream(os, boundary);
  }

  // javadoc inherited.
  public PropertyValue getMessageFormat() {
    return m_properties.get("x-Message-Format");
  }

  private URI toURI(Identity ident) {
    MimeURIFactory mimeFactory = MimeURIFactory.instance();

    return mimeFactory.createURI(ident);
  }

  // javadoc inherited.
  public synchronized void addAttachment(Document att) {
    if (att == null)
      throw new IllegalArgumentException();

    // The key is the MIME URI built from the document identity, so two documents with the same
    // identity share one slot and the second is dropped without notice.
    URI mime = toURI(att.getIdentity());

    if (!m_local_attachments.containsKey(mime))
      m_local_attachments.put(mime, att);
  }

  // javadoc inherited.
  public synchronized void addAttachment(Document att, URI name) {
    if (att == null || name == null)
      throw new IllegalArgumentException();

    URI mime = toURI(att.getIdentity());

    // Nothing is stored unless both the identity slot and the name are free; on either clash the
    // call returns with no effect and no signal to the caller.
    if (!m_local_attachments.containsKey(mime)) {
        if (m_catalog.get(name) == null) {
            m_catalog.addMap(name, mime);
            m_local_attachments.put(mime, att);
        }
    }
  }

  public Date getDateSent() {
    PropertyValue value = m_properties.get("x-Date-Sent");
    DateFormat dateParser = getDateFormat();

    if (value != null) {
      try {
        // A stored date that can't be parsed yields null, just like a missing one.
        return dateParser.parse(value.getValue());
      }
      catch(ParseException pe) {}
    }
    
    return null;
  }

  public boolean setDateSent(Date date) {
    if (date != null)
      return m_properties.set("x-Date-Sent", getDateFormat().format(date));
    else
      return false;
  }

  public boolean setDateSent() {
    return setDateSent(new Date());
  }

  public void setCharacterEncodingHint(String charset) {
    m_properties.set("x-Preferred-Charset", charset);
  }

  // PROTECTED INTERFACE

  /***
   * Return back a mime factory.
   */
  protected MimeFactory getMimeFactory() {
    // Hook used by toStream; each call returns a new MessageFactory bound to this envelope, and a
    // subclass may return another factory.
    return new MessageFactory(this);
  }

  // PUBLIC INTERFACE

  public Address getSenderId() {
    PropertyValue value = m_properties.get("x-Sender-Id");

    if (value != null) {
      return AddressFactory.createAddress(value.getValue());
    }
    else
      return null;
  }

  public boolean setSenderId(Address sender) {
    if (sender != null)
      return m_properties.set("x-Sender-Id", sender.toString());
    else
      return false;
  }

  public Identity getCorrelationId() {
    PropertyValue val = m_properties.get("x-Correlation-Id");

    if (val == null)
      return null;
    else
      return IdentityFactory.createIdentity(val.getValue());
  }

  public boolean setCorrelationId(Identity correlation) {
    if (correlation != null)
      return m_properties.set("x-Correlation-Id", correlation.toString());
    else
      return false;
  }

  public CatalogReader getCatalog() {
    return m_catalog;
  }

  public String getCharacterEncdoing() {
    PropertyValue value = m_properties.get("x-Preferred-Charset");

    if (value != null)
      return value.getValue();
    else
      return null;
  }

  public void setDebug(boolean insetDebug) {
    // With a null or non-Debuggable entity manager the call does nothing.
    if (m_entity_manager instanceof Debuggable) {
      Debuggable debug_EM = (Debuggable)m_entity_manager;
      debug_EM.setDebug(insetDebug);
    }
  }

  public Address getRecipientAddress() {
    PropertyValue value = m_properties.get("x-Recipient-Address");

    if (value != null) {
      return AddressFactory.createAddress(value.getValue());
    }
    else
      return null;
  }

  public boolean setRecipientAddress(Address recipientAddress) {
    if (recipientAddress != null)
      return m_properties.set("x-Recipient-Address", recipientAddress.toString());
    else
      return false;
  }

  public void close() throws EnvelopeInvariantException{
      
    // Sender and recipient are checked first, so a close that fails here has not yet written any
    // of the defaults below.
    if (getSenderId() == null) 
        throw new EnvelopeInvariantException(11, "Sender Id not set");
        
    if (getRecipientId() == null) 
        throw new EnvelopeInvariantException(12, "Recipient Id not set");
        
    // The set calls below ignore their results; m_properties may refuse to overwrite an existing
    // key (EnvelopeProperties does when its prototype forbids overriding), and then the earlier
    // value stays.
    setDateSent();
    
    Identity correlation = getCorrelationId();
    // The wrapped document's identity is written first as the default correlation.
    setCorrelationId(getDocument().getIdentity());
    // An id set before close is put back (a null is refused).
    setCorrelationId(correlation);
    setPriority((short) 5);
    setRequestAnnotation("normal");
    
    // Validation runs after the defaults are written, so the checks see the values set here.
    validateCatalog();
    validateAttachments();
    validateProperties();
  }

  public Date getDateReceived() {
    PropertyValue value = m_properties.get("x-Date-Recieved");
    DateFormat dateParser = getDateFormat();

    if (value != null) {
      try {
        return dateParser.parse(value.getValue());
      }
      catch(ParseException pe) {}
    }
    
    return null;
  }

  public boolean setDateReceived(Date date) {
    if (date != null)
      return m_properties.set("x-Date-Recieved", getDateFormat().format(date));
    else
      return false;
  }

  public boolean setDateReceived() {
    return setDateReceived(new Date());
  }

  public PropertyValue getRequestMode() {
    return m_properties.get("x-Request-Mode");
  }

  public boolean setRequestMode(PropertyValue value) {
    return m_properties.set("x-Request-Mode", value);
  }

  public synchronized void setCredential(Document crd) {
    // The old mapping and its local document are removed first because addAttachment(Document,
    // URI) ignores a name already in the catalog. If crd is null, the old credential is removed
    // before addAttachment throws; if crd's identity already holds a local slot, no credential
    // remains.
    removeAttachment(PropertiesConstants.CREDENTIAL_URI);
    addAttachment(crd, PropertiesConstants.CREDENTIAL_URI);
  }

  public Document getCredential() {
    try {
      // Any failure, whether the name is missing or the document can't be retrieved, becomes null.
      return getAttachment(PropertiesConstants.CREDENTIAL_URI);
    }
    catch(Exception e) {
      return null;
    }
  }

  public Document getCredential(Representation resType)
         throws ResourceConversionException, RepresentationConversionException {
    Document doc = null;

    // Both kinds of retrieval failure are reported as RepresentationConversionException;
    // conversion then uses the envelope's entity manager.
    try {
      doc = getAttachment(PropertiesConstants.CREDENTIAL_URI);
    } catch (Exception e) {
      throw new RepresentationConversionException("No credential set!");
    }

    return resType.getConverter().convert(doc, m_entity_manager);
  }

  public Document getDocument(Representation rep)
    throws ResourceConversionException, RepresentationConversionException {
    // Constructors accept a null entity manager, so conversion checks for one here.
    if (m_entity_manager == null) {
      throw new RepresentationConversionException("No entity manager set!");
    }
    Document doc = super.getDocument();

    return rep.getConverter().convert(doc, m_entity_manager);
  }

  public EnvelopeImpl(Document doc, EntityManager em)
      throws EnvelopeInvariantException{
    // super must run first, so the null check follows it; the identity the wrapper sets up is what
    // initializeProperties records as the message id.
    super(s_type, doc);

    if (doc == null)
      throw new IllegalArgumentException("Document is null.");

    // The three core keys are written and checked before the attachment tables exist;
    // validateCatalog then runs on a fresh, empty catalog and passes without looping.
    m_properties = new EnvelopeProperties();
    m_entity_manager = em;
    initializeProperties(doc);
    validateProperties();
    m_local_attachments = new Hashtable(5);
    m_remote_attachments = new Hashtable(5);
    m_catalog = new CatalogURIDomain(CATALOG_SCHEME);
    validateCatalog();
  }

  public EnvelopeImpl(Document doc, EntityManager em, ManagedProperties props)
    throws EnvelopeInvariantException{

    super(s_type, doc);

    if (doc == null)
      throw new IllegalArgumentException("Document is null.");

    m_properties = new EnvelopeProperties();
    m_entity_manager = em;
    // This first call fixes the core keys before copying, so props can't replace them where the
    // prototype forbids overriding.
    initializeProperties(doc);

    // copy the new properties to the msg properties
    // init properties ensures certain entries that can't be overwritten have values
    Enumeration propKeys = props.keys();

    while (propKeys.hasMoreElements()) {
      String key = (String) propKeys.nextElement();
      PropertyValue value = props.get(key);
      Contract.require(value != null);

      // Each value is copied so the envelope shares no PropertyValue objects with props.
      m_properties.set(key, value.copy());
    }

    // Writes the core keys again; where the prototype allows overriding, values derived from doc
    // replace any copied from props.
    initializeProperties(doc);

    // test if we can really start with an empty envelope - do we have a message id, a document type etc.
    validateProperties();

    m_local_attachments = new Hashtable(5);
    m_remote_attachments = new Hashtable(5);
    m_catalog = new CatalogURIDomain(CATALOG_SCHEME);

    validateCatalog();
  }

  public EnvelopeImpl(Document doc,
                  CatalogURIDomain catalog,
                  ManagedProperties props,
                  Hashtable remoteAttachments,
                  Hashtable localAttachments,
                  Identity id,
                  EntityManager em) throws EnvelopeInvariantException {
    super(s_type, doc, id);

    if ((doc == null) || (catalog == null) || (props == null) ||
        (remoteAttachments == null) || (localAttachments == null) ||
        (id == null))
      throw new IllegalArgumentException();

    // The given catalog, properties and tables are stored, not copied, so changes made through the
    // caller's references show up in this envelope.
    m_properties = props;
    m_entity_manager = em;
    m_local_attachments = localAttachments;
    m_remote_attachments = remoteAttachments;
    m_catalog = catalog;
    // This constructor never calls initializeProperties, so message id, document type and message
    // format must already be in props or validation throws.
    validateProperties();
    validateCatalog();

    //validate that remoteAtt are not mime urls
    //and localAtt are
    validateAttachments();
  }

  private Document removeAttachment(URI name) {
    // Only named attachments can be removed. If the name targets a non-mime URI, the catalog entry
    // goes but the remote table keeps its document.
    URI mimeURI = m_catalog.get(name);

    if (mimeURI != null) {
      m_catalog.removeMap(name);

      return (Document) m_local_attachments.remove(mimeURI);
    }
    else
      return null;
  }

  public Enumeration getAttachments() {
    // Combines the values of both tables, so unnamed local attachments are included.
    return new EnumerationPair(m_local_attachments.elements(),
                               m_remote_attachments.elements());
  }

  public Enumeration getLocalAttachments() {
    return m_local_attachments.elements();
  }

  public boolean setPriority(short priority) {
    // Only 1 to 10 is accepted: 0 or 11 returns false and leaves the stored priority as it was,
    // while 7 stores "7".
    if (priority >= 1 && priority <= 10) {
      String value = (new Short(priority)).toString();
      return m_properties.set("x-Priority", value);
    }
    else
      return false;
  }

  public short getPriority() {
    PropertyValue value = m_properties.get("x-Priority");

    if (value != null) {
      // Missing or non-numeric values read as 5, the same default close writes; a stored number
      // outside 1 to 10 is returned as parsed.
      try {
        short result = Short.parseShort(value.getValue());
        return result;
      }
      catch (NumberFormatException nfe) {
        return 5;
      }

    }
    else
      return 5;
  }

  public PropertyValue getRequestMethod() {
    return m_properties.get("x-Request-Method");
  }

  public boolean setRequestMethod(PropertyValue value) {
    return m_properties.set("x-Request-Method", value);
  }

  /** The properties must satisfy the following:
   *  1. message id must be present
   *  2. document type must be present with a non-empty local name
   *  3. message format must be present
   */
  private void validateProperties() throws EnvelopeInvariantException {
    if (getMessageId() == null)
      throw new EnvelopeInvariantException(13, "No Message ID");

    if (getDocumentType() == null)
      throw new EnvelopeInvariantException(14,
                                           "No document type in Envelope Headers");
    else {
      // Presence is checked on the header, but the local-name check reads the wrapped document's
      // type rather than the stored header value.
      String doctypeln = getDocument().getType().getDocumentType().getLocalName();

      if (doctypeln == null || doctypeln.length() < 1)
        throw new EnvelopeInvariantException(14,
                                             "Empty Localname in Document Type");
    }

    if (getMessageFormat() == null)
      throw new EnvelopeInvariantException(15,
                                           "No message format in Envelope Headers");
  }

  /**
   * Check that all the references held in the catalog are valid.
   */
  private void validateCatalog() throws EnvelopeInvariantException {
    // Every catalog target must resolve in the table its domain selects; a dangling entry throws
    // code 3.
    for (Enumeration keyEnum = m_catalog.keys(); keyEnum.hasMoreElements(); ) {
      URI currKey = (URI) keyEnum.nextElement();
      URI to = m_catalog.get(currKey);
      Contract.require(to != null);

      if (to.getDomainName().equals(MIME_SCHEME)) {
        if (m_local_attachments.get(to) == null)
          throw new EnvelopeInvariantException(3);
      }
      else {
        if (m_remote_attachments.get(to) == null)
          throw new EnvelopeInvariantException(3);
      }
    }
  }

  /**
   * Local keys must be in the mime domain and remote keys must not be; after that, any remote
   * attachment at all is rejected, so a validated envelope has an empty remote table.
   */
  private void validateAttachments() throws EnvelopeInvariantException {
    // local attachments must have mime-like URI IDs
    for (Enumeration localEnum = m_local_attachments.keys(); localEnum.hasMoreElements(); ) {
      URI currLocal = (URI) localEnum.nextElement();
      if (!currLocal.getDomainName().equals(MIME_SCHEME)) {
        throw new EnvelopeInvariantException(16,
                                             "Local attachments have non-mime type");
      }
    }

    for (Enumeration remoteEnum = m_remote_attachments.keys(); remoteEnum.hasMoreElements(); ) {
      URI currRemote = (URI) remoteEnum.nextElement();
      if (currRemote.getDomainName().equals(MIME_SCHEME)) {
        throw new EnvelopeInvariantException(16,
                                             "Attachments have mime type");
      }
    }

    if (m_remote_attachments.size() > 0) {
      throw new EnvelopeInvariantException(16,
                                           "RemoteAttachments not supported");
    }
  }

  private void initializeProperties(Document doc) throws EnvelopeInvariantException {
    // getIdentity comes from DocumentWrapper, so the message id equals the wrapper identity; the
    // message format comes from MessageFactory.
    m_properties.set("x-Message-Id", getIdentity().toString());
    m_properties.set("x-Document-Type", doc.getType().getDocumentType().toString());
    m_properties.set("x-Message-Format", MessageFactory.getMessageFormat());

    String doctypeln = doc.getType().getDocumentType().getLocalName();

    // An empty or missing local name fails construction with code 14.
    if (doctypeln == null || doctypeln.length() < 1)
      throw new EnvelopeInvariantException(14,
                                           "Empty Localname in Document Type");
  }

  private DateFormat getDateFormat() {
    // A new format object is made per call, so no DateFormat instance is shared between threads.
    return RFC822DateFormat.createRFC822Format();
  }

  public ManagedProperties getProperties() {
    return m_properties;
  }
  
  public String getRequestAnnotation() {
      PropertyValue value = m_properties.get("x-Request-Annotation");
      
      // A missing annotation reads as "normal", the value close writes.
      if (value != null)
        return value.getValue();
      else
        return "normal";
  }
}
