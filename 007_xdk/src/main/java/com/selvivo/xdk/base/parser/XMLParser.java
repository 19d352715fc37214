package com.selvivo.xdk.base.parser;

/**
 * Extends on the Parser interface, adding a method to parse external XML entities,
 * which are text-only.
 *
*/
public interface XMLParser extends Parser
{
    /**
     * Parse an external text entity. A return value of true indicates
     * success, whereas a value of false indicates failure.
     */
    
    public boolean parseExternalTextEntity(ExternalSource extname); 
}
