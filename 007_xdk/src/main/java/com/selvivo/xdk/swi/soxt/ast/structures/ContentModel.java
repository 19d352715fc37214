package com.selvivo.xdk.swi.soxt.ast.structures;

import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;

import java.util.Vector;

/**
 * Content model of an element. The connector is SEQUENCE (0) or CHOICE (1), and
 * isSequence()/isChoice() report it. Contents are Occurance objects. getDirectContents() returns
 * this model's own occurances and getInheritedContents() returns those taken from ancestors.
 * copyContents() copies the occurances while they keep referencing their creator;
 * copyContentsAndInherit() adds the inherited ones. Many readers are declared to throw
 * ASTException when the AST is inconsistent, so even queries such as isOptional() or
 * getMixedModel() can fail.
 */
public interface ContentModel extends DefinitionType {
  
    /**
     * Static member indicating that an occurance is related to a sequence
     * of other occurances.
     */
    public final static int SEQUENCE = 0;
  
    /**
     * Static member indicating that an occurance is related to a choice
     * of other occurances.
     */
    public final static int CHOICE = 1;
  
  
    /**
     * Method for getting the type of the related composite occurance.
     * @return type of the related composite occurance
     */
    public int getConnector();
  
    /**
     * Method for setting the type of the related composite occurance.
     * @param connector type of the related composite occurance
     */
    public void setConnector(int connector);
    
    /**
     * Adds a component occurance to the contents
     * @param c new component
     */
    public void addContent(Occurance c) throws ASTException;
    
    /**
     * Inserts a component occurance to the contents
     * @param index index of added component in array
     * @param c new component
     */
    public void setContentAt(int index, Occurance c) throws ASTException;

    /**
     * Gets the component occurance at the given index.
     * @param index index of the component in array
     * @return component at the given index
     */
    public Occurance getContent(int index);

    /**
     * Returns a copy of occurances, that still references their creator.
     * @exception ASTException if an AST inconsistency has been discovered
     * @return copy of <code>contents</code>
     */
    public Occurance[] copyContents() throws ASTException;
  
    /**
     * Returns a copy of occurances together with occurances that have been 
     * inherited from ancestors of this model.
     * @exception ASTException if an AST inconsistency has been discovered
     * @return copy of the occuarances together with occurances that have been 
     *   inherited from ancestors of this model
     */
    public Occurance[] copyContentsAndInherit() throws ASTException;

    /**
     * Returns a copy of this model.
     * @exception ASTException if an AST inconsistency has been discovered
     * @return copy of this model.
     */
    public ContentModel copy() throws ASTException;

    
    /**
     * Gets the component occurances of the model
     * @return components of the model
     */
    public Occurance[] getContents();
   
    /**
     * Sets the component occurances of the model
     * @param contents the new contents of this model
     */
    public void setContents(Occurance[] contents) throws ASTException;
   
    /**
     * Gets the component occurances of the model.
     * @exception ASTException if an AST inconsistency has been discovered
     * @return components of the model
     */
    public Occurance[] getDirectContents() throws ASTException;
    
    /**
     * Gets the component occurances inherited from ancestors of this model.
     * @return inherited components of the model
     */
    public Occurance[] getInheritedContents();
    
    /**
     * Returns <code>true</code> if this content is optional (minoccurs=0).
     * @exception ASTException if AST inconsistency prevents evalution.
     * @return <code>true</code> if this content is optional, else 
     *   <code>false</code>
     */
    public boolean isOptional() throws ASTException;
	
    /**
     * Returns whether this model contains a Occurance of the given component.
     * @param q the targeted component
     * @param recursiveDepth depth up to which the model tree is searched
     * @return <code>true</code> if this component is part of the model,
     *   otherwise false
     */
    public boolean containsQ(DefinitionType q, int recursiveDepth) throws ASTException;

    /**
     * Returns whether the child occurances of this model are in a sequence.
     * @return <code>true</code> if this model is a sequence
     */
    public boolean isSequence();

    /**
     * Returns whether the child occurances of this model are in a choice.
     * @return <code>true</code> if this model is a choice
     */
    public boolean isChoice();
    
    /**
     * Adds FirstSets from contents to the vector.
     *   This method is called on initialization.
     * @param v the vector that report first set to
     */
    public void addFirstSet(Vector v) throws ASTException;
  
    /**
     * Returns of regulary content this model consist of.
     * @return vector or references
     */
    public Vector getFirstSet() throws ASTException;

    /**
      * Returns the element type whose model this is.
      * @return element type for which this element model stands
      */
    public ElementType getElementType();
    
    /**
      * Sets the element type whose model this is.
      * @param elementType element type for which this element model stands
      */
    public void setElementType(ElementType elementType);
  
    /**
      * Returns whether the element whose element model this is supports mixed content.
      * @return <code>true</code> if this model is mixed, <code>false</code> if not
      */
    public boolean getMixedModel() throws ASTException;
  
    /**
      * Sets whether the element whose element model this is supports mixed content.
      * @param mixedModel <code>true</code> if this model is mixed, <code>false</code> if not
      */
    public void setMixedModel(boolean mixedModel);
  
    /**
      * Returns true if this element type only contains data.
      */
    public boolean isDataModel() throws ASTException;
  
    /**
      * Returns true if this model allows mixed content.
      */
    public boolean isMixedModel () throws ASTException;

}
