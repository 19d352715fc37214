package com.selvivo.event.eventcatalog;

import java.util.Enumeration;

/**
 * Names the catalogs an EventCatalogLoader is to load, as Strings.
 */
public interface EventCatalogListLoader {
  Enumeration getCatalogNames();
}
