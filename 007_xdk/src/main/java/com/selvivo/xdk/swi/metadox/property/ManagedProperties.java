package com.selvivo.xdk.swi.metadox.property;

import java.util.Enumeration;

/**
 * Properties whose keys and overwrites are governed by a {@link PropertiesPrototype}.
 */
public interface ManagedProperties {

  /**
   * Returns the value of the key, or null.
   */
  PropertyValue get(String key);

  /**
   * Sets the key; returns false if the prototype refuses the key or its overwrite.
   */
  boolean set(String key, PropertyValue value);

  /**
   * Sets the key to a value without parameters.
   */
  boolean set(String key, String value);

  Enumeration keys();
}
