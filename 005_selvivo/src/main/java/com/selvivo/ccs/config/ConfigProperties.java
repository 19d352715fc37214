package com.selvivo.ccs.config;

import java.util.Properties;

/**
 * Configuration properties, copied from the given properties.
 */
public class ConfigProperties extends Properties
{
    public ConfigProperties(Properties props)
    {
        putAll(props);
    }
}
