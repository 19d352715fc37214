package com.selvivo.event.eventcatalog;

import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.event.swi.eventgeneric.EventDelegator;

/**
 * Prints each event as one line on standard error.
 */
public class StandaloneEventDelegator implements EventDelegator {
  public StandaloneEventDelegator() {
  }

  public void delegate(Event event) {
    System.err.println(event);
  }
}
