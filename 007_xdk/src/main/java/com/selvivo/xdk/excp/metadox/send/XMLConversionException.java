package com.selvivo.xdk.excp.metadox.send;

/**
  * Thrown when an error happened during format conversion at the XML level
  */
public class XMLConversionException extends ProcessingException
{
    /**
     * A ProcessingException; the message-only and no-arg forms leave completion status at NO.
     */
    public XMLConversionException ( String msg )
    {
        super(msg);
    }


    public XMLConversionException( int status, String msg )
    { 
        super( status, msg );
    }

        public XMLConversionException( )
    { 
        super();
    }   


    public XMLConversionException( int status )
    {
        super( status );
    }
}
