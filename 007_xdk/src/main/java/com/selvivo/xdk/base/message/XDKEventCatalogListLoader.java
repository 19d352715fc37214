package com.selvivo.xdk.base.message;

import com.selvivo.event.eventcatalog.EventCatalogListLoader;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Names the event templates of the XDK modules.
 */
public class XDKEventCatalogListLoader implements EventCatalogListLoader {
  private static final String[] TEMPLATES = {
    "com.selvivo.xdk.base.cxp.XDKCxpTemplates",
  };

  public XDKEventCatalogListLoader() {
  }

  public Enumeration getCatalogNames() {
    Vector names = new Vector();
    for (int i = 0; i < TEMPLATES.length; i++) {
      names.addElement(TEMPLATES[i]);
    }
    return names.elements();
  }
}
