package com.selvivo.xdk.swi.soxt;

import java.util.Vector;

/*****
 * The ErrorHandler defines the interface through which the schema compiler's
 *    error messages gets redirected to the environment.
 ***/


public interface ErrorHandler
{

  /*****
   * Method for adding a single error to the existing list of pending error 
   *     messages.
   * <p>
   * @param errorMessage an error message string
   ***/
    
  public void addErrorMessage(String errorMessage);
  
  /*****
   * Method for extraction and resetting the error messages. 
   * <p>
   * "getErrorMessages()" delivers all pending error messages in a vector 
   *     containing error message strings and deletes them afterwards.
   * <p>
   * @return vector containing all pending error message strings 
   ***/
    
  public Vector getErrorMessages();

}
