package com.selvivo.xdk.swi.base;

/**
 * An interface for objects whose debugging can be switched on or off.
 *
 */

public interface Debuggable
{
   /** Enable or disable debugging */

   public void setDebug(boolean setting);
}
