/*
 * Loads resources from a configuration Vector and environment Properties, hands each out by key
 * for leasing, and frees them all; looking up an unknown key raises XPCResourceNotFoundException.
 */
package com.selvivo.xpc.swi.resource;

import com.selvivo.xpc.excp.resource.XPCResourceLoadedException;
import com.selvivo.xpc.excp.resource.XPCResourceNotFoundException;

import java.util.Properties;
import java.util.Vector;

public interface XPCResourceManager {

    public XPCResourceAccess getResource(String key)
        throws XPCResourceNotFoundException;

    public void freeResources();

    public void LoadResources(Vector config, Properties env)
        throws XPCResourceLoadedException;

  }
