package com.selvivo.xdk.swi.soxt.ast.datatypes;

import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.be.backendAccess;

/*****
 * The DataType defines the interface for generic data type for basic data 
 * types and some hybrid structures for convenience (like enums)
 ***/


public interface DataType
               extends DefinitionType, backendAccess
{
 

  /***
    * Method for returning the value of the item for the kind created earlier
    ***/    
  Object getViaString(String value) throws IllegalArgumentException;
  
  /***
    * Method for setting the value of the item for the kind given
    ***/
  void setViaString(Object value, String kind) throws IllegalArgumentException;

  /***
    * Method for checking if e given lexical string is valid for the given kind
    ***/
  boolean isValidString(String validString);
}
