package com.selvivo.xdk.excp.metadox.persistence;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;

import java.net.URL;

/**
  * Exception thrown when the PersistenceManager is not able to create and
  * store the MIMEEnvelope representation of a metadox Document.
  */
public class StorageException extends DocumentExchangeException
{
    /**
     * Completion status is NO through the no-arg super; the URL is kept, but no message is passed.
     */
    public StorageException( URL document )
    {
        super();
        this.document = document;
    }

    private final URL document;
}
