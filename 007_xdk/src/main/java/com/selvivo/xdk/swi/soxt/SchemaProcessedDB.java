package com.selvivo.xdk.swi.soxt;

import com.selvivo.util.net.URI;

/***
 * This interface defines the schema information anvironment,
 *   where the compiler and the runtime environment get the schema information
 * needed for the generation process
 ***/
public interface SchemaProcessedDB {
  /**
   * Adds a schema name to the database if it is not already processed.
   * @param namespace namepace of the schema to be processed
   **/

  public void addProcessedSchema(URI namespace);

  /**
   * Checks whether a schema with the given namespace has already been processed.
   * @param namespace namepace of the schema to be checked
   * @return value true if a schema with the given namespace has already been processed,
   *   otherwise false
   **/
  public boolean isSchemaProcessed(URI namespace);

  /**
   * Marks a schema with the given namespace as not processed.
   * @param namespace namepace of the schema to be marked as not processed
   **/
  public void markSchemaAsNotProcssed(URI namespace);
}
