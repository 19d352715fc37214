package com.selvivo.event.eventcatalog;

import com.selvivo.event.swi.eventgeneric.EventDelegator;
import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Sets up the event catalog and holds the default sink that events are put to when their raiser
 * names no sink.
 */
public final class EventCatalogServices {
  private static boolean s_Initialized = false;
  private static EventDelegator s_Delegator = null;
  private static EventSink s_DefaultSink = null;

  private EventCatalogServices() {
  }

  public static synchronized boolean initialized() {
    return s_Initialized;
  }

  /**
   * Loads every catalog the list loader names and sets the languages to look for. The delegator
   * and the sink may be null: a null sink keeps the sink registered so far, and events with no
   * sink then go to the delegator, or to standard error when there is none.
   */
  public static synchronized void initialize(EventCatalogLoader loader,
                                             EventCatalogListLoader listLoader,
                                             EventDelegator delegator,
                                             EventSink sink,
                                             Vector languages) {
    Contract.require(loader != null && listLoader != null);
    EventCatalog.setLanguages(languages);
    for (Enumeration names = listLoader.getCatalogNames(); names.hasMoreElements();) {
      loader.loadCatalog((String) names.nextElement());
    }
    s_Delegator = delegator;
    if (sink != null) {
      s_DefaultSink = sink;
    }
    s_Initialized = true;
  }

  /**
   * Registers the sink for events put with no sink. This does not initialize the catalog.
   */
  public static synchronized void registerDefaultEventSink(EventSink sink) {
    s_DefaultSink = sink;
  }

  public static synchronized EventSink getDefaultEventSink() {
    if (s_DefaultSink != null) {
      return s_DefaultSink;
    }
    return new DelegatingEventSink(s_Delegator != null ? s_Delegator : new StandaloneEventDelegator());
  }
}
