package com.selvivo.xdk.excp.metadox.send;

/**
  * A generic exception thrown when the send request has
  * reached the target server and has been taken into account,
  * but has not been accepted for processing.
  *
  * Common causes of EstablishException include
  * - protocol errors
  * - expired ids 
  *
  * This is a customized subclass of DocumentExchangeException,  with its
  * status defaulting to NO.
  * @see DocumentExchangeException
  */
public class EstablishException extends DocumentExchangeException
{
    /**
     * No-arg and message forms default completion status to NO; status forms pass any int through
     * unchecked. EnvelopeInvariantException builds on the no-arg and message forms.
     */
    public EstablishException ()
    { super(); }

        public EstablishException( int status )
    { 
        super( status );
    }

    public EstablishException( String msg )
    {
        super( msg );
    }

    public EstablishException( int status, String msg )
    { 
        super(status, msg );
    }

}
