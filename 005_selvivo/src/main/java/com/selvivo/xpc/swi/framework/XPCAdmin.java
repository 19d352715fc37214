/*
 * Declares a readable and writable name for an administered component.
 */
package com.selvivo.xpc.swi.framework;

public interface XPCAdmin {

    public String getName();

    public void setName(String name);

}
