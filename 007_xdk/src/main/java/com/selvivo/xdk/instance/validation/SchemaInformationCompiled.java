package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.swi.base.SchemaInformation;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * This class will hold all compiled information for the SOX schema.
 * 
 * 
 * @exclude
 */
public class SchemaInformationCompiled implements SchemaInformation {

	/**
	 * this is the uncompiled schmea.
	 * 
	 * @serial
	 */
	Schema _schema;

	/**
	 * we need to cache compiled definitions and models.
	 * 
	 * @serial
	 */
	DefinitionCache _defcache;

	/**
	 * we need to cache compiled definitions and models.
	 * 
	 * @serial
	 */
	ModelCache _modelcache;

	/**
	 * we need to keep track of namespaces and their ordinals.
	 * 
	 * @serial
	 */
	NamespaceOrdinalMap _ordinalMap;

	/**
	 * Get this schema's namespace ordinal map used to keep track of
	 * namespaces and the associated ordinals.
	 */
	protected NamespaceOrdinalMap getNamespaceOrdinalMap() {
		// This is the map held by this object, so changes made through it are seen by every user
		// of this schema information.
		return this._ordinalMap;
	}

	/**
	 * create a schema information object for the given AST.
	 */
	public SchemaInformationCompiled(Schema schema) {
		// Each schema gets its own caches, created here, so these getters never return null and
		// compiled results are never shared across schemas.
		this._defcache = new DefinitionCache();
        this._modelcache = new ModelCache();
        this._ordinalMap = new NamespaceOrdinalMap();
		// The schema is kept as given, and null is not checked.
		this._schema = schema;
	}
	
	/**
	 * Get this schema's definition cache used to store compiled definitions
	 */
	protected DefinitionCache getDefinitionCache() {
		return this._defcache;
	}

	/**
	 * Get this schema's model cache used to store compiled models
	 */
	protected ModelCache getModelCache() {
		return this._modelcache;
	}

	/**
	 * Get the Schema object that this Object
	 * is compiled from.
	 */
	public Schema getSchema() {
		return _schema;
	}

}
