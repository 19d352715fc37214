package com.selvivo.xdk.swi.base;

import com.selvivo.util.net.URI;

import java.util.Enumeration;

/**
 * CatalogReader objects create an abstraction to replace aliases used
 * within XML documents.
 *
 * For example, the entity and notation public identifiers search the
 * catalog for the public identifier to derive and return a legal URI.
 */

public interface CatalogReader
{
   /** Gets the URI for a string, returns null if it does not exist */

   URI get(URI key);

   /** Get all keys */

   Enumeration keys();
}
