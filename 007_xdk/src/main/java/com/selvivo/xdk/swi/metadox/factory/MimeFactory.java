package com.selvivo.xdk.swi.metadox.factory;

import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.swi.metadox.marshall.Marshaller;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;

import javax.mail.internet.MimeMessage;

/**
 * Turns an envelope into one MIME message.
 */
public interface MimeFactory extends Marshaller {

  /**
   * Builds the message; text is written in the given MIME charset.
   */
  MimeMessage createMimeMessage(String mimeCharset) throws ProcessingException;

  /**
   * Returns the message format this factory writes.
   */
  PropertyValue getCurrentMessageFormat();
}
