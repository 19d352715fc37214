/*
 * Transaction actions against a bound function model: create a transaction from a document file,
 * send, and delete.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

import com.selvivo.xpc.tools.invoker.swi.model.TransactionFunctionModel;

import java.io.File;

public interface TransactionFunctionListener {

  public void setModel(TransactionFunctionModel model);

  public void createNewTransaction(File docFile);

  public void send();

  public void delete();
}
