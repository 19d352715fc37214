package com.selvivo.event.eventcatalog;

import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.event.swi.eventgeneric.EventDelegator;
import com.selvivo.event.swi.eventgeneric.EventSink;

/**
 * Hands each event to its delegator as soon as it is added.
 */
public class DelegatingEventSink implements EventSink {
  private final EventDelegator delegator;

  public DelegatingEventSink(EventDelegator delegator) {
    this.delegator = delegator;
  }

  public void addEvent(Event event) {
    delegator.delegate(event);
  }
}
