/*
 * Tracks which namespace URIs a session has already processed.
 */
package com.selvivo.xdk.base.builder;

import com.selvivo.util.net.URI;

public interface ISessionContext {
    public boolean isNamespaceProcessed(URI ns);
    public void addNamespaceProcessed(URI ns);
}
