package com.selvivo.xdk.instance.validation.contentmodel;

import java.util.Hashtable;

/**
 * A set kept as a hash table whose keys are mapped to themselves.
 */
class SetAsHashtable extends Hashtable implements Set {
  
  public Object put(Object o) {
    return put(o, o);
  }
  
  public boolean contains(Object o) {
    return containsKey(o);
  }
}
