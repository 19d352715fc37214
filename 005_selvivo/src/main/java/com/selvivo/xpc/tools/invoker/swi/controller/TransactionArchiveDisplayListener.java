/*
 * Callback that is handed the transaction that has just become the selection.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

import com.selvivo.xpc.tools.invoker.model.Transaction;

public interface TransactionArchiveDisplayListener {

    public void transactionSelected(Transaction newSelection);
}
