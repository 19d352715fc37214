package com.selvivo.xdk.excp.metadox.meta;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;

/** Indicates that an attachment is unable to be retrieved
  */
public class AttachmentRetrievalException extends DocumentExchangeException
{
    public AttachmentRetrievalException ( int status,
                                          String msg )
    {
        // Status is stored unchecked as the completion status.
        super( status, msg );
    }

}
