/*
 * Selects a transaction, replaces or clears the shown archive Vector, and fires an archive-change
 * notification carrying a new Vector.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

import com.selvivo.xpc.tools.invoker.model.Transaction;

import java.util.Vector;

public interface TransactionDisplayManager {
    void selectTransaction(Transaction newTran);

    void setArchive(Vector newArchive);

    void fireArchiveChange(Vector newArchive);

    public void clearArchive();
}
