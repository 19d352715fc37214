package com.selvivo.xdk.instance.validation.contentmodel;

public class Limits extends IntegerPair {
  /**
   * A max of -1 means there is no upper bound; toString prints it as "*".
   */
  public static final int INFINITY = -1;
  
  public static class BadLimitsException extends Exception {
    final Limits limits;
    private IntegerPair ip;
    
    public String toString() {
      String min = new Integer(ip.first()).toString();
      String max = new Integer(ip.second()).toString();
      
      return "[" + min + "," + max + "]";
    }
    
    /**
     * Keeps the rejected pair for reporting. Unlike Limits.toString, an unbounded max prints as -1
     * here.
     */
    BadLimitsException(/*+notnull*/Limits l, int min, int max) {
      limits = l;
      ip = new IntegerPair(min,max);
    }
  }
  
  public String toString() {    
    String min = new Integer(this.min()).toString();
    String max = (max()==INFINITY)? "*" : new Integer(max()).toString();
    
    return "[" + min + "," + max + "]";
  }
  
  Limits(int minimum, int maximum) throws BadLimitsException
  {
    super(minimum,maximum);
    
    // Valid when min >= 0 and either max is INFINITY or max >= min. For example, [2,1] and [0,-2]
    // throw, while (3,-1) gives [3,*].
    if (minimum < 0 || maximum < -1 || (maximum >=0 && minimum > maximum)) {
      throw new BadLimitsException(this,minimum,maximum);
    }
  }
  
  public int max() {
    return second();
  }
  
  /**
   * Checks whether a given integer is acceptable with respect to this Limits set
   * 
   * @param n value to be checked
   * @return <code>true</code> if <code>n</code> is bigger or equal to than the minimum element of the set, 
   * <code>false</code> otherwise
   */
  public boolean checkMin(int n) {
    if (n<min()) return false;
    else return true;
  }

  public void dump() {
    ModelWriter.print(toString());
  }
  
  public int min() {
    return first();
  }
  
  /**
   * Checks whether a given integer is acceptable with respect to this Limits set
   * 
   * @param n value to be checked
   * @return <code>true</code> if <code>n</code> is smaller or equal to than the maximum element of the set, 
   * <code>false</code> otherwise
   */
  public boolean checkMax(int n) {
    return (max()==-1 || n<=max());
  }
}
