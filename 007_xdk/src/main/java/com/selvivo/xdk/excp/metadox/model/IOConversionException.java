package com.selvivo.xdk.excp.metadox.model;

/**
  * Thrown when an IO error happens during a format conversion
  */
public class IOConversionException extends RepresentationConversionException
{
    /**
     * Without a status the completion status is NO; a given status is stored unchecked.
     */
    public IOConversionException ()
    { super(); }

        public IOConversionException( String msg )
    { 
        super( msg );
    }


    public IOConversionException( int status )
    {
        super( status );
    }   
    
        public IOConversionException( int status, String msg )
    {
        super( status, msg );
    }   

}
