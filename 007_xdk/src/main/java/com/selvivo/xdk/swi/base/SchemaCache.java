/*
 * Maps URIs to SchemaInformation entries, with lookup, add, remove, enumeration of the entries and
 * their keys, and a flush of the whole cache.
 */
package com.selvivo.xdk.swi.base;

import com.selvivo.util.net.URI;

import java.util.Enumeration;

/**
 * SchemaCache objects hold schema information keyed by URI.
 */

public interface SchemaCache
{
   public SchemaInformation getSchemaInformation(URI uri);

   /**
    * Both add and remove return a SchemaInformation and declare IllegalArgumentException.
    */
   public SchemaInformation addSchemaInformation(URI uri, SchemaInformation information) throws IllegalArgumentException;

   public SchemaInformation removeSchemaInformation(URI uri) throws IllegalArgumentException;

   public Enumeration elements();
   public Enumeration keys();

   public void          flush();
}
