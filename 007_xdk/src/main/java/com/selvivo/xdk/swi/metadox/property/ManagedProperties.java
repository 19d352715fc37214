package com.selvivo.xdk.swi.metadox.property;

import java.util.Enumeration;
import java.util.Properties;

/**
 * Properties whose keys and overwrites are governed by a {@link PropertiesPrototype}.
 */
public interface ManagedProperties {

  /**
   * Returns the value of the key, or null.
   */
  PropertyValue get(String key);

  /**
   * Returns the value of the key, or the default wrapped as a value.
   */
  PropertyValue get(String key, String defaultValue);

  /**
   * Sets the key; returns false if the prototype refuses the key or its overwrite.
   */
  boolean set(String key, PropertyValue value);

  /**
   * Sets the key to a value without parameters.
   */
  boolean set(String key, String value);

  PropertiesPrototype getPrototype();

  /**
   * Returns the values without their parameters.
   */
  Properties toProperties();

  Enumeration keys();

  /**
   * Returns a copy with copied values.
   */
  ManagedProperties copy();
}
