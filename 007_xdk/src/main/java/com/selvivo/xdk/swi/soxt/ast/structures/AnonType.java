package com.selvivo.xdk.swi.soxt.ast.structures;

import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;

/**
 * Element type defined inline. It carries its own DataType in addition to everything ElementType
 * provides.
 */
public interface AnonType
               extends 
                       ElementType
{
  /**
   * Data type held directly by this element.
   */
  void setDataType(DataType    datatype);
  
  /**
   * Returns the DataType given to setDataType.
   */
  DataType getDataType();
  
  /***
    * Method for getting the data type of this element.
    * <br>Note:
    * <br>Only anonymous (directly defined) types ascertain an underlying data 
    * type, whereas reference types are required to specify only the reference 
    * of their superordinated type.
    * <br>
    ***/
    
  public String getType();  
}
