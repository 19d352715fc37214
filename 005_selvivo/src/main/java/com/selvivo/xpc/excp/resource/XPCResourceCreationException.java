/*
 * Checked exception holding just a detail message, handed straight to Exception.
 */
package com.selvivo.xpc.excp.resource;

public class XPCResourceCreationException extends Exception {

    public XPCResourceCreationException(String msg) {
        super(msg);
    }
}
