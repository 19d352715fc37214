package com.selvivo.xdk.soxt.ast;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.swi.soxt.ast.DefinitionRef;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * Defines a reference to the definition of a type.
 * The referenced definition is looked up lazily in the
 * Schema and cached once found.
 */
public class DefinitionRefImpl implements DefinitionRef {
    private Schema env = null;
    private DefinitionType dt = null;
    private QName name = null;
    /**
     * returns the local name of the referenced type
     *
     */
    public String getTypeName() {
	// Requires a name; a blank reference has none.
	return (name.getLocalName());
    }
    public String toString() {
	try {
	    DefinitionType dt = getType();
	    // A blank reference with nothing cached prints as null.
	    if (dt == null) return(null);
	    return(dt.toString());
	} 
	catch(ASTException e) {
	    // A failed lookup is reported in the text rather than thrown, since toString cannot throw
	    // ASTException.
	    return("unable to retrieve type for " + name);
	}
    }


    /**
     * creates a new DefinitionRefImpl using the passed DefinitionType
     * as the base reference.
     *
     * @param par		parent Definition to use
     * @param env               Schema that contains the parent
     *
     */
    public DefinitionRefImpl(DefinitionType par, Schema env) {
	super();
	// The definition is cached at once, so getType never consults the Schema for this reference.
	dt = par;
	this.env = env;
	name = par.getQType();
    }

    /**
     * creates new DefinitionRefImpl using the passed Definition
     * name
     *
     * @param nm                The name to see the type definition for
     * @param env               The Schema that defines the given name
     *
     */
    public DefinitionRefImpl(String nm, Schema env) {
	super();
	this.env = env;
	// The name takes the Schema's namespace, so env.getNamespace() must be non-null here.
	name = new QName(null, env.getNamespace().toString(), nm);
    }

    /**
     * creates new DefinitionRefImpl using the passed Definition
     * name
     *
     * @param nm                The name to see the type definition for
     * @param env               The Schema that defines the given name
     *
     */
    public DefinitionRefImpl(QName nm, Schema env) {
	super();
	this.env = env;
	name = nm;
    }

    /**
     * Constructs a blank reference
     */
    public DefinitionRefImpl(Schema env) {
	super();
	this.env = env;
	name = null;
    }

    /**
     * sets a referred QName name
     *
     * @param nm		QName name
     */
    public void setQTypeName(QName nm) {
	// Does not clear a cached definition; getType keeps returning it until setType changes it.
	name = nm;
    }

    /**
     * returns the QType name of this reference
     *
     */
    public QName getQTypeName() {
	return(name);
    }

    /**
     * sets the actual reference object
     *
     * @param dt                The reference object
     */
    public void setType(DefinitionType dt) {
	this.dt = dt;
    }

    /**
     * Gets the referenced definition, looking it up in the Schema
     * if it is not cached yet. If no name is set, it returns null.
     *
     * @return DefinitionType	The type or null if not set
     * @throws ASTException     if the type must be retrieved and
     * it cannot be.
     */
    public DefinitionType getType() throws ASTException {
	// A cached definition wins over the name.
	if (dt != null) return (dt);
	if (name == null) return (null);
	// A failed lookup leaves dt null, so the next call looks it up again instead of caching the
	// failure.
	dt = env.getDefinition(name);
	if (dt == null) {
	    throw ASTException.createUnableToRetrieveDefinitionException
		 ("unable to retrieve definition of " + name, name.toString());
	}
	return (dt);
    }

    /**
     * Returns if the cached reference is set.
     *
     * @return	true if the reference is cached, false if not.
     */
    public boolean isSet() {
	// False for a named reference that has not been resolved yet.
	return(dt != null);
    }

    /**
     * getSchema returns the Schema used to resolve this reference
     *
     * @return a Schema
     */
    public Schema getSchema() {
	return(env);
    }

    /**
     * sets a referred type name
     *
     * @param nm		typeName
     */
    public void setTypeName(String nm) {
	// Same namespace rule as the String constructor; the cached definition is not cleared.
	name = new QName(null, env.getNamespace().toString(), nm);
    }

}
