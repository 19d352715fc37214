package com.selvivo.xdk.excp.metadox.model;

/**
  * Thrown when an error happens in the resource layer during a format conversion
  */
public class ResourceConversionException extends RepresentationConversionException
{
    /**
     * No-arg and message forms leave completion status at NO; int forms store the status
     * unchecked.
     */
    public ResourceConversionException ()
    { super(); }

        public ResourceConversionException( String msg )
    { 
        super( msg );
    }


    public ResourceConversionException( int status )
    {
        super( status );
    }
    
            public ResourceConversionException( int status, String msg )
    {
        super( status, msg );
    }
}
