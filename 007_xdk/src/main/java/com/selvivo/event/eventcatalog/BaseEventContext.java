package com.selvivo.event.eventcatalog;

import com.selvivo.event.swi.eventgeneric.EventContext;

/**
 * An event context naming the component that raised the event.
 */
public class BaseEventContext implements EventContext {
  private final String componentName;

  public BaseEventContext(String componentName) {
    this.componentName = componentName;
  }

  public String toString() {
    return componentName;
  }
}
