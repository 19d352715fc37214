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
public class InvalidNSProcessingException extends ProcessingException
{
    /**
     * Extends ProcessingException, so handlers for ProcessingException catch it too. Status
     * defaults to NO unless one is given, and a given status is stored unchecked.
     */
    public InvalidNSProcessingException ()
    { super(); }

        public InvalidNSProcessingException( int status )
    { 
        super( status );
    }

    public InvalidNSProcessingException( String msg )
    {
        super( msg );
    }

    public InvalidNSProcessingException( int status, String msg )
    { 
        super(status, msg );
    }

}
