package com.selvivo.event.eventcatalog;

import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.event.swi.eventgeneric.EventDelegator;

import java.util.Enumeration;

/**
 * A caching sink that hands its cached events to a delegator on delegateEvents. The cache keeps
 * them until flush.
 */
public class CachingDelegatingEventSink extends CachingEventSink {
  private EventDelegator delegator;

  /** Delegates to standard error. */
  public CachingDelegatingEventSink() {
    this(new StandaloneEventDelegator());
  }

  public CachingDelegatingEventSink(EventDelegator delegator) {
    this.delegator = delegator;
  }

  public void delegateEvents() {
    for (Enumeration e = elements(); e.hasMoreElements();) {
      delegator.delegate((Event) e.nextElement());
    }
  }
}
