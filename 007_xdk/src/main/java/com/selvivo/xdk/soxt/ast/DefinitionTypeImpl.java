package com.selvivo.xdk.soxt.ast;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.be.beglue.backendAccessImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionRef;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.io.File;

/**
 * A helper class that provides a basic implementation
 * of the DefinitionType interface. It just encapsulates
 * the basic definition relationships from type to type.
 * 
 *
 */
public abstract class DefinitionTypeImpl extends backendAccessImpl  implements DefinitionType {

    /**
     * The logical type of this object
     *
     * @serial
     */
    protected QName type = null;

    
    /**
     * The scope of this object: global definition or local
     */
    protected int scope = 0;
    
    /**
     * The parent of this type.
     *
     * @serial
     */
    protected DefinitionRef parent;

    /**
     * The list of children for this type
     */
    protected DefinitionType children[] = null;

    /**
     * The number of children that have been
     * used. The children[] array is grown when necessary
     * and less than the full size is used during any
     * operation
     */
    protected int numChildren = 0;

    /**
     * The file from where this type was defined
     *
     * @serial
     */
	protected File defFile = null;

    /**
     * The line number in the definition file where this type was defined
     *
     * @serial
     */
    protected int lineNum = 0;

    /**
     * The environment associated with this type.
     */
    protected Schema environment;

    
    
    /**
     * Sets the Environment for this Definition. The Environment
     * contains its namespace information.
     *
     * @param e                The Schema that contains this type's definition
     */
    public void setSchema (Schema e) {

        	Contract.require(e != null);
			environment = e;
    }

    /**
     * Sets the type of an unnamed type to name and registers it in
     * the passed Schema. If the name is already defined there, or
     * matches the current name of this type, an exception is raised
     * immediately.
     *
     * @param name			name to use for this type
     * @param environment               The Schema that defines this type
     * @exception ASTException          If the name is already defined
     */
    public void setQType(String name, Schema environment)
        throws ASTException
    {
		Contract.require(environment != null);
		Contract.require(name != null);

		if (!environment.isDefined(name)) {
	    	// A name equal to the current local name is rejected as a redefinition even when the
	    	// Schema does not hold it.
	    	if (type == null || !name.equals(type.getLocalName())) {
				// type must be set before registering, because setDefinition keys the entry by
				// getQType's local name.
				type = new QName(null, environment.getNamespace().toString(), name);
				// Registers in the passed Schema; the environment field is not changed.
				environment.setDefinition(this);
				return;
	        }
		}
		throw ASTException.createRedefinitionOfNameException
	        ("Attempt to redefine name " + name,
	         environment.getLocationStorage().getLocation(this),
	         name);
    }

    /**
     * isInitialized tells whether initializeType has been called
     * on this object
     */
    public boolean isInitialized() {
		return(isInitialized);
    }

    private boolean isInitialized = false;
    
    /**
     * toString returns a language for definitions and their
     * parentage relationships
     * @return String representing this object
     */
	public String toString() {
		try {
	    	StringBuffer sb = new StringBuffer();
	    	sb.append ("DefintionType " + type + "\n");
	    	if (parent != null && parent.getType() != null)
				sb.append ("   parent is " + parent.getType().getQType().getLocalName() + "\n");
	    	else
				sb.append ("   no parent\n");

	    	for (int x = 0; x < numChildren; x++)
	        	sb.append(children[x].toString() + "\n");

	    	return (sb.toString());
		} catch (ASTException e) {
	    	return ("ERROR: exception thrown while retrieving definition");
		}
	}


    /**
     * Returns the parent associated with this type.
     */
    public  DefinitionType getParent() {
		try {
			// Null when the parent reference is blank or cannot be resolved.
			return (parent.getType());
		} catch (ASTException e) {
			return (null);
		}
    }

    /**
     * Sets the parent associated with this type by creating
     * a DefinitionRef for it.
     * @param inParent		Parent of this type
     */
    public void setParent(DefinitionType inParent) {
		Contract.require(inParent != null);
		// Resolves through the current environment, so environment must be assigned first.
		this.parent = new DefinitionRefImpl(inParent, environment);

    }

    /**
     * isChecked tells whether the object has been checked
     * for the Referential Integrity of the loaded definition
     * set.
     */
    public boolean isChecked() {
        return (this.isRIchecked);
    }

    /**
     * Constructs a definition with a blank parent reference.
     */
    protected DefinitionTypeImpl(Schema e) {
		Contract.require(e != null);
		environment = e;
		// A blank reference resolves to null, so checkRI adds this type to no parent and getParent
		// returns null.
		parent = new DefinitionRefImpl(e);
		// Zero length means the first addChild always replaces this with a DefinitionType[], so
		// later children need not be DefinitionTypeImpl.
		children = new DefinitionTypeImpl[0];
    }

    /**
     * Marks this type as initialized. Subclasses that need more
     * setup once all type definitions have been loaded can
     * override this.
     *
     * @exception ASTException for failures
     */
    public void initializeType() throws ASTException {
		isInitialized = true;
    }

    
    /**
     * Constructs a new definition whose parent is only known
     * by name; the parent is resolved later.
     * @param p	Name of the parent of this type
     */
    protected DefinitionTypeImpl(String p, Schema env) {
		Contract.require(p != null);
		Contract.require(env != null);
		// environment is assigned before setParent because the new DefinitionRefImpl takes it.
		environment = env;
		setParent(p);
		children = new DefinitionTypeImpl[0];
    }

    /**
     * Constructs a new definition using the passed DefinitionType as
     * its parent.
     *
     * @param p	The parent reference for this type
     */
    protected DefinitionTypeImpl(DefinitionType p, Schema env) {
		Contract.require(p != null);
		Contract.require(env != null);
		environment = env;
		setParent(p);
		children = new DefinitionTypeImpl[0];
    }


    /**
     * isSubtype checks to see if the passed definition candidate is one
     * of the subtypes of this object.
     *
     * @param	candidate	The type to see about
     * @return	true if the candidate is a subtype of this object
     */
    public boolean isSubtype(DefinitionType candidate) {
    	Contract.require(candidate != null);
   		QName myType = this.getQType();
		QName candidateType = candidate.getQType();
		// Both types need a non-null QName with a non-null namespace for compareTo.
		if (myType.getNamespace().compareTo(candidateType.getNamespace()) == 0
		    && myType.getLocalName().compareTo(candidateType.getLocalName()) == 0)
	    	return(true);
		// Children are only known after their checkRI ran, so before that only the type itself
		// matches.
		for (int x = 0; x < numChildren; x++) {
	    	if (children[x].isSubtype(candidate))
				return(true);
		}
		return(false);
    }

    /**
     * Constructs a new definition using the passed QName as
     * its parent.
     *
     * @param p	The parent name for this type
     */
    protected DefinitionTypeImpl(QName p, Schema env) {
		Contract.require(p != null);
		Contract.require(env != null);
		environment = env;
		setParent(p);
		children = new DefinitionTypeImpl[0];
    }

    /**
     * isChild checks to see if the passed definition candidate is
     * one of the direct child type of this object.
     */
    public boolean isChild(DefinitionType candidate) {
    	Contract.require(candidate != null);
		for (int x = 0; x < numChildren; x++) {
	    	// Compares by identity, not by name.
	    	if (children[x] == candidate) 
				return(true);
		}
		return(false);
    }


    /**
     * this defines that the parent of this type is the passed type
     */
    public void setParent(QName inParent) {
		Contract.require(inParent != null);
		this.parent = new DefinitionRefImpl(inParent, environment);
    }

    /**
     * this defines that the parent of this type is the passed type
     */
    public void setParent(String inParent) {
		Contract.require(inParent != null);
		// The parent name takes the namespace of environment, which must be set.
		this.parent = new DefinitionRefImpl(inParent, environment);
    }


    /**
     * isSupertype checks to see if the passed definition candidate to
     * see if it is one of this object's supertypes (i.e., is it one
     * of the objects that has me as a child)
     */
    public boolean isSupertype(DefinitionType candidate) {
		Contract.require(candidate != null);
		QName myType = this.getQType();
		QName candidateType = candidate.getQType();
		// Matches on namespace and local name, then walks up the parent chain.
		if (myType.getNamespace().compareTo(candidateType.getNamespace()) == 0
		    && myType.getLocalName().compareTo(candidateType.getLocalName()) == 0)
	    	return(true);
		else try {
	    	if (this.parent != null && this.parent.getType() != null)
				return(this.parent.getType().isSupertype(candidate));
		} catch (ASTException e) {
	    	return(false);
		}
		return(false);
    }

    /**
     * Returns an array of DefinitionType that enumerates
     * the direct children of this type.
     *
     * @return	array of children, empty if there are none
     */
    public DefinitionType[] getChildren() {
		DefinitionType retChildren[] = new DefinitionType[numChildren];
		// Returns a copy, so callers cannot change the internal array or its count; the elements
		// are shared.
		System.arraycopy(children, 0, retChildren, 0, numChildren);
		return (retChildren);
    }

    /**
     * getAncestors returns an array of DefinitionType of this type
     * and its parents. This does not include children of the current
     * type. The order in the returned array is [0]=the furthest
     * ancestor and the last entry is this type. Returns null if a
     * parent cannot be retrieved.
     */
    public DefinitionType[] getAncestors() {
		DefinitionType b[];
		DefinitionType c[] = null;

		if (parent == null) {
	    	b = new DefinitionType[1];
	    	b[0] = this;
	    	return (b);
		} else try {
	    	// Recursion builds the list root first: for C with parent B with parent A, B yields
	    	// [A, B] and C yields [A, B, C].
	    	DefinitionType p = parent.getType();
	    	if (p == null)
				return (new DefinitionType[] { this });
	    	b = p.getAncestors();
	    	c = new DefinitionType[b.length  + 1];
	    	System.arraycopy(b, 0, c, 0, b.length);
	    	c[b.length] = this;
		} catch (ASTException ex) {}
		return (c);
    }

    /**
     * Adds a DefinitionType as a direct subtype of this type.
     * The children array is grown when full.
     * @param child	The child to add
     */
    public void addChild(DefinitionType child) {
		Contract.require(child != null);
		// Growth is (n + 1) * 1.4 truncated: capacities run 0, 1, 2, 4, 7, 11, always at least one
		// more than before.
		if (numChildren == children.length) {
	    	DefinitionType tmpChildren[] = new DefinitionType[(int)((numChildren + 1) * 1.4)];
	    	System.arraycopy(children, 0, tmpChildren, 0, numChildren);
	    	children = tmpChildren;
		}
		// Duplicates are not checked; the isRIchecked flag keeps checkRI from adding a type to its
		// parent twice.
		children[numChildren++] = child;
    }

    /**
     * setType (on given entity name)
     * Sets the name of this type within its own environment.
     * See setQType.
     *
     * @param name			name to use for this type
     * @exception ASTException                  on problems worth aborting
     */
    public void setType(String name) throws ASTException {
		// Registers in this type's own environment.
		setQType(name, environment);
    }

    /**
     * Whether the referential integrity check has been done
     * for this definition.
     */
    protected boolean isRIchecked = false;

    /**
     * Do referential integrity checking.
     * <p>
     * On the first call, this registers this type as a child
     * of its resolved parent, if there is one.
     */
    public void checkRI()
        throws ASTException 
    {

		if (this.isRIchecked)   return;

		// The flag is set before the parent lookup, so a lookup that throws still leaves this type
		// marked checked and later calls return at once.
		this.isRIchecked = true;
        if (parent != null && parent.getType() != null) {
            // This is the only place children are linked, so isSubtype and getDescendants depend
            // on checkRI having run.
            parent.getType().addChild(this);
        }
    }

    /**
     * Returns an array of DefinitionType that enumerates
     * all transitive children of this type, not including
     * this type itself.
     */
    public DefinitionType[] getDescendants () {

		DefinitionType[] allDescendants = new DefinitionType[0];

		for (int idx = 0; idx < numChildren; idx++) {
	    	DefinitionType[] curDescendants = children[idx].getDescendants();
	    	// Each pass puts the current child first, then the earlier result, then this child's
	    	// descendants.
	    	DefinitionType[] temp = new DefinitionType[allDescendants.length + curDescendants.length + 1];

	    	// Example: children A then B give [B, A, A's descendants, B's descendants].
	    	temp[0] = children[idx];
	    	System.arraycopy(allDescendants, 0, temp, 1, allDescendants.length);
	    	System.arraycopy(curDescendants, 0, temp, (allDescendants.length + 1), curDescendants.length);
	    	allDescendants = temp;
		}

		return (allDescendants);
    }


    /**
     * getSchema returns the Environment this type is a member of.
     * This is needed for foreign type resolution (parent or child).
     */
    public Schema getSchema () {
		return(environment);
    }

    /**
     * getQType returns the type of this object in Name format
     */
    public QName getQType() {
		return(type);
    }

}
