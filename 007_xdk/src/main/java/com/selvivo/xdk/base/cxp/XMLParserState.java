package com.selvivo.xdk.base.cxp;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.base.EventGenerator;

import java.util.Hashtable;
import java.util.Stack;

/**
 * A small interface for use so that XMLParser and XMLLexer can extract some data during
 * the construction of ParserExceptions
 */
interface XMLParserState{
  /**
   * Lets the lexer and parser read shared parse state while building ParserExceptions.
   */
  public EventController getEventController();
  public Hashtable getParameterEntities();
  public Stack getEntityStack();
  public EventGenerator getEventGenerator();
  public EventSink getSink();
}
