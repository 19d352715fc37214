/*
 * Pull contract: each call supplies an envelope on demand, reporting failure through
 * DocumentExchangeException.
 */
package com.selvivo.xdk.swi.metadox.send;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

public interface DocumentServant {

  Envelope getDocument() throws DocumentExchangeException;
}
