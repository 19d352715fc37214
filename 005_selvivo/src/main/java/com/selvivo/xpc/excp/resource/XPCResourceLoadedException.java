/*
 * Checked exception carrying only the detail message passed to its constructor.
 */
package com.selvivo.xpc.excp.resource;

public class XPCResourceLoadedException extends Exception {

    public XPCResourceLoadedException(String msg) {
        super(msg);
    }
}
