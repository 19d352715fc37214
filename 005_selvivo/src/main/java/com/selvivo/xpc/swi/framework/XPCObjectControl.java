/*
 * Activation, deactivation and a recyclability check for a controlled object.
 */
package com.selvivo.xpc.swi.framework;

public interface XPCObjectControl {

    public void deactivate();

    public void activate();

    public boolean canRecycle();

}
