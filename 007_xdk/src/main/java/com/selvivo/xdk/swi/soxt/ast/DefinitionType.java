package com.selvivo.xdk.swi.soxt.ast;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.swi.soxt.be.backendAccess;

import java.io.Serializable;

/*****
 * The DefinitionType defines the interface to a structure usually referenced
 * by a definition. 
 * Each definition either defines a data type, an attribute set name, an indirect
 * definition or an element type.
 * The definition type is essesntially the base interface for a defined type
 * in the schema AST Tree, the DataType interface which is the base interface
 * for all data type in the schema AST tree also extends this interface and 
 * therefore also inherit its methods
 ***/

public interface DefinitionType extends Serializable, backendAccess {


    /**
     * Sets the schema this type belongs to
     * @param schema defined schema.
     */
    void setSchema(Schema schema);
    
   /***
    * Method for getting the initialisation state of the type.
    * <p>Note:
    * <br>The initialisation state indicates whether the reference to the type 
    *     hierarchie, to the type components or to the underlying data type have
    *     been resolved.
    * <p>
    * @return indicating initialisation state of type (true/false) 
    ***/

  public boolean isInitialized();
    
   /***
    * Method for initializing the type. The method provides the basis for
    *     initializing the type and its underlying structures. The Method should 
    *     be generated for each Type class. 
    ***/

  public void initializeType() throws ASTException;

    /**
     * Returns whether the references of this type have been checked.
     */
    public boolean isChecked();
     
   /***
    * Method for checking for valid references to types and their
    *     components.
    ***/
    
  public void checkRI() throws ASTException;
    
   /***
    * Method for getting the parent type (recursively).
    * <p>Note:
    * <br>Return null if this type is root<p>
    ***/
    
  public DefinitionType getParent();

  /***
    * Method for setting the parent type.
    ***/
    
  public void setParent(DefinitionType parent);
    
   /***
    * Method for getting all ancestor types (recursively)  
    *     referred to by this type.
    * <p>
    * @return Array of ancestor types
    ***/
    
  public DefinitionType[] getAncestors();

   /***
    * Method for getting all sub types (recursively)
    *     of the current type.
    * <p>
    * @return all sub types as a array
    ***/

  public DefinitionType[] getDescendants();
    
   /***
    * Method for getting all direct child types of the
    *     current type.
    * <p>
    * @return array containing all child types of current type
    ***/
    
  public DefinitionType[] getChildren();

   /***
    * Method for adding a new child node to the 
    *     internal record of child nodes.
    * <p>
    * @param child child type.
    ***/
    
  public void addChild(DefinitionType child);

   /***
    * Method for classifying a descendant type.
    * <p>
    * @param descendant descendant type to be compared
    * @return Boolean value returning whether or not the given type is a
    *         descendant of the current type
    ***/
    
  public boolean isSubtype(DefinitionType descendant);

   /***
    * Method for classifying a ancestor type.
    * <p>
    * @param ancestor ancestor type to be compared
    * @return Boolean value returning whether or not the given type is an
    *         ancestor of the current type
    ***/
    
  public boolean isSupertype(DefinitionType ancestor);

  /***
    * Method for setting the type by its name.
    ***/
    
  public void setType(String type) throws ASTException;

    /**
     * Returns the schema this type belongs to.
     * @return the schema this type belongs to 
     */
    public Schema getSchema();
    
    /**
     * Generates the qualified type name of this type
     * @return the qualified type name of this type 
     */
    public QName getQType();
}
