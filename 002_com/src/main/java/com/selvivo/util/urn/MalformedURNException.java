/*
 * Checked exception that the URN constructors throw when the URN, NID or NSS fails validation.
 */
package com.selvivo.util.urn;

public class MalformedURNException extends Exception {

  public MalformedURNException() {
  }

  public MalformedURNException(String s) {
    super(s);
  }
}
