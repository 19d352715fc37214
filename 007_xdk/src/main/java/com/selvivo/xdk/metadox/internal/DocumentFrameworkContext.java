/*
 * Process-wide holder for a single shared parser cache, created lazily on the first instance()
 * call; the cache is backed by a new schema cache and a new string table.
 */
package com.selvivo.xdk.metadox.internal;

import com.selvivo.util.string.StringTable;
import com.selvivo.xdk.base.cache.SimpleParserCache;
import com.selvivo.xdk.base.cache.SimpleSchemaCache;
import com.selvivo.xdk.swi.base.ParserCache;

public final class DocumentFrameworkContext {

    private DocumentFrameworkContext() {
        super();
    }

    /**
     * Synchronized, so concurrent first calls cannot create two contexts with separate caches.
     */
    public synchronized static DocumentFrameworkContext instance() {
        if (s_instance == null) {
            s_instance = new DocumentFrameworkContext();
        }
        return s_instance;
    }

    public ParserCache getParserCache() {
        return m_cache;
    }

    private static DocumentFrameworkContext         s_instance = null;

    private final ParserCache                       m_cache = new SimpleParserCache(new SimpleSchemaCache(),new StringTable());
}
