/*
 * Marker interface with no methods; implementers gain only the type.
 */
package com.selvivo.xpc.swi.framework;

public interface XPCResourceContext {
}
