package com.selvivo.util.identity;

/**
 * IdGenerator
 *
 * Used to generate Identities: there is only
 * one method defined in this interface, that's
 * why its name is a noun, not a verb
 */
public interface IdGenerator
{
  /**
   * Returns a unique identity
   * Invariant: you always get a different Identity
   * back from consecutive calls on the same Generator
   */
  public Identity generateUniqueId();
}
