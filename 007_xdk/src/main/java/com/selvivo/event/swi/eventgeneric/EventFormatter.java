package com.selvivo.event.swi.eventgeneric;

/**
 * Formats an event as one line of text.
 */
public interface EventFormatter {
  /**
   * @param typeSeparator placed after the event type
   * @param keySeparator placed after the event key
   * @param paramSeparator placed between parameters when the event has no message text
   * @param mode "PREFIX" puts type and key in front of the text; any other mode gives the text only
   */
  String eventFormat(String typeSeparator, String keySeparator, String paramSeparator, String mode);
}
