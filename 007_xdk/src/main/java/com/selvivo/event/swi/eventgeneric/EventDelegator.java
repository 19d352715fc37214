package com.selvivo.event.swi.eventgeneric;

/**
 * Hands a single event on to its final destination, such as a log or a writer.
 */
public interface EventDelegator {
  void delegate(Event event);
}
