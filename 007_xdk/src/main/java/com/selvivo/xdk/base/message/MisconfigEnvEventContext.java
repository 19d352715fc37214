package com.selvivo.xdk.base.message;

/**
 * Marks an error event as caused by a resource missing from, or not supported by, the environment (schema path, encodings, URI domains), not by the document itself.
 */
public class MisconfigEnvEventContext extends XDKEventContext {
  public MisconfigEnvEventContext(String creator) {
    super(creator);
  }
}
