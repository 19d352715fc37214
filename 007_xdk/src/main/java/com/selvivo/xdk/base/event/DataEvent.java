/*
 * Holds an event's character data in a final field. The data is exposed both as a String and,
 * through the Data interface, as a plain Object.
 */
package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
 * Minimal implementation of a {@link XMLEvent} which contains
 * character data.
 */
public abstract class DataEvent extends XMLEvent implements Data {
  // see com.selvivo.xdk.base.event.Data
  public Object getDataObject() {
    return this.data;
  }

  /**
   * Throws NullPointerException when the data is null, while getData simply returns null.
   */
  public String toString() {
    return data.toString();
  }

  protected DataEvent(
    EventController source,
    int type,
    String sysid,
    int col,
    int line,
    String data 
  ) {
    super( source, type, sysid, line, col );
    this.data = data;
  }

  protected DataEvent(EventController source, int type, String data) {
    super(source, type);
    this.data = data;
  }

  public String getData() {
    return data;
  }

  protected final String data;
}
