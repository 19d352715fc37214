/*
 * View contract for transaction filters: it shows the current filter, adds or removes entries, and
 * takes a single controller adapter.
 */
package com.selvivo.xpc.tools.invoker.swi.view;

import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFilterAdapter;

public interface TransactionFilterDisplay {

	public void displayFilter(String filter);

	public void setAdapter(TransactionFilterAdapter adapter);

	public void addFilter(String currentFilter);

	public void rmFilter (String oldFilter);
}
