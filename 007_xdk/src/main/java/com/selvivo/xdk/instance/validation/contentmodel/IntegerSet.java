/*
 * Integer set on top of SetAsHashtable that caches its hash code as the sum of its members. The
 * sum is raised only when put returns null, which add, reunion and the one-element constructor
 * rely on. Equality compares the cached sum and the size before checking membership.
 */
package com.selvivo.xdk.instance.validation.contentmodel;

import com.selvivo.util.contract.Contract;

import java.util.Enumeration;

// integer sets may have a hash table implementation

class IntegerSet extends SetAsHashtable implements Set {

  /**
   * Running sum of members: adding 1 and then 2 gives 3, and adding 2 again leaves it at 3.
   */
  int hashCode = 0;

  IntegerSet() {
  }
  
  IntegerSet(int i) {
    put(new Integer(i));
    hashCode = i;
  }
  
  void add(int i) {
    if (put(new Integer(i)) == null) hashCode += i;
  }
  
  public int hashCode() {
    return hashCode;
  }
  
  boolean contains(int i) {
    return this.contains(new Integer(i));
  }
  
  // Equality
  // assume IntegerSets only
  public 
  boolean equals(/*+nullable*/Object s) {
    if (s==null) return false;
    IntegerSet s1 = (IntegerSet)s;
    // The sum and size checks are cheap and reject most unequal sets before any element lookup.
    if (hashCode() != s.hashCode() || s1.size() != size()) return false;
    Enumeration e = elements();
    while (e.hasMoreElements()) {
      if (!s1.contains(e.nextElement())) 
	return false;
    }
    
    return true;
  }
    
  public void dump() {
    ModelWriter.print("{");
    boolean first = true;
    for (Enumeration e = elements(); e.hasMoreElements(); ) {
      if (!first) ModelWriter.print(",");
      else first=false;
      ModelWriter.print(e.nextElement().toString());
    }
    ModelWriter.print("}");
  }
  
  /**
   * Merges ns into this set in place and returns this set, not a new one.
   */
  IntegerSet reunion(/*+notnull*/IntegerSet ns) {
    Contract.require(ns!=null);
    
    for (Enumeration e = ns.elements(); e.hasMoreElements(); ) {
      Integer i = (Integer)e.nextElement();
      if (this.put(i) == null) hashCode += i.intValue(); 
    }
    return this;
  }

  
  /**
   * Reports only whether the sets share an element; an empty ns gives false.
   */
  boolean intersection(/*+notnull*/SetAsHashtable ns) {
    Contract.require(ns!=null);
    for (Enumeration e = ns.elements(); e.hasMoreElements(); ) {
      if (contains(e.nextElement()))
        return true;
    }
    return false;
  }
}
