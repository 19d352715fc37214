/*
 * Pair of ints fixed at construction and compared by value; the Integer constructor unboxes both
 * arguments.
 */
package com.selvivo.xdk.instance.validation.contentmodel;

public class IntegerPair {
  private int first;
  private int second;

  public IntegerPair(int _first, int _second) {
    first = _first;
    second = _second;
  }

  public IntegerPair(Integer _first, Integer _second) {
    first = _first.intValue();
    second = _second.intValue();
  }

  public 
  int second() {
    return second;
  }
  
  /**
   * The sum keeps equal pairs hashing equally; (1,2) and (2,1) both hash to 3 but are told apart
   * by equals.
   */
  public int hashCode() {
    return first+second;
  }
  
  public
  int first() {
    return first;
  }
  
  public 
  boolean equals(/*+nullable*/Object p) {
    if (p==null) return false;
    return first == ((IntegerPair)p).first() && second == ((IntegerPair)p).second();
  }
  
}
