package com.selvivo.xdk.soxt.constants;

/**
 * Only the values matter as dictionary keys; the constant names are for callers.
 */
public interface DictionaryKeys 
{
    /*
     * This class has a static constants for records in the context dictionary ( context .add(key, element) ).
     * One of these keys is stored in the context object which is passed to the emitter.
     */
    final String    PACKAGE_RESOLVER		= "pkgresolve";
    
}
