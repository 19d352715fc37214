package com.selvivo.xdk.excp.metadox.send;

/**
  * A generic exception thrown when the send request has
  * not reached the Targetserver
  *
  * Common causes of TransferException include
  * - HTTP Exceptions
  * - Authentication Exceptions
  * - Connection Exceptions
  *
  * This is a customized subclass of DocumentExchangeException,  with its
  * status defaulting to NO.
  * @see DocumentExchangeException
  */
public class TransferException extends DocumentExchangeException
{
    /**
     * Completion status is NO unless a status is passed; in that case any int is kept as given.
     */
    public TransferException ()
    { super(); }

        public TransferException( int status )
    { 
        super( status );
    }

    public TransferException( String msg )
    {
        super( msg );
    }

    public TransferException( int status, String msg )
    {
        super( status, msg );
    }

}
