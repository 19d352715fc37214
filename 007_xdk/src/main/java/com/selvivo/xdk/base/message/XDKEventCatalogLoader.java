package com.selvivo.xdk.base.message;

import com.selvivo.event.eventcatalog.EventCatalogLoader;
import com.selvivo.util.contract.Contract;

/**
 * Loads an XDK event catalog: the catalog name is the class name of a module's
 * XDKEventTemplates subclass.
 */
public class XDKEventCatalogLoader implements EventCatalogLoader {
  public XDKEventCatalogLoader() {
  }

  public void loadCatalog(String catalogName) {
    XDKEventTemplates templates = null;
    try {
      templates = (XDKEventTemplates) Class.forName(catalogName).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      Contract.require(false, "event templates " + catalogName + " cannot be loaded: " + e);
    }
    templates.load();
  }

  /**
   * Two strings; a module's pair is its code prefix and its description.
   */
  public static class Pair {
    private final String first;
    private final String second;

    public Pair(String first, String second) {
      this.first = first;
      this.second = second;
    }

    public String getFirst() {
      return first;
    }
  }
}
