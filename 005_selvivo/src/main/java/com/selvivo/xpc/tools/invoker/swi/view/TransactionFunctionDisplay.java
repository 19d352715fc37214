/*
 * View contract for the new, delete and send functions; the int constants below name the function
 * passed to enable and disable.
 */
package com.selvivo.xpc.tools.invoker.swi.view;

import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFunctionListener;

public interface TransactionFunctionDisplay {

	public static final int NEW=0;

	public static final int DELETE=1;

	public static final int SEND=2;

	public void displayError(String error);

	public void disable(int function);

	public void enable(int function);

	public void setTransactionFunctionListener(TransactionFunctionListener adapter);


}
