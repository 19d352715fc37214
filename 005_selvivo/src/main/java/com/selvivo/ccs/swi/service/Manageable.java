package com.selvivo.ccs.swi.service;

/**
 * Lifecycle of an object run by the service runtime: init, start, stop and destroy are
 * called in that order.
 */
public interface Manageable
{
    public void init();

    public void start();

    public void stop();

    public void destroy();
}
