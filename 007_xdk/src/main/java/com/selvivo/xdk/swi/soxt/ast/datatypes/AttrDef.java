package com.selvivo.xdk.swi.soxt.ast.datatypes;

/**
 * Attribute definition. Whether its value is implied, defaulted, required, fixed or scoped is held
 * in a separate Presence object.
 */
public interface AttrDef
                  extends
                  DataType {

  /***
    * Method for returning the presence value
    * <br>Note:
    * <br> the presence value indicates the presence status of the attribute 
    *     value.
    ***/ 
  public Presence getPresence();
    
  /***
    * Method for setting the presence value
    * <br>Note:
    * <br> the presence value indicates the presence status of the attribute 
    *     value.
    ***/ 
  public void setPresence(Presence presence);
}
