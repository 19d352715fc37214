/*
 * An enumeration data type holding data items, accessed by index or as a whole array.
 */
package com.selvivo.xdk.swi.soxt.ast.datatypes;

public interface XmlEnum extends DataType
{
    
  
    void setItem(int index, DataItem item);
    
    DataItem getItem(int index);
    
    void setItems(DataItem[] items);
    
    DataItem[] getItems();

}
