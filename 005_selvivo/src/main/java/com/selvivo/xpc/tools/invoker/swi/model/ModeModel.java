/*
 * Holds a test-mode flag through a getter and setter, and accepts a ModeManager.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

import com.selvivo.xpc.tools.invoker.swi.controller.ModeManager;

public interface ModeModel 
{
	public boolean isInTestMode();
	public void setInTestMode(boolean testMode);
	public void setModeManager(ModeManager modeManager);
}
