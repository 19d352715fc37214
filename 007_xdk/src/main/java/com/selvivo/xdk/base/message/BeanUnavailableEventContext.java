package com.selvivo.xdk.base.message;

/**
 * Marks an error event as caused by no bean class is available for a document element, not by the document itself.
 */
public class BeanUnavailableEventContext extends XDKEventContext {
  public BeanUnavailableEventContext() {
    super(null);
  }
}
