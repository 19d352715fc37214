package com.selvivo.xdk.excp.base;

/**
 * Exception - user input is broken
 */
public class DocumentException extends Exception {

  /**
   * The no-argument form leaves the message null, as Exception's own constructor does.
   */
  public DocumentException() {
    super();
  }
  public DocumentException(String msg) {
    super(msg);
  }
}
