/*
 * The base for the IO, resource, document-object and identity conversion failures. Its four
 * constructors hand status and message straight to ProcessingException.
 */
package com.selvivo.xdk.excp.metadox.model;

import com.selvivo.xdk.excp.metadox.send.ProcessingException;

/**
  * Generic exception thrown when an error happens during a format conversion
  */
public class RepresentationConversionException extends ProcessingException
{
    /**
     * With no status given, the completion status defaults to NO.
     */
    public RepresentationConversionException ()
    { super(); }

        public RepresentationConversionException( String msg )
    { 
        super( msg );
    }


    public RepresentationConversionException( int status )
    {
        super( status );
    }   
    
        public RepresentationConversionException( int status, String msg )
    {
        super( status, msg );
    }   
}
