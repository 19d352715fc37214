package com.selvivo.ccs.excp.comm.sender;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;

/**
 * The properties of a transmitter or of an envelope to send are missing or wrong.
 */
public class TransmitterPropertyException extends DocumentExchangeException
{
    public TransmitterPropertyException(String msg)
    {
        super(msg);
    }
}
