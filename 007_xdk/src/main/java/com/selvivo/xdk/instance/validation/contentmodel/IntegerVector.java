/*
 * Vector of Integers, either empty or filled from an IntegerSet, printed as a brace-enclosed,
 * comma-separated list.
 */
package com.selvivo.xdk.instance.validation.contentmodel;

import com.selvivo.util.contract.Contract;

import java.util.Enumeration;
import java.util.Vector;

public class IntegerVector extends Vector {

  Integer getInteger(int i) {
    return (Integer)elementAt(i);
  }
  
  /**
   * Elements keep the set's enumeration order, so they are not sorted.
   */
  IntegerVector(/*+notnull*/IntegerSet s) {
    Contract.require(s!=null);
    for (Enumeration e = s.elements(); e.hasMoreElements(); ){
      addElement(e.nextElement());
    }
  }
  
  IntegerVector() {
  }
  
  public
  void dump() {
    ModelWriter.print("{");
    boolean first = true;
    // The first flag puts a comma before every element except the first, so {1,2,3} has no
    // trailing comma.
    for (int index = 0; index < size(); ) {
      if (!first) ModelWriter.print(",");
      else first=false;
      ModelWriter.print(elementAt(index).toString());
      index++;
    }
    ModelWriter.print("}");
  }

}
