/*
 * View contract for showing the current mode and registering mode-change listeners.
 */
package com.selvivo.xpc.tools.invoker.swi.view;

import com.selvivo.xpc.tools.invoker.swi.controller.ModeListener;

public interface ModeDisplay {
	
	public void displayMode(String mode);

	public void addModeListener (ModeListener adapter);

	public void rmModeListener (ModeListener adapter);
}
