package com.selvivo.util.identity;

/**
 * This is a simple implementation of the "IdGenerator" 
 * interface. 
 *
 */
public class SimpleIdGenerator implements IdGenerator
{
  /**
   * Each call creates a new Uuid, so uniqueness rests on Uuid.create().
   */
  public Identity generateUniqueId()
  {
    return Uuid.create();
  }

}
