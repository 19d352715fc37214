/*
 * Checked exception with no state beyond the detail message passed to Exception.
 */
package com.selvivo.xpc.excp.resource;

public class XPCResourceNotFoundException extends Exception {

    public XPCResourceNotFoundException(String msg) {
        super(msg);
    }
}
