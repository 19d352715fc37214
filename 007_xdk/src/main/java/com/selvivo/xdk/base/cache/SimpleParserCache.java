package com.selvivo.xdk.base.cache;

import com.selvivo.util.string.StringTable;
import com.selvivo.xdk.swi.base.ParserCache;
import com.selvivo.xdk.swi.base.SchemaCache;

/**
 *  A ParserCache implementation.  This can be passed to
 *  DocumentParser.setCache(), eg to reuse the cache across
 *  parsers.
 *  <ul>
 *  <li> A cache can be used by multiple
 *  DocumentParser objects, but only one
 *  DocumentParser at a time should use a cache.
 *  It is the programmer's responsibility to ensure this.
 *  <li> For the sake of efficiency, it is best not to use
 *  a cache if the parser is being reused
 *  to parse different and unrelated
 *  input sources, since the data could increase the
 *  cache size without benefit.
 *  </ul>
 */
public class SimpleParserCache implements ParserCache {

    private SchemaCache schemaCache;
    private StringTable table;

    public SimpleParserCache(SchemaCache schemaCache, StringTable table)
    {
        this.schemaCache = schemaCache;
        this.table = table;
    }

    /**
     *  Get the string table for this cache.
     *  @return The StringTable used by this ParserCache.
     */
    public StringTable getStringTable()
    {
        return table;
    }

    /**
     *  Get the schema cache for this ParserCache.
     *  @return The SchemaCache used by this ParserCache.
     */
    public SchemaCache getSchemaCache()
    {
        return schemaCache;
    }

}
