/*
 * Returns the available filters as a raw Vector, takes the chosen filter as a String, and accepts
 * a TransactionFilterAdapter.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFilterAdapter;

import java.util.Vector;

public interface TransactionFilterModel 
{
	public Vector getFilters();
	public void setTransactionFilter(String filter);
	public void setTranFilterAdapter(TransactionFilterAdapter tranFilterAdapter);
}
