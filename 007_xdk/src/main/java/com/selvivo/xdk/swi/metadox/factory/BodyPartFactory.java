package com.selvivo.xdk.swi.metadox.factory;

import com.selvivo.xdk.swi.metadox.marshall.Marshaller;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;

/**
 * Turns one document into one MIME body part.
 */
public interface BodyPartFactory extends Marshaller {

  /**
   * Builds the body part; text is written in the given MIME charset.
   */
  MimeBodyPart toBodyPart(String mimeCharset) throws MessagingException;
}
