package com.selvivo.xdk.swi.soxt;

import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.util.Vector;

/*****
 * The FrontEnd is the interface of the SOXT compiler, used by the schema 
 *     object.
 ***/

public interface FrontEnd extends ErrorHandler
{
    
   /***
    * Method for getting the built schema after the schema object has
    *    been populated through the compile process.
    * <p>
    * @return The created schema 
    ***/
    
   public Schema getSchema();
   
   /***
    * Method for creating a schema by parsing a list of xml streams. 
    * <p>Note:
    * <br>If the xml streams in the import list contain import definitions 
    *     for other xml schemata, these are recursively included.
    * <p>
    * @param importList Vector containing xml streams of xml schemata 
    * @return A boolean value indicating whether the building process was 
    *         successful or not.
    ***/
    
  public boolean addImportList(Vector importList);
}
