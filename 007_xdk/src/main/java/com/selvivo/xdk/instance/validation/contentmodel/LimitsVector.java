package com.selvivo.xdk.instance.validation.contentmodel;

import com.selvivo.util.contract.Contract;

import java.util.Vector;

class LimitsVector extends Vector {
  LimitsVector() {
  }
  
  Limits getLimits(int i) {
    return (Limits)elementAt(i);
  }
  
  // Vector is ordered
  // New groups are to be put before the existing ones
  void add(/*+notnull*/Limits l) {
    Contract.require(l!=null);
    // Each add goes to index 0, so getLimits(0) returns the most recently added limits.
    insertElementAt(l,0);
  }
  
  public
  void dump() {
    for (int index = 0; index < size(); ) {
      ((Limits)elementAt(index)).dump();
      index++;
    }
  }

}
