package com.selvivo.xdk.base.parser;

import com.selvivo.xdk.base.event.EventGenerator;
import com.selvivo.xdk.swi.base.ParserCache;

/**
 * <code>Parser</code> parses documents and generates events.
 */

public interface Parser extends EventGenerator {

    /**
     * parse a document
     */
    public boolean parseDocument(ExternalSource source);

    /**
     * ParserEventSource passes true and treats a true result as meaning errors occurred.
     */
    public boolean parseDocument(ExternalSource source, boolean runningInEventSource);

    ParserCache getParserCache();

}
