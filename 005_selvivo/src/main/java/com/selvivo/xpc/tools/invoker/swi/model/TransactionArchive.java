/*
 * Stores Transaction objects grouped by a String type. It declares lookup by type and index,
 * replacement of a whole type's Vector, enumeration of types, clearing, deletion, and filling from
 * a directory, which may throw.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xpc.tools.invoker.model.Transaction;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

public interface TransactionArchive 
{
	public Transaction get(String type, int index);
	public void add(Transaction tran);
	public void put(String type, Vector trans);
	public Vector getTransactionsByType(String type);
	public void fill(File targetDir) throws Exception;
	public Transaction findTransaction(Vector list, String key);
	public Enumeration enumerateTypes();
	public void clear();
	public void delete(Transaction tran);
}
