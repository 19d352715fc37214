package com.selvivo.xdk.excp.metadox.send;

/**
  * A generic exception thrown when there is a processing error taking
  * place within the metadox SimpleDocument
  *
  * Common causes of ProcessingException include
  * - XML Conversion errors
  * - Fetch Handling Exceptions
  * - Decode Exceptions
  *
  * This is a customized subclass of DocumentExchangeException,  with its
  * status defaulting to NO.
  * @see DocumentExchangeException
  */
public class ProcessingException extends DocumentExchangeException
{
    /**
     * Superclass of the conversion, protocol and resource processing exceptions, so catching it
     * covers them all. Status defaults to NO unless one is given.
     */
    public ProcessingException ()
    { super(); }

        public ProcessingException( int status )
    { 
        super( status );
    }

    public ProcessingException( String msg )
    {
        super( msg );
    }

    public ProcessingException( int status, String msg )
    { 
        super(status, msg );
    }

}
