package com.selvivo.ccs.swi.archive;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

/**
 * Gives back a stored envelope by its identity.
 */
public interface DocumentRetriever
{
    public Envelope getDocument(Identity id)
        throws DocumentExchangeException;
}
