package com.selvivo.xdk.base.cache;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.swi.base.SchemaCache;
import com.selvivo.xdk.swi.base.SchemaInformation;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  Schemas are cached under the URI that
 *  identifies the schema.
 *  Only the maxSize most recently used schemas are kept.
 *
 *  <p>This cache can be shared across multiple
 *  DocumentParsers.
 *
 *  <p>This class can be used as the cache for a DocumentParser.
 *  Intended usage is:
 *  <ul>
 *  <li> Create an instance of this class
 *  <li> Add one or more schemas to this instance.
 *  <li> Add this instance to a DocumentParser using
 *  DocumentParser.setCache().
 *  <li> Invoke DocumentParser.parse() on the document whose
 *  schemas were added above.
 *  </ul>
 *  With a SchemaValidatorPlugin, intended usage is:
 *  <ul>
 *  <li> Create an instance of this class.
 *  <li> Use SchemaValidatorPlugin.setDocumentSchemaCache(cache)
 *  <li> If all schemas for a document can be identified, use
 *  SchemaValidatorPlugin.getDocumentSchemaCache().addSchemaInformation()
 *  to load the schemas from within the parser's cache.
 *  <li> Add the SchemaValidatorPlugin to a DocumentParser.
 *  <li> Invoke DocumentParser.parse() on the document whose
 *  schemas were added above.
 *  </ul>
 */
public class MRUSchemaCache implements SchemaCache {

    /** The hashTable used by this MRUSchemaCache.
     */
    private final Hashtable cache;

    private final int m_maxSize;

    // Locations ordered from least to most recently used
    private final Vector m_MRU;

    /**
     *  @param location The location identifying the schema to retrieve.
     *          Must not be null.
     *  @return The SchemaInformation for the schema having that location
     *          in the cache,
     *      or null if that schema doesn't exist.
     */
    public synchronized SchemaInformation getSchemaInformation(URI location) {
        SchemaInformation resp = (SchemaInformation)cache.get(location);
        if (resp != null) {
            boolean existed = m_MRU.removeElement(location);
            Contract.require(existed);
            m_MRU.addElement(location);
            return resp;
        }
        return null;
    }

    /**
     *  A cache that retains the maxSize most recently used schemas
     */
    public MRUSchemaCache(int maxSize) {
        cache = new Hashtable(maxSize);
        m_maxSize = maxSize;
        m_MRU = new Vector(maxSize);
    }

    /**
     *  @return The SchemaInformation objects stored in the cache, or
     *      an empty Enumeration if the cache is empty.
     */
    public Enumeration elements() {
        return cache.elements();
    }

    /**
     *  Removes the SchemaInformation having that location
     *  from the cache.
     *  @param location The location identifying the schema to remove.
     *          Must not be null.
     *  @return The SchemaInformation removed, or null if none existed.
     *  @exception IllegalArgumentException If location is null.
     */
    public synchronized SchemaInformation removeSchemaInformation(URI location)
                                                throws IllegalArgumentException {
        if (location == null) {
            throw new IllegalArgumentException();
        }
        m_MRU.removeElement(location);
        return (SchemaInformation)cache.remove(location);
    }

    /**
     *  @return The locations of the SchemaInformation objects
     *  stored in the cache, or an empty Enumeration if the cache is empty.
     */
    public Enumeration keys() {
        return cache.keys();
    }


    /**
     *  Add a new schema to the cache.
     *  A previous schema having that location, if any, is replaced.
     *  @param location The location of the schema in the cache.  Must not be null.
     *  @param schema The Schema to add to the cache.  Must not be null.
     *  @return The SchemaInformation previously associated with that location,
     *  or null.
     *  @exception IllegalArgumentException If either argument is null.
     */
    public synchronized SchemaInformation addSchemaInformation(URI location, SchemaInformation schema)
                                                                throws IllegalArgumentException {
        if (location == null || schema == null) {
            throw new IllegalArgumentException();
        }
        m_MRU.removeElement(location);
        m_MRU.addElement(location);

        SchemaInformation oldSchema = (SchemaInformation)cache.put(location, schema);
        Contract.require(m_MRU.size() == cache.size());
        if (m_MRU.size() > m_maxSize) {
            URI entryToRemove = (URI)m_MRU.firstElement();
            Contract.require(m_maxSize <= 1 || entryToRemove != null);
            if (entryToRemove != null) {
                m_MRU.removeElement(entryToRemove);
                cache.remove(entryToRemove);
            }
        }
        return oldSchema;
    }

    /**
     *  Flushes the cache, ie removes all entries from the cache.
     */
    public synchronized void flush() {
        cache.clear();

        m_MRU.setSize(0);
    }

}
