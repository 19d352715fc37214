/*
 * Adapts a Parser and an ExternalSource to the EventSource interface. start parses the document
 * synchronously, passing true for runningInEventSource, and then closes the source's reader. stop
 * is forwarded only to parsers that also implement EventController.
 */
package com.selvivo.xdk.base.parser;

import com.selvivo.xdk.base.event.EventGenerator;
import com.selvivo.xdk.base.event.EventSource;
import com.selvivo.xdk.swi.base.EventController;

import java.io.IOException;

public class ParserEventSource implements EventSource {

    ExternalSource source;
    Parser parser;
    boolean hadErrors = false;

    public boolean stop()
    {
        if (parser instanceof EventController) {
            EventController console = (EventController) parser;
            return console.stop();
        }
        return false;
    }

    public ParserEventSource(Parser parser, ExternalSource source) {
        this.parser = parser;
        this.source = source;
    }

    public void start() {
        // This field holds whatever parseDocument returns.
        hadErrors = parser.parseDocument(source, true);
        try {
            source.getReader().close();
        } catch (IOException e) {
            // A failure to close the reader overrides the parse result and marks the run as having
            // errors.
            hadErrors = true;
        }
    }

    public boolean hadErrors() {
        return hadErrors;
    }

    public EventGenerator getEventGenerator() {
        return parser;
    }
}
