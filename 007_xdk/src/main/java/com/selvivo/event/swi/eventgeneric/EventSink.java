package com.selvivo.event.swi.eventgeneric;

/**
 * Receives the events a component raises.
 */
public interface EventSink {
  void addEvent(Event event);
}
