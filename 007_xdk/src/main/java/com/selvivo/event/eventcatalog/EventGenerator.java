package com.selvivo.event.eventcatalog;

import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.event.swi.eventgeneric.EventSink;

import java.util.Vector;

/**
 * Raises catalog events and puts them to a sink.
 */
public final class EventGenerator {
  private EventGenerator() {
  }

  /**
   * Makes the event of the given key with detail (a message or a Throwable, or null) as its only
   * parameter, and adds it to sink, or to the default sink when sink is null.
   */
  public static EventInstance put(String key, EventContext context, EventSink sink, Object detail) {
    Vector parameters = new Vector();
    if (detail != null) {
      parameters.addElement(detail);
    }
    EventInstance event = new EventInstance(key, context, parameters);
    (sink != null ? sink : EventCatalogServices.getDefaultEventSink()).addEvent(event);
    return event;
  }
}
