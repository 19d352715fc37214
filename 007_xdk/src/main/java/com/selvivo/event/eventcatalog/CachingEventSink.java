package com.selvivo.event.eventcatalog;

import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.event.swi.eventgeneric.EventSink;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps the events added to it, in order, until flush.
 */
public class CachingEventSink implements EventSink {
  private final Vector events = new Vector();

  public CachingEventSink() {
  }

  public synchronized void addEvent(Event event) {
    events.addElement(event);
  }

  /** The cached events, oldest first; a snapshot, so the sink may change while it is read. */
  public synchronized Enumeration elements() {
    return ((Vector) events.clone()).elements();
  }

  /** Empties the cache. */
  public synchronized void flush() {
    events.removeAllElements();
  }
}
