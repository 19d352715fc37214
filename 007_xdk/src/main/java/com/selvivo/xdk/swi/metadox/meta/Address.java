package com.selvivo.xdk.swi.metadox.meta;

/**
 * The address of a trading partner. Its toString is the form written to the envelope headers.
 */
public interface Address {

  /**
   * Returns the partner id.
   */
  String getID();

  /**
   * Returns the name within the partner, or null.
   */
  String getName();
}
