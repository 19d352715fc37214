package com.selvivo.event.excp.eventgeneric;

import com.selvivo.event.swi.eventgeneric.Event;

/**
 * A checked exception whose report is the event it carries.
 */
public abstract class AbstractEventException extends Exception {
  private Event event;

  public AbstractEventException(Event event) {
    super(event == null ? null : event.toString());
    this.event = event;
  }

  public Event getEvent() {
    return event;
  }
}
