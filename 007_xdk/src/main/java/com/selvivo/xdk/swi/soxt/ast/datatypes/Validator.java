package com.selvivo.xdk.swi.soxt.ast.datatypes;

import java.io.Serializable;

/**
 * Declares the same conversion and check methods as DataType. It is Serializable, so
 * implementations must keep their fields serializable. BaseData returns one from getValidator but
 * sets it from a String.
 */
public interface Validator extends Serializable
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
