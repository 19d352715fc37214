package com.selvivo.xdk.swi.metadox.send;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

/**
 * Receives a document one way: handleDocument returns nothing, so a listener cannot send a reply
 * back through this call.
 */
public interface DocumentListener {

  /**
   * Handle Document.
   * @param envelope of Document
   * @exception DocumentExchangeException
   */
  void handleDocument(Envelope envelope) throws DocumentExchangeException;
}
