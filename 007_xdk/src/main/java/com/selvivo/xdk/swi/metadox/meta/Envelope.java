package com.selvivo.xdk.swi.metadox.meta;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.metadox.factory.EnvelopeInvariantException;
import com.selvivo.xdk.excp.metadox.meta.AttachmentRetrievalException;
import com.selvivo.xdk.excp.metadox.meta.NoSuchAttachmentException;
import com.selvivo.xdk.excp.metadox.model.RepresentationConversionException;
import com.selvivo.xdk.excp.metadox.model.ResourceConversionException;
import com.selvivo.xdk.swi.base.CatalogReader;
import com.selvivo.xdk.swi.metadox.model.Representation;
import com.selvivo.xdk.swi.metadox.property.ManagedProperties;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;

import java.util.Date;
import java.util.Enumeration;

/**
 * A document wrapped with the header properties, attachments and credential of one message.
 * The setters return false when the value is refused (null, or a property that may not be
 * overwritten).
 */
public interface Envelope extends Document {

  boolean setRecipientId(Address recipient);

  Address getRecipientId();

  Address getSenderId();

  boolean setSenderId(Address sender);

  Address getRecipientAddress();

  boolean setRecipientAddress(Address recipientAddress);

  /**
   * Returns the envelope identity.
   */
  Identity getMessageId();

  Identity getCorrelationId();

  boolean setCorrelationId(Identity correlation);

  String getSubject();

  void setSubject(String subject);

  PropertyValue getDocumentType();

  boolean setRequestAnnotation(String annotation);

  String getRequestAnnotation();

  PropertyValue getIntentionHint();

  boolean setIntentionHint(PropertyValue hint);

  PropertyValue getRequestMode();

  boolean setRequestMode(PropertyValue value);

  PropertyValue getRequestMethod();

  boolean setRequestMethod(PropertyValue value);

  /**
   * Priority from 1 to 10.
   */
  boolean setPriority(short priority);

  short getPriority();

  Date getDateSent();

  boolean setDateSent(Date date);

  /**
   * Stamps the current date.
   */
  boolean setDateSent();

  Date getDateReceived();

  boolean setDateReceived(Date date);

  /**
   * Stamps the current date.
   */
  boolean setDateReceived();

  /**
   * Returns the names (URIs) of the named attachments.
   */
  Enumeration getNamedAttachmentKeys();

  /**
   * Returns the attachment with the given name.
   */
  Document getAttachment(URI name) throws NoSuchAttachmentException, AttachmentRetrievalException;

  void addAttachment(Document attachment);

  /**
   * Adds an attachment under a name.
   */
  void addAttachment(Document attachment, URI name);

  Enumeration getAttachments();

  Enumeration getLocalAttachments();

  void setCredential(Document credential);

  /**
   * Returns the credential, or null.
   */
  Document getCredential();

  /**
   * Returns the main document in the given representation.
   */
  Document getDocument(Representation rep) throws ResourceConversionException, RepresentationConversionException;

  CatalogReader getCatalog();

  ManagedProperties getProperties();

  /**
   * Checks and completes the envelope before it is written.
   */
  void close() throws EnvelopeInvariantException;
}
