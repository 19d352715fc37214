package com.selvivo.xdk.swi.metadox.marshall;

import java.io.IOException;
import java.io.Reader;

/**
 * The characters of a text document.
 */
public interface DataSource {

  /**
   * Returns a reader over the characters, from the start.
   */
  Reader getReader() throws IOException;
}
