package com.selvivo.ccs.excp.comm.sender;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.meta.Document;

/**
 * The server answered a request with an error; the error document it sent is kept.
 */
public class ServerException extends DocumentExchangeException
{
    private final Document m_errorDocument;

    public ServerException(String msg, Document errorDocument)
    {
        super(msg);
        m_errorDocument = errorDocument;
    }

    /**
     * @return the error document the server sent, or null if it sent none
     */
    public Document getServerErrorDocument()
    {
        return m_errorDocument;
    }
}
