package com.selvivo.event.eventcatalog;

import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.event.swi.eventgeneric.EventFormatter;

import java.util.Vector;

/**
 * An event raised under a catalog key: its type and text come from the catalog, its parameters
 * from the caller. A key the catalog does not know still gives an event, typed
 * EventCatalog.UNKNOWN_TYPE, whose text shows the key and its parameters.
 */
public class EventInstance implements Event, EventFormatter {
  private final String key;
  private final String type;
  private final String[] parameterNames;
  private final String messageText;
  private final String language;
  private final Vector parameters;
  private final boolean known;
  private EventContext context;

  public EventInstance(String key, EventContext context, Vector parameters) {
    this.key = key;
    this.context = context;
    this.parameters = parameters == null ? new Vector() : parameters;
    EventCatalog.Definition def = EventCatalog.lookup(key);
    String text = null;
    known = def != null;
    if (known) {
      type = def.type;
      parameterNames = def.parameterNames;
      language = EventCatalog.chooseLanguage(def);
      text = (String) def.texts.get(language);
    } else {
      type = EventCatalog.UNKNOWN_TYPE;
      parameterNames = new String[0];
      language = EventCatalog.getEventDefaultLanguage();
    }
    messageText = text != null ? text : unknownText(", ");
  }

  /** The text for an event with no catalog text: the key, then each parameter by position. */
  private String unknownText(String paramSeparator) {
    StringBuffer sb = new StringBuffer(String.valueOf(key));
    for (int i = 0; i < parameters.size(); i++) {
      sb.append(i == 0 ? " " : paramSeparator).append('{').append(i).append('}');
    }
    return sb.toString();
  }

  public String getEventKey() {
    return key;
  }

  /** ERROR, FATAL, CRITICAL, WARNING or INFO. */
  public String getType() {
    return type;
  }

  public EventSeverity getSeverity() {
    return EventSeverity.forType(type);
  }

  public boolean isError() {
    return getSeverity().get() >= EventSeverity.ERROR;
  }

  /** The language of getMessageText. */
  public String getLanguage() {
    return language;
  }

  /** The catalog text, with its parameter places still open; see formatText. */
  public String getMessageText() {
    return messageText;
  }

  public Vector getParameters() {
    return parameters;
  }

  public EventContext getEventContext() {
    return context;
  }

  public void setEventContext(EventContext context) {
    this.context = context;
  }

  /**
   * Fills this event's parameters into a text: {n} takes the n-th parameter, {name} the parameter
   * of that name in the catalog definition; a parameter the caller did not give is left out.
   * Braces holding anything else stay as written.
   */
  public String formatText(String text) {
    if (text == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(text.length() + 32);
    int pos = 0;
    while (pos < text.length()) {
      int open = text.indexOf('{', pos);
      int close = open < 0 ? -1 : text.indexOf('}', open);
      if (close < 0) {
        sb.append(text.substring(pos));
        break;
      }
      sb.append(text.substring(pos, open));
      int index = parameterIndex(text.substring(open + 1, close));
      if (index < 0) {
        sb.append(text.substring(open, close + 1));
      } else if (index < parameters.size()) {
        sb.append(String.valueOf(parameters.elementAt(index)));
      }
      pos = close + 1;
    }
    return sb.toString();
  }

  private int parameterIndex(String name) {
    for (int i = 0; i < parameterNames.length; i++) {
      if (parameterNames[i].equals(name)) return i;
    }
    try {
      return Integer.parseInt(name);
    } catch (NumberFormatException nfe) {
      return -1;
    }
  }

  public String eventFormat(String typeSeparator, String keySeparator, String paramSeparator, String mode) {
    String text = formatText(known ? messageText : unknownText(paramSeparator));
    if ("PREFIX".equals(mode)) {
      return type + typeSeparator + key + keySeparator + text;
    }
    return text;
  }

  /** One line: the raiser's name from the context, if any, then type, key and text. */
  public String toString() {
    String creator = context == null ? null : context.toString();
    return (creator == null ? "" : creator + ".") + eventFormat(": ", ": ", ", ", "PREFIX");
  }
}
