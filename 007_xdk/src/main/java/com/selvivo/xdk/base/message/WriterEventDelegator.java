package com.selvivo.xdk.base.message;

import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.event.swi.eventgeneric.EventDelegator;

import java.io.PrintWriter;

/**
 * Writes each event as one line on a writer.
 */
public class WriterEventDelegator implements EventDelegator {
  private final PrintWriter writer;

  public WriterEventDelegator(PrintWriter writer) {
    this.writer = writer;
  }

  public void delegate(Event event) {
    writer.println(event);
  }
}
