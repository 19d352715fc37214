package com.selvivo.xdk.swi.metadox.property;

import javax.mail.internet.ParameterList;

/**
 * A header value with its MIME parameters, as in {@code oneway; ack=yes}. Its toString is the
 * value followed by the parameters.
 */
public interface PropertyValue {

  /**
   * Returns the value without its parameters.
   */
  String getValue();

  /**
   * Returns the parameters, or null.
   */
  ParameterList getParameters();

  /**
   * Returns the value and its parameters in MIME-encoded form.
   */
  String toEncodedString();

  /**
   * Returns an independent copy.
   */
  PropertyValue copy();
}
