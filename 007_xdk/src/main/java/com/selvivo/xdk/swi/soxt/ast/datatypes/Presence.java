/*
 * Pairs an int presence code with a data item.
 */
package com.selvivo.xdk.swi.soxt.ast.datatypes;

public interface Presence {
  public final static int IMPLIED = 0;
  public final static int DEFAULT = 1;
  public final static int REQUIRED = 2;
  public final static int FIXED = 3;
  public DataItem getDataItem();
  
  public void setDataItem(DataItem dataItem);
  
  public int getPresenceVal();
  
  public void setPresenceVal(int presenceVal);
  /**
   * SCOPED, with value 4, follows FIXED as a fifth presence code; getPresenceVal and
   * setPresenceVal exchange these int values.
   */
  public final static int SCOPED = 4;
}
