package com.selvivo.xdk.swi.soxt.ast.datatypes;

/**
 * Input-mask holder shared by Format and Scalar.
 */
public interface Maskable
{
  /***
    * Method for getting an input mask
    ***/
  public String getMask();
  
  /**
   * Replaces the mask returned by getMask.
   */
  public void setMask(String mask);  
}
