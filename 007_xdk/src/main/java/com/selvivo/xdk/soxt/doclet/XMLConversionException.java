package com.selvivo.xdk.soxt.doclet;

/*
This exception is thrown when the there is a problem converting
the XML DOM tree into a structured Doclet object.
*/
public class XMLConversionException extends Exception {

    /**
     * Without a message, getMessage returns null.
     */
    public XMLConversionException(){
        super();
    }

    public XMLConversionException(final String s){
        super(s);
    }
    
}
