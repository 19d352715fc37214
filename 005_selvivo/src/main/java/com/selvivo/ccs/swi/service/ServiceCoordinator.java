package com.selvivo.ccs.swi.service;

/**
 * Told by a service when it cannot be set up; the runtime then leaves it unstarted.
 */
public interface ServiceCoordinator
{
    public void serviceInitializeFailed(Service service);
}
