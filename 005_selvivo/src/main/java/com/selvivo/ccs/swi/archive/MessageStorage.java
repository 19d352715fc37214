package com.selvivo.ccs.swi.archive;

import com.selvivo.ccs.swi.service.Manageable;
import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.send.DocumentListener;

/**
 * A store of envelopes: handleDocument stores one, getDocument reads it back by identity
 * and removeDocument drops it.
 */
public interface MessageStorage extends Manageable, DocumentListener, DocumentRetriever
{
    public void removeDocument(Identity id)
        throws DocumentExchangeException;
}
