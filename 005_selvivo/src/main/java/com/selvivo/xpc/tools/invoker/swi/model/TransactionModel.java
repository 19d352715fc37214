/*
 * Accepts a TransactionArchiveDisplayAdapter and selects a Transaction. Selection is declared to
 * throw Exception, so callers must handle failure.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xpc.tools.invoker.controller.TransactionArchiveDisplayAdapter;
import com.selvivo.xpc.tools.invoker.model.Transaction;

public interface TransactionModel 
{
	public void setTransactionArchiveDisplayAdapter(TransactionArchiveDisplayAdapter tad);

	public void selectTransaction(Transaction tran) throws Exception;
}
