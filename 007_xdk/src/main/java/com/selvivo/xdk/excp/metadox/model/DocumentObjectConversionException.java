/*
 * A conversion failure for a Document Object. Each constructor passes its arguments unchanged up
 * the RepresentationConversionException chain.
 */
package com.selvivo.xdk.excp.metadox.model;

/**
  * Errors when trying to convert from a Document Object
  */
public class DocumentObjectConversionException extends RepresentationConversionException
{
    /**
     * With no status argument, DocumentExchangeException sets the completion status to NO.
     */
    public DocumentObjectConversionException ()
    { super(); }

        public DocumentObjectConversionException( String msg )
    { 
        super( msg );
    }


    public DocumentObjectConversionException( int status )
    {
        super( status );
    }   
    
        public DocumentObjectConversionException( int status, String msg )
    {
        super( status, msg );
    }   

}
