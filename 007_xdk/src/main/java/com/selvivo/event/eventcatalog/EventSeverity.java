package com.selvivo.event.eventcatalog;

/**
 * The weight of an event type. ERROR and above are errors; values above 40 are critical or
 * fatal.
 */
public final class EventSeverity {
  public static final int INFO = 10;
  public static final int WARNING = 20;
  public static final int ERROR = 30;
  public static final int CRITICAL = 50;
  public static final int FATAL = 60;

  private final int severity;

  public EventSeverity(int severity) {
    this.severity = severity;
  }

  /**
   * The severity of an event type name; a type the catalog does not know counts as an error.
   */
  public static EventSeverity forType(String type) {
    if ("INFO".equals(type)) return new EventSeverity(INFO);
    if ("WARNING".equals(type)) return new EventSeverity(WARNING);
    if ("CRITICAL".equals(type)) return new EventSeverity(CRITICAL);
    if ("FATAL".equals(type)) return new EventSeverity(FATAL);
    return new EventSeverity(ERROR);
  }

  public int get() {
    return severity;
  }
}
