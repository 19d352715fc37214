package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
 * Defines an event that occurs when the parse of an ENTITY has finished.
 */ 
public class EndEntityEvent extends XMLEvent {
  /**
   * An entity end has no markup of its own, so it prints as empty.
   */
  public String toString() {
    return "";
  }

  public EndEntityEvent( 
    EventController source,
    String sysid,
    int col, 
    int line, 
    String name 
  ) {
    // The name is stored as given, possibly null.
    super( source, 10, sysid, line, col );
    this.name = name;
  }

  public String getName() { return name; }

  private final String name;
}
