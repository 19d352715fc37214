/*
 * Implements MessageStorage with no effect: the lifecycle calls, handleDocument and removeDocument
 * return at once and keep no state.
 */
package com.selvivo.ccs.archive.storage;

import com.selvivo.ccs.excp.archive.DocumentNotFoundException;
import com.selvivo.ccs.swi.archive.MessageStorage;
import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

/**
 * MessageStorage that stores nothing: documents handed to it are dropped and none is
 * ever found.
 */
public class NullMessageStorage implements MessageStorage
{
    public void init()
    {
    }

    public void start()
    {
    }

    public void stop()
    {
    }

    public void destroy()
    {
    }

    public void handleDocument(Envelope env)
        throws DocumentExchangeException
    {
    }

    public Envelope getDocument(Identity id)
        throws DocumentExchangeException
    {
        // Nothing is kept, so the lookup fails for any id, even one just passed to handleDocument.
        throw new DocumentNotFoundException("Cannot locate: " + id);
    }

    /**
     * Returns without error, even for an id never stored.
     */
    public void removeDocument(Identity id)
        throws DocumentExchangeException
    {
    }
}
