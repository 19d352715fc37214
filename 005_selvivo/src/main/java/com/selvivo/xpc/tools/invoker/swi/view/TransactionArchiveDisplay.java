/*
 * View contract for a list of archived transactions. It shows a Vector of them, selects one by
 * index, refreshes, reports errors and notifies registered selection listeners.
 */
package com.selvivo.xpc.tools.invoker.swi.view;

import com.selvivo.xpc.tools.invoker.swi.controller.TransactionArchiveDisplayListener;

import java.util.Vector;

public interface TransactionArchiveDisplay {

	public void addTransactionSelectionListener (TransactionArchiveDisplayListener adapter);

	public void rmTransactionSelectionListener (TransactionArchiveDisplayListener adapter);

	public void selectTransaction(int index);

	public void update();

	public void displayError(String error);

	public void displayArchive(Vector transactions);

}
