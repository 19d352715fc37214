package com.selvivo.xdk.excp.metadox.meta;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;

/** Indicates a request for an unknown attachment
  */
public class NoSuchAttachmentException extends DocumentExchangeException
{
    /**
      * Retrieve the failed  attachment request
      * @return the URI requested
      */
    public URI getAttachmentReference()
    {
        // Returns the URI given to the constructor, which may be null.
        return m_attach;
    }

    /**
      * Constructor
      * @param status the completion status
      * @param msg    a message
      * @param attachment_name the requested attachment URI
      */
    public NoSuchAttachmentException ( int status,
                                       String msg,
                                       URI attachment_name )
    {
        // Status is stored unchecked as the completion status; the URI is kept apart from the
        // message.
        super(status, msg );
        m_attach = attachment_name;
    }


    private final URI m_attach ;
}
