package com.selvivo.xdk.base.cache;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.swi.base.SchemaCache;
import com.selvivo.xdk.swi.base.SchemaInformation;

import java.util.Enumeration;
import java.util.Hashtable;

/**  
 *  A simple hash-table-based SchemaCache for use 
 *  by a DocumentParser.
 *  No limit is placed on how many schemas may be stored in 
 *  this cache.
 *  <p> This class can be used as the cache for a DocumentParser.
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
 * 
 */
public class SimpleSchemaCache implements SchemaCache {

    /** The hashTable used by this SimpleSchemaCache.
     */
    private Hashtable cache;


    /**
     *  @param location The location identifying the schema to retrieve. 
     *          Must not be null.
     *  @return The SchemaInformation for the schema having that location 
     *          in the cache, 
     *	    or null if that schema doesn't exist.
     */
    public SchemaInformation getSchemaInformation(URI location) {
        return (SchemaInformation)cache.get(location);
    }

    // Create an empty cache with the default Hashtable capacity
    public SimpleSchemaCache() {
	cache = new Hashtable();
    }


    /**
     *  Create a SimpleSchemaCache having a specified
     *  capacity.
     *  @param initialHashtableSize The initial size of the
     *  Hashtable underlying this cache.
     */
    public SimpleSchemaCache(int initialHashtableSize)
    {
        cache = new Hashtable(initialHashtableSize);
    }


    /**
     *  @return The SchemaInformation objects stored in the cache, or
     *	    an empty Enumeration if the cache is empty.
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
    public synchronized SchemaInformation removeSchemaInformation( URI location)
						throws IllegalArgumentException {
	if ( location == null)
	    throw new IllegalArgumentException();
	return (SchemaInformation)cache.remove( location);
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
    public synchronized SchemaInformation addSchemaInformation(URI location, 
						SchemaInformation schema)
						throws IllegalArgumentException {
	if ( location == null || schema == null)
	    throw new IllegalArgumentException();
	SchemaInformation oldSchema = (SchemaInformation)cache.put( location, schema);
	return oldSchema;
    }

    /**
     *  Flushes the cache, ie removes all entries from the cache.
     */  
    public void flush() {
	cache.clear();
    }

}
