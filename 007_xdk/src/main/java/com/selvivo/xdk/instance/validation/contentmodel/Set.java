package com.selvivo.xdk.instance.validation.contentmodel;

import java.util.Enumeration;

/**
 * A set of objects, each held once.
 */
interface Set {
  
  /**
   * Adds o; returns the member already equal to o, or null when o is new.
   */
  Object put(Object o);
  
  boolean contains(Object o);
  
  Enumeration elements();
  
  int size();
}
