package com.selvivo.ccs.excp.comm.sender;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;

/**
 * A transmitter could not reach its destination.
 */
public class ConnectionException extends DocumentExchangeException
{
    public ConnectionException(String msg)
    {
        super(msg);
    }
}
