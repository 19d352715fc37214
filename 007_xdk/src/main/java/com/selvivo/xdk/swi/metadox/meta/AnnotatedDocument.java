package com.selvivo.xdk.swi.metadox.meta;

/**
 * A document that carries a file name, written as the file name of its body part.
 */
public interface AnnotatedDocument extends Document {

  /**
   * Returns the file name, or null.
   */
  String getFileName();

  /**
   * Sets the file name.
   */
  void setFileName(String fileName);
}
