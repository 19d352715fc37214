/*
 * Sends documents through envelopes: either a reply document tied to an incoming envelope, or a
 * whole outgoing envelope, each able to fail with DocumentExchangeException.
 */
package com.selvivo.xpc.swi.framework;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

public interface XPCTransmit {

    public void transmitReply(Envelope input, Document output)
        throws DocumentExchangeException;

    public void transmitEnvelope(Envelope output)
        throws DocumentExchangeException;

}
