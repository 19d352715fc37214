package com.selvivo.ccs.excp.archive;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;

/**
 * A message store could not store or remove a document.
 */
public class MessageStorageException extends DocumentExchangeException
{
    public MessageStorageException(String msg)
    {
        super(msg);
    }
}
