package com.selvivo.xdk.excp.metadox.send;

/**
  * A generic exception thrown when there is a processing error taking
  * in the metadox.persistence package
  *
  * Common causes of ResourceProcessingException include
  * - ResourceResolutionException
  * - IOExceptions
  *
  * This is a customized subclass of DocumentExchangeException,  with its
  * status defaulting to NO.
  * @see DocumentExchangeException
  */
public class ResourceProcessingException extends ProcessingException
{
    /**
     * A ProcessingException subtype. No-arg and message forms set completion status to NO, and
     * status forms store the int unchecked.
     */
    public ResourceProcessingException ()
    { super(); }

        public ResourceProcessingException( int status )
    { 
        super( status );
    }

    public ResourceProcessingException( String msg )
    {
        super( msg );
    }

    public ResourceProcessingException( int status, String msg )
    { 
        super(status, msg );
    }

}
