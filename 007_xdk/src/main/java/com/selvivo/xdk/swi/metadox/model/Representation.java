package com.selvivo.xdk.swi.metadox.model;

/**
 * A form a document can take, such as text or beans.
 */
public interface Representation {

  /**
   * Returns the converter into this representation.
   */
  RepresentationConverter getConverter();
}
