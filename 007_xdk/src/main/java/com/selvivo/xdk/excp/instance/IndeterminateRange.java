package com.selvivo.xdk.excp.instance;

/**
 * This exception indicates that no exact match could be
 * found for a key in a database. The nearest match was
 * returned instead. This is a warning.
 *
 */
public class IndeterminateRange extends Exception {
  /**
   * String naming this exception.
   */
  protected String exceptionName;

  /**
   * This constructor stores the name of the exception
   * for later retrieval.
   */
  public IndeterminateRange (String excName, String params) {
    // params becomes the message returned by getMessage. The name is kept apart and read only
    // through getName.
    super(params);
    exceptionName = excName;
  }
  
  /**
   * Method to retrieve the name of the exception.
   * @return the name of the exception
   */
  public String getName(){
    return exceptionName;
  }
}
