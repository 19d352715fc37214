package com.selvivo.xdk.base.parser;

import com.selvivo.event.swi.eventgeneric.EventSink;

/**
* Interface to a factory that will create an XML Parser. 
*/
public interface XMLParserFactory extends ParserFactory
{
    /**
    * Create an XML Parser, with the specified eventSink.
    * @param eventSink The event sink that this parser sends events to.
    * @return A reference to the XMLParser that this factory product.
    */
    public XMLParser createXMLParser(EventSink eventSink);
}
