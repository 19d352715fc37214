/*
 * Checked exception whose sole state is the detail message given to Exception.
 */
package com.selvivo.xpc.excp.resource;

public class XPCLeaseTimeOutException extends Exception {

    public XPCLeaseTimeOutException(String msg) {
        super(msg);
    }
}
