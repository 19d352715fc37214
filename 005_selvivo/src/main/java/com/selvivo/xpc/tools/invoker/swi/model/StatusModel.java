/*
 * Exposes a busy flag with its setter and a status String, and accepts a StatusAdapter.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xpc.tools.invoker.swi.controller.StatusAdapter;

public interface StatusModel 
{
	public boolean isBusy();
	public void setIsBusy(boolean isBusy);
	public String getStatus();
	public void setStatusAdapter(StatusAdapter statusAdapter);
}
