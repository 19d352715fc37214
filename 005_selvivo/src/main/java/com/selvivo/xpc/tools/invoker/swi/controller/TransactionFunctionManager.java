/*
 * Shows error text and enables or disables features named by integer type codes.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

public interface TransactionFunctionManager {

  public void displayError(String error);

  public void enable(int enabledTyp);

  public void disable(int disabledTyp);
}
