/*
 * Declares creating a transaction from a request directory, reading the selected Transaction, and
 * deleting or sending a transaction, plus attaching a TransactionFunctionManager. The create,
 * delete and send calls are declared to throw Exception.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xpc.tools.invoker.model.Transaction;
import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFunctionManager;

import java.io.File;

public interface TransactionFunctionModel
{
	public void createTransaction(File requestDirectory) throws Exception;
	public Transaction getSelectedTransaction();
	public void setTransactionFunctionManager(TransactionFunctionManager transactionFunctionManager);
	public void delete(Transaction tran) throws Exception;
	public void send(Transaction transaction) throws Exception;
}
