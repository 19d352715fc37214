/*
 * Callback that receives the new mode as a string when the mode changes.
 */
package com.selvivo.xpc.tools.invoker.swi.controller;

public interface ModeListener {

    void modeChange(String mode);

}
