package com.selvivo.event.swi.eventgeneric;

/**
 * An event raised by a component: it knows whether it reports an error and carries the context
 * it was raised in.
 */
public interface Event {
  boolean isError();

  EventContext getEventContext();

  void setEventContext(EventContext context);
}
