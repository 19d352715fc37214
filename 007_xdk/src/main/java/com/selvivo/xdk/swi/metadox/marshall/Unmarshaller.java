package com.selvivo.xdk.swi.metadox.marshall;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.swi.metadox.meta.Document;

import java.io.Reader;

/**
 * Builds a document from its character form.
 */
public interface Unmarshaller {

  /**
   * Read a document; it gets a new identity.
   */
  Document fromStream(Reader reader) throws ProcessingException;

  /**
   * Read a document that keeps the given identity.
   */
  Document fromStream(Reader reader, Identity identity) throws ProcessingException;
}
