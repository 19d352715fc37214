package com.selvivo.ccs.excp.archive;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;

/**
 * A stored document looked up by its identity is not there.
 */
public class DocumentNotFoundException extends DocumentExchangeException
{
    public DocumentNotFoundException(String msg)
    {
        super(msg);
    }
}
