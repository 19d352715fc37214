package com.selvivo.xdk.excp.metadox.persistence;

import com.selvivo.util.net.URI;

/**
  * Exception thrown when an AttachmentReferenceResolver is unable to retrieve a specific resource.
  */
public class ResourceResolutionException extends java.lang.Exception
{
        /**
      * Retrieve the unreachable resource URI
      * @return the resource URI
      */
    public URI getResource()
    {
        return resource;
    }


        /**
         * Not a DocumentExchangeException, so there is no completion status and the detail message
         * is null; only the URI is kept.
         */
        public ResourceResolutionException ( URI resource )
    { 
        super();
        this.resource = resource;
    }

    private final URI resource;

}
