/*
 * Supplies the class names of the XDK modules' event template classes as catalog names.
 * XDKEventCatalogLoader.loadCatalog takes such a name, instantiates the class by reflection and
 * calls its load to define that module's events.
 */
package com.selvivo.xdk.base.message;

import com.selvivo.event.eventcatalog.EventCatalogListLoader;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Names the event templates of the XDK modules.
 */
public class XDKEventCatalogListLoader implements EventCatalogListLoader {
  /**
   * Each entry must name an XDKEventTemplates subclass with a no-argument constructor, or
   * loadCatalog fails its contract check.
   */
  private static final String[] TEMPLATES = {
    "com.selvivo.xdk.base.cxp.XDKCxpTemplates",
    "com.selvivo.xdk.base.cxp.XDKCxplTemplates",
    "com.selvivo.xdk.base.cxp.XDKDapTemplates",
    "com.selvivo.xdk.instance.validation.XDKSivTemplates",
    "com.selvivo.xdk.soxt.fe.XDKFeTemplates",
    "com.selvivo.xdk.soxt.ast.XDKAstTemplates",
    "com.selvivo.xdk.base.parser.XDKParserTemplates",
    "com.selvivo.xdk.soxt.tools.XDKCompilerTemplates",
    "com.selvivo.xdk.soxt.tools.XDKRuntimeTemplates",
    "com.selvivo.xdk.metadox.factory.XDKMetadoxTemplates",
    "com.selvivo.xdk.maplibs.jbschema.jbmarshalling.XDKUnmarshallerTemplates",
    "com.selvivo.xdk.base.message.XDKIoTemplates",
  };

  public XDKEventCatalogListLoader() {
  }

  /**
   * Builds a new Vector on each call, in table order, so callers never get a handle on TEMPLATES
   * itself.
   */
  public Enumeration getCatalogNames() {
    Vector names = new Vector();
    for (int i = 0; i < TEMPLATES.length; i++) {
      names.addElement(TEMPLATES[i]);
    }
    return names.elements();
  }
}
