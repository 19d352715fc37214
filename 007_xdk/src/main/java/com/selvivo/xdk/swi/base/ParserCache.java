package com.selvivo.xdk.swi.base;

import com.selvivo.util.string.StringTable;

/**
 * Parser objects use caches for such things as Catalog, StringTable and
 * Grammars.
 *
 */

public interface ParserCache
{
   /**
    * These are shared tables that a generator receives through EventGenerator.setCache.
    */
   public StringTable getStringTable();

   public SchemaCache       getSchemaCache();
}
