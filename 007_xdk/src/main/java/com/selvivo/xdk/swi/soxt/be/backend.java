/*
 * Declares one operation, emit, which may fail with a compiler event IO exception.
 */
package com.selvivo.xdk.swi.soxt.be;

public interface backend {
    abstract void emit() throws com.selvivo.xdk.excp.soxt.CompilerEventIOException;
}
