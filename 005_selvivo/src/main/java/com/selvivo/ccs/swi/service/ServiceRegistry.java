package com.selvivo.ccs.swi.service;

/**
 * The services known to the runtime, found by type and name.
 */
public interface ServiceRegistry
{
    /**
     * @return the service registered under this type and name, or null if there is none
     */
    public Service findService(String type, String name);

    /**
     * Registers the service under its own type and name.
     */
    public void register(Service service);
}
