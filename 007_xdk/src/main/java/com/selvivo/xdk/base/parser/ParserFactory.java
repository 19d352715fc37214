/*
 * Builds a Parser for the given EventSink.
 */
package com.selvivo.xdk.base.parser;

import com.selvivo.event.swi.eventgeneric.EventSink;

/**
 * <code>ParserFactory</code> creates parsers.
 */

public interface ParserFactory {

    public Parser createParser(EventSink cons);
}
