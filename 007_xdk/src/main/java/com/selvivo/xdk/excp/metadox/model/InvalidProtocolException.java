package com.selvivo.xdk.excp.metadox.model;

import com.selvivo.xdk.excp.metadox.send.ProcessingException;

/**
  * Throw to indicate that a particular protocol is not supported by the IDLocator
  */
public class InvalidProtocolException extends ProcessingException
{
    private final String m_Protocol;

    /**
     * Only the status goes to the superclass, so no message is set. The protocol can only be read
     * through getInvalidProtocol.
     */
    public InvalidProtocolException(int status, String protocol)
    {
        super(status);
        this.m_Protocol = protocol;
    }

    /**
      * Retrieve the unsupported protocol that caused this exception
      * @return the unsupported protocol
      */
    public String getInvalidProtocol()
    {
        return m_Protocol;
    }

}
