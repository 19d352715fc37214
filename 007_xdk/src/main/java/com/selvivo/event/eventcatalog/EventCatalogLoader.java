package com.selvivo.event.eventcatalog;

/**
 * Loads one named catalog of event definitions into the EventCatalog.
 */
public interface EventCatalogLoader {
  void loadCatalog(String catalogName);
}
