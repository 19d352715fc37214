package com.selvivo.xdk.swi.soxt.ast;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.location.LocationStorage;
import com.selvivo.xdk.swi.soxt.ErrorHandler;
import com.selvivo.xdk.swi.soxt.ast.dtdtypes.Entity;
import com.selvivo.xdk.swi.soxt.ast.dtdtypes.Notation;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import com.selvivo.xdk.swi.soxt.be.backendAccess;

import java.util.Enumeration;

/*****
 * The Schema defines the interface for the top level schema definition
 * structure
 ***/

public interface Schema extends Environment, backendAccess {
    /**
     * Codes returned by getSchemaType(). 1 marks a SOX schema.
     */
    public static final int SOX_SCHEMA = 1;
    /**
     * 2 marks a schema built from a DTD. Entities and notations (addEntity, addNotation) belong to
     * DTD declarations.
     */
    public static final int DTD_SCHEMA = 2;
    
    /**
     * Returns the type of the schema.
     * @return the type of the schema
     */
    public int getSchemaType();
    
    /**
     * Returns the default namespace of the schema
     * @return the default namespace of the schema
     */
    public URI getNamespace();
    
    /**
     * Sets the default namespace of the schema
     * @param namespace the namespace of this schema
     */
    public void setNamespace(URI namespace);
    
    /**
     * Adds a namespace import to the schema
     * @param namespace the imported namespace
     * @param ref the referenced type schema
     */
    public void addImport(URI namespace, Schema ref);
        
    /**
     * Removes a namespace import from the schema
     * @param namespace the imported namespace
     */
    public void removeImport(URI namespace);
    
    /**
     * Gets the definition of a namespace-prefix association from the 
     * schema
     * @param namespace the namespace-prefix association to be looked for
     * @return the referenced type schema
     */
    public Schema getImport(URI namespace);
    
    /**
     * Gets an enumeration of all namesspace-prefix associations
     * @return an enumeration of all namesspace-prefix associations
     */
    public Enumeration getImports();
    
    /**
     * Clears the namesspace-prefix associations of the schema
     */
    public void clearAssociation();
    
    /**
     * Adds a namespace-prefix association to the schema
     * @param prefix the namespace-prefix as a string
     * @param ref the referenced definition type
     */
    public void addAssociation(String prefix, DefinitionType ref);
    
    /**
     * Gets the definition of a namespace-prefix association from the 
     * schema
     * @param prefix the namespace-prefix association to be looked for
     * @return the referenced definition type
     */
    public DefinitionType getAssociation(String prefix);
    
    /**
     * Element types of this schema only. Definitions of other kinds come from getDefinitions().
     */
    public ElementType[] getElementTypes();
    
    /**
     * Looks up a DTD entity by the name returned from Entity.getName().
     */
    public Entity getEntity(String name);
    
    /**
     * Looks up a notation by name. Notation extends Entity, so the name comes from the same
     * getName().
     */
    public Notation getNotation(String name);
    
    /**
     * Declared to throw ASTException, so adding an entity can be rejected.
     */
    public void addEntity(Entity entity) throws ASTException;
    
    /**
     * Declared to throw ASTException, like addEntity.
     */
    public void addNotation(Notation notation) throws ASTException;
    
    /*****
     * Method for setting the error handler for this scheme instance .. The 
     *     handler will receive all schema error messages from the compiler via 
     *     the "addErrorMessage(String)" - method. 
     * <p>
     * @param errorHandler global error handler instance, usually made by the
     *        environment.
     ***/
    public void setErrorHandler(ErrorHandler errorHandler);
    
    /*****
     * Method for starting the schema analysis. It controls the overall
     *     semantic processing of the Sox schema ast tree
     * <p>
     * @param sink global event sink instance
     * @return Boolean value lets succeed the process or not
     * @see com.selvivo.event.swi.eventgeneric.EventSink
     ***/
    public boolean doSemanticAnalysis(EventSink sink);
    
    /***
     * Method for accessing the location storage for this schema
     * <p>
     * @return location storage 
     ***/
    public LocationStorage getLocationStorage();
    
    /**
     * Returns all types defined in the schema.
     * @return array of all defined types
     */
    public DefinitionType[] getDefinitions();
    
    /**
     * Returns a type by the given name.
     * @param name the type name
     * @return the type. If the type of the given name doesn't exist, 
     * <code>null</code> is returned.
     */
    public DefinitionType getDefinition(QName name);
    
    /**
     * Checks whether a definition for the given qualified name exists.
     * @param name the qualified type name
     * @return true if the type is defined
     */
    public boolean isDefined(QName name);
}
