/*
 * Failure raised while formatting a value for marshalling; it carries an optional message, and
 * Marshaller's data-value writer catches and discards it.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

import com.selvivo.xdk.excp.metadox.send.ProcessingException;

/**
 * Exception thrown when marshalling fails.
 */

public class MarshallingException extends ProcessingException
{
    public MarshallingException ()
    {
        super();
    }
    
    public MarshallingException (String message)
    {
        super(message);
    }
}
