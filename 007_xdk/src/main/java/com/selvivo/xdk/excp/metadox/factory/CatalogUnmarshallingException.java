package com.selvivo.xdk.excp.metadox.factory;

import java.util.Enumeration;
import java.util.Vector;

/**
  * Thrown when an error happens while unmarshalling a document catalog from XML
  *
  * @see EnvelopeInvariantException
  */
public class CatalogUnmarshallingException extends EnvelopeInvariantException
{
    /**
      * Constructor
      * @param status the error code
      * @param events the error events describing the reported problems
      */
    public CatalogUnmarshallingException ( int status,
                                        Vector events )
    {
        // The status becomes the EnvelopeInvariantException error code, so any value outside 1..20
        // is stored as NO_CODE.
        super( status );
        // Kept as passed, without copying.
        this.events = events;
    }


    /**
      * Get the reported error events
      * @return an enumeration over the error events
      */
    public Enumeration getErrorEvents()
    {
        return events.elements();
    }


    private Vector events ;


}
