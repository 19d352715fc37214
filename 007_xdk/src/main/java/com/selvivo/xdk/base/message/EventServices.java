/*
 * Builds catalog events. Each makeXMLEvent overload that takes a creator string packs its values
 * into an array. make turns that array into a Vector, wraps creator in an XDKEventContext and
 * passes both to the Vector overload, which creates the EventInstance. The overloads differ only
 * in how many values they take, from none to six.
 */
package com.selvivo.xdk.base.message;

import com.selvivo.event.eventcatalog.EventInstance;

import java.util.Vector;

/**
 * Makes XDK events from the catalog. By convention the parameters of a located event are the
 * system id, line and column, then the event's own values.
 */
public final class EventServices {
  private EventServices() {
  }

  public static EventInstance makeXMLEvent(String code, XDKEventContext context, Vector params) {
    return new EventInstance(code, context, params);
  }

  public static EventInstance makeXMLEvent(String code, String creator) {
    return make(code, creator, new Object[0]);
  }

  public static EventInstance makeXMLEvent(String code, String creator, Object p1) {
    return make(code, creator, new Object[] {p1});
  }

  public static EventInstance makeXMLEvent(String code, String creator, Object p1, Object p2) {
    return make(code, creator, new Object[] {p1, p2});
  }

  public static EventInstance makeXMLEvent(String code, String creator, Object p1, Object p2, Object p3) {
    return make(code, creator, new Object[] {p1, p2, p3});
  }

  public static EventInstance makeXMLEvent(String code, String creator, Object p1, Object p2, Object p3,
                                           Object p4) {
    return make(code, creator, new Object[] {p1, p2, p3, p4});
  }

  public static EventInstance makeXMLEvent(String code, String creator, Object p1, Object p2, Object p3,
                                           Object p4, Object p5) {
    return make(code, creator, new Object[] {p1, p2, p3, p4, p5});
  }

  public static EventInstance makeXMLEvent(String code, String creator, Object p1, Object p2, Object p3,
                                           Object p4, Object p5, Object p6) {
    return make(code, creator, new Object[] {p1, p2, p3, p4, p5, p6});
  }

  private static EventInstance make(String code, String creator, Object[] params) {
    // The capacity is only a starting size; flattened arrays can make the Vector longer.
    Vector v = new Vector(params.length);
    for (int i = 0; i < params.length; i++) {
      // Any array of references counts, String[] included, and only one level is flattened: the
      // values "a.xml" and new Object[] {"x", "y"} give [a.xml, x, y]. A null value is not an
      // array and is kept as a null entry.
      if (params[i] instanceof Object[]) {
        // an array given as one parameter stands for its elements
        Object[] elements = (Object[]) params[i];
        for (int e = 0; e < elements.length; e++) {
          v.addElement(elements[e]);
        }
      } else {
        v.addElement(params[i]);
      }
    }
    return makeXMLEvent(code, new XDKEventContext(creator), v);
  }
}
