package com.selvivo.util.net;

import java.io.IOException;

/**
 * MalformedURIException is the exception class
 * that is reported as a result of failed
 * URI creation
 *
 */
public class MalformedURIException extends IOException
{
  String uri;
  private int code;

  /**
   * Values for getCode(), naming which check rejected the text kept in uri.
   */
  public static final int NO_SCHEME_SPECIFIED = 1;
  public static final int NO_SCHEME_SPECIFIC_SPECIFIED = 2;
  public static final int NO_AUTHORITY_SPECIFIED = 3;
  public static final int BASE_NON_GENERIC_AND_RELATIVE_NO_AUTHORITY = 4;

  public String toString()
  {
    // Only the message, without the class name that Throwable.toString adds.
    return getMessage();
  }

  public MalformedURIException(String uri,String message, int code)
  {
    super(message);
    this.uri = uri;
    this.code = code;
  }

  public String getURI()
  {
    return uri;
  }

  public int getCode()
  {
    return code;
  }
}
