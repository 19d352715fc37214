package com.selvivo.ccs.swi.config;

/**
 * The configuration of a service.
 */
public interface Config
{
    /**
     * @return the value configured for key, or null if there is none
     */
    public String get(String key);
}
