/*
 * Request-reply contract: an implementation takes an envelope and returns an answering envelope,
 * or throws DocumentExchangeException.
 */
package com.selvivo.xdk.swi.metadox.send;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

public interface DocumentResponder {

  Envelope processDocument(Envelope envelope) throws DocumentExchangeException;
}
