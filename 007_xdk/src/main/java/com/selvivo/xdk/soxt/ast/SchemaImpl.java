package com.selvivo.xdk.soxt.ast;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.analysis.CheckRI;
import com.selvivo.xdk.soxt.ast.location.LocationStorage;
import com.selvivo.xdk.soxt.be.beglue.backendAccessImpl;
import com.selvivo.xdk.soxt.util.StringOrderedMap;
import com.selvivo.xdk.swi.base.SchemaCache;
import com.selvivo.xdk.swi.soxt.ErrorHandler;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Environment;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.dtdtypes.Entity;
import com.selvivo.xdk.swi.soxt.ast.dtdtypes.Notation;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import java.util.AbstractMap;
import java.util.Iterator;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  A SchemaImpl holds the definitions, entities, notations and
 *  imports of a schema.
 * <p>
 * Referential integrity (RI in the interface) is checked by
 * doSemanticAnalysis.
 * 
 *
 */
public class SchemaImpl extends backendAccessImpl  implements Schema {

    /**
     * This table holds all the definitions associated with this schema.
     */
    private AbstractMap allDefinitions = new StringOrderedMap();

    /**
     * Created on first read or add, so lookups never see a null table.
     */
    private Hashtable allEntities = null;
    private Hashtable allNotations = null;

    private Hashtable imports = new Hashtable();


    public DefinitionType[] definitions;
	
    //
    // schema properties
    //
    /**
     * Error callback
     */
    private ErrorHandler mHandler = null;

    /**
     * The namespace of this schema.
     */
    private URI namespace = null;

    /**
     * The cache of ElementTypes in this schema
     */
    private ElementType[] eType = null;

    /**
     * The cache associated with this schema
     */
    private SchemaCache sCache = null;

    /**
     * A means to tie ast classes (like DefinitionType) to their
     * external location
     */
    private LocationStorage locationMap = null;

    /**
     * node type for our schema
     */
    private final int m_SchemaType;

    /**
     * Get the notation object for this definition
     *
     * @param candidate                The name of the notation
     * @return                         The notation or null...
     */
    public Notation getNotation(String candidate) {
        	Contract.require(candidate != null);
			if (allNotations == null) allNotations = new Hashtable();
			return ((Notation)allNotations.get(candidate));

    }

    /**
     * return the schema type passed to the constructor.
     */
     public int getSchemaType() {
	 return m_SchemaType;
     }

    /**
     * A schema has no QType
     */
    public QName getQType() {
	return null;
    }

    /**
     * Hack interface for inter-definition associations
     */
    private Hashtable assocs  = null;

    /**
     * Get the named schema associated with this DefinitionType by this
     * name. If the name is not found, then null is returned
     */
    public DefinitionType getAssociation(String name) {
	// Fails unless clearAssociation has created the table.
	Object o = assocs.get(name);

	if (o != null)
	    return ((DefinitionType)o);
	else
	    return (null);
    }

    /**
     * toString provides a dump of the environment for debugging purposes. 
     *
     */
    public String toString() {
	StringBuffer sb = new StringBuffer();
	sb.append ("Schema");
	sb.append ("\n");
	Iterator defs = allDefinitions.values().iterator();
	while (defs.hasNext()) {
	    DefinitionType def = (DefinitionType)defs.next();
	    sb.append (def.toString() + "\n");
	}
	return (sb.toString());
 
    }

    /**
     * A Schema does not have a parent environment
     */
    public Environment getParentEnvironment() {
	return(null);
    }

    /**
     * adds the passed namespace as an import, unless that namespace
     * is already imported.
     * @param importedNamespace		Namespace to import
     */
    public void addImport(URI namespace, Schema importedNamespace) {
        // Null arguments are ignored, and the first schema given for a namespace is kept.
        if (namespace != null && importedNamespace != null)
            if (imports.get(namespace) == null) imports.put(namespace, importedNamespace);
    }

    /**
     * Create the schema container that will hold the nodes
     * for a given schema.
     *
     * @param nmspace                  The namespace for this schema
     * @param schemaType               The kind of definitions contained here (1 or 2)
     */
    public SchemaImpl(URI nmspace, int schemaType) {

	super();
	namespace = nmspace;
        // Registers itself as an import under its own namespace, so getImports includes this
        // schema; Hashtable rejects a null key, so nmspace must be non-null.
        imports.put(namespace, this);
	locationMap = new LocationStorage();
	// Only 1 and 2 are accepted; anything else throws IllegalArgumentException.
	if ((schemaType == 2) ||
	    (schemaType == 1)) {
	    m_SchemaType = schemaType;
	} else {
	    throw new IllegalArgumentException();
	}

    }

    /**
     * Create the schema container that will hold the nodes
     * for a given schema.
     *
     * @param schemaType               The kind of definitions contained here (1 or 2)
     */
    public SchemaImpl(int schemaType) {
	super();

	// Leaves namespace null and adds no self-import; set a namespace before QName lookups that
	// carry one.
	locationMap = new LocationStorage();
	if ((schemaType == 2) ||
	    (schemaType == 1)) {
	    m_SchemaType = schemaType;
	} else {
	    throw new IllegalArgumentException();
	}

    }

    /**
     * getImports returns all Schemas in this schema
     * @return	enumeration of objects, each of which may be cast to
     * a Schema and queried for its namespace
     */
    public Enumeration getImports()  {
        return imports.elements();
    }

    /**
     * addNotation adds a notation to the Environment. The call
     * throws ASTException if the notation has already been defined
     * in this Environment.
     *
     * @param notation			Notation to add
     * @exception ASTException                  If the Notation is already defined
     */
    public void addNotation(Notation notation)
	throws ASTException
    {
    	Contract.require(notation != null);
		if (allNotations == null) allNotations = new Hashtable();
		if (allNotations.get(notation.getName()) != null)
	    	throw ASTException.createDuplicateNotationException
	        ("Duplicate notation " + notation.getName(), notation.getName());
		allNotations.put(notation.getName(), notation);
    }

    /**
     * addEntity adds an entity to the Environment. The call
     * throws ASTException if the entity has already been defined
     * in this Environment.
     *
     * @param entity			Entity to add
     * @exception ASTException                  If the entity is already defined
     */
    public void addEntity(Entity entity)
	throws ASTException
    {
    	Contract.require(entity != null);
		if (allEntities == null) allEntities = new Hashtable();
		if (allEntities.get(entity.getName()) != null)
	    	throw ASTException.createDuplicateEntityException
	        ("Duplicate entity definition " + entity.getName(), entity.getName());
		allEntities.put(entity.getName(), entity);
    }

    /**
     * getLocationStorage returns the storage unit for this environment
     * @return				LocationStorage to use
     */
    public LocationStorage getLocationStorage() {
	return (locationMap);
    }

    /**
     * getImport returns the schema that is imported with the passed
     * namespace or null if the namespace is not imported into this
     * schema.
     *
     * @param namespace		URI of the import
     * @return			Schema of the import or null
     */
    public Schema getImport(URI namespace) {
        if (namespace != null) {
            Object sc = imports.get(namespace);
            return (Schema)sc;
        }
        return (null);
    }

    /**
     * Sets the ErrorHandler for this schema.
     * @param eh               The ErrorHandler to set
     */
    public void setErrorHandler(ErrorHandler eh) {
	mHandler = eh;
    }

    /**
     * getDefinitions returns an array of all the DefinitionType this
     * Schema contains.
     *
     * @return				array of all definitions
     */
    public DefinitionType[] getDefinitions() {
	DefinitionType dt[] = new DefinitionType[allDefinitions.size()];
	int x = 0;
	Iterator defs = allDefinitions.values().iterator();
	while (defs.hasNext()) {
	    dt[x] = (DefinitionType)defs.next();
	    x++;
	}

	return(dt);
    }

    /**
     * used to set the namespace of a derived schema to mirror its
     * parent
     */
    public void setNamespace(URI namespace) {
	// The self-import added by the constructor stays under the old namespace.
	this.namespace = namespace;
    }

    /**
     * getNamespace returns the namespace for this
     *
     * @return				namespace as an object
     */
    public URI getNamespace() {
	return(namespace);
    }

    /**
     * getDefinition gets a named type definition
     *
     * @param candidate 		The candidate to get
     * @return				DefinitionType or null
     */
    public DefinitionType getDefinition(QName candidate) {

        Contract.require(candidate != null);
        String uri = candidate.getNamespace();
        // A null namespace or this schema's own namespace means a local lookup by local name.
        if (uri != null) {
            try {
                if (!uri.equals(namespace.toString())) {
                    // A foreign namespace is resolved one level deep by local name only; null if
                    // not imported or the URI is malformed.
                    Schema other = getImport(new URI(uri));
                    if (other == null)
                        return(null);
                    return(other.getDefinition(candidate.getLocalName()));
                }
            } catch (MalformedURIException me) {
                return (null);
            }
        }
        return(getDefinition(candidate.getLocalName()));
    }

    /**
     * getElementTypes returns an array of all the ElementType
     * this Environment contains
     *
     * @return				an array of ElementTypes
     */
    public ElementType[] getElementTypes() {
	// Built once and cached; definitions added afterwards do not appear.
	if (eType == null) {
	    // Sized for every definition, then trimmed to the ElementTypes found.
	    ElementType dt[] = new ElementType[allDefinitions.size()];
	    int x = 0;
	    Iterator defs = allDefinitions.values().iterator();
	    while (defs.hasNext()) {
		DefinitionType t = (DefinitionType)defs.next();
		if (t instanceof ElementType) {
		    dt[x] = (ElementType)t;
		    x++;
		}
	    }

	    ElementType et[] = new ElementType[x];
	    System.arraycopy(dt, 0, et, 0, x);
	    eType = et;
	}
	return(eType);
    }

    /**
     * doSemanticAnalysis performs the semantic analysis for
     * this definition set.
     *
     * @param sink	An event sink that receives notifications on possible errors
     * @return true if everything was semantically correct
     */
    public boolean doSemanticAnalysis(EventSink sink) {
	CheckRI refint = new CheckRI();
	boolean success = refint.checkReferentialIntegrity(this, sink);
	// The association table is dropped after the check, so it must be recreated before further
	// use.
	assocs = null;
	return success;
    }

    /**
     * Add a named association to this Schema.
     * @param name		The name entry for this association
     * @param dt		The definition type for this association
     */
    public void addAssociation(String name, DefinitionType dt) {

	assocs.put(name, dt);
    }

    /**
     * get an entity for this definition
     *
     * @param candidate                The name of the entity
     * @return                         The entity or null...
     */
    public Entity getEntity(String candidate) {

	Contract.require(candidate != null);
        if (allEntities == null) allEntities = new Hashtable();

        return ((Entity) allEntities.get(candidate));

    }

    /**
     * isDefined tells whether the passed candidate definition name
     * is defined within this schema or, for a foreign namespace,
     * within the matching import.
     *
     * @param candidate 	The candidate type to check for
     * @return		true if the candidate is defined, false if not
     */
    public boolean isDefined(QName candidate) {
        Contract.require(candidate != null);
        String uri = candidate.getNamespace();
        // A name without namespace is looked up locally, as getDefinition(QName) does.
        if (uri != null) {
            try {
                if (!uri.equals(namespace.toString())) {
                    Schema other = getImport(new URI(uri));
                    if (other != null && other.getDefinition(candidate.getLocalName()) != null)
                        return (true);
                }
                // When the import lacks the name, or the namespace is this schema's own, the local
                // table decides by local name.
                return(getDefinition(candidate.getLocalName()) != null);
            } catch (MalformedURIException me) {
                return (false);
            }
        }
        return(getDefinition(candidate.getLocalName()) != null);
    }

    /**
     * getDefinition gets a named type definition from this
     * Schema.
     *
     * @param candidate 		The candidate to get
     * @return				DefinitionType or null
     */
    public DefinitionType getDefinition(String candidate) {
	Contract.require(candidate != null);
	return (DefinitionType)allDefinitions.get(candidate);
    }

    /**
     * setDefinition explicitly sets a new definition in this environment.
     *
     * @param candidate                The new name to define
     * @exception ASTException                  if the candidate name is already defined
     */
    public void setDefinition(DefinitionType candidate) throws ASTException {
	Contract.require(candidate != null);
        QName nm = candidate.getQType();
	// Definitions are keyed by local name only, so two names differing only in namespace clash.
	if (isDefined(nm.getLocalName())) {
	    throw ASTException.createRedefinitionOfNameException
		("Attempt to redefine name " + nm + " in AST", locationMap.getLocation(candidate), nm.toString());
	}
	allDefinitions.put(nm.getLocalName(),  candidate);
    }

    /**
     * isDefined tells whether the passed candidate definition name
     * is already defined within this namespace.
     *
     * @param candidate 	The candidate type to check for
     * @return		true if the candidate is defined, false if not
     */
    public boolean isDefined(String candidate) {
	Contract.require(candidate != null);

        if (allDefinitions.get(candidate) != null)
            return(true);

	return(false);
    }

    /**
     * isDefined tells whether the passed definition is already defined
     * within this namespace.
     *
     * @param candidate 	The candidate type to check for
     * @return		true if the candidate is defined, false if not
     */
    public boolean isDefined(DefinitionType candidate) {
	Contract.require(candidate != null);

	// Looks through the values rather than the keys.
	return(allDefinitions.containsValue(candidate));
    }

    /**
     * Removes named import from this schema
     * @param u		URI of the import
     */
    public void removeImport(URI u) {
        imports.remove(u);
    }

    /**
     * Resets the association table.
     */
    public void clearAssociation() {

	// Replaces any previous table, discarding earlier associations.
	assocs = new Hashtable(50);
    }

}
