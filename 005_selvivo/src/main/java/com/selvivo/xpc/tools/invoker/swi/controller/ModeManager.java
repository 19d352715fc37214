/*
 * Registers and unregisters mode displays, is bound to a mode model, and switches mode with a
 * boolean.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

import com.selvivo.xpc.tools.invoker.swi.model.ModeModel;
import com.selvivo.xpc.tools.invoker.swi.view.ModeDisplay;

public interface ModeManager {

    void addModeDisplay(ModeDisplay md);

    void rmModeDisplay(ModeDisplay md);

    void setMode(boolean mode);

    void setModel(ModeModel mm);
}
