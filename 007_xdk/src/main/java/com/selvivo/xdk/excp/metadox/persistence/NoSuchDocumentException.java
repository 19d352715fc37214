package com.selvivo.xdk.excp.metadox.persistence;

import java.net.URL;

/**
  * Exception thrown when a requested DocumentReferenceResolver is not able to find
  * a specific document.
  */
public class NoSuchDocumentException extends java.lang.Exception
{
        /**
      * Retrieve the unreachable document URL
      * @return the document URL
      */
    public URL getDocument()
    {
        return document;
    }


        /**
         * Extends Exception directly, so there is no completion status and the message is null;
         * only the URL is kept.
         */
        public NoSuchDocumentException ( URL document )
    { 
        super();
        this.document = document;
    }


    private final URL document;

}
