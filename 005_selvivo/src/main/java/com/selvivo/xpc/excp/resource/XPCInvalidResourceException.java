/*
 * Checked exception that carries only a detail message, passed to Exception.
 */
package com.selvivo.xpc.excp.resource;

public class XPCInvalidResourceException extends Exception {

    public XPCInvalidResourceException(String msg) {
        super(msg);
    }
}
