package com.selvivo.xdk.base.message;

/**
 * Marks an error event as caused by an I/O failure that may pass when the operation is tried again, not by the document itself.
 */
public class IORetryEventContext extends XDKEventContext {
  public IORetryEventContext(String creator) {
    super(creator);
  }
}
