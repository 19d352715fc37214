package com.selvivo.ccs.swi.service;

/**
 * A service run by the service runtime, known there by its type and name.
 */
public interface Service extends Manageable
{
    public String getServiceName();

    public String getServiceType();
}
