package com.selvivo.xdk.swi.soxt.ast.structures;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.be.backendAccess;

import java.util.Vector;

/**
 * One entry in a content model. getCreator() is the model the entry was made for and getOwner() is
 * the model it is currently included in; the two can differ. INFINITY is a long -1, but the
 * occurance accessors use int, so (int)INFINITY (-1) is the value passed to setMaxOccurance for an
 * unbounded maximum.
 */
public interface Occurance extends backendAccess {
  /**
   * Token for infinite maximum value of the occurance cardinality.
   */ 
  public final static long INFINITY = (long)-1;

  /**
   * Returns <code>true</code>, if the target component of this occurance
   * has a non-empty name, otherwise <code>false</code>.
   * @return <code>true</code>, if the target component has a name
   */
  public boolean hasName();
  
  /**
   * Returns the name of the related target component.
   * @return the name of the target component
   */
  public String getName(); 

  
  /**
   * Name of the target component. hasName() reports whether it is non-empty.
   */
  public void setName(String name);
  
  /**
   * Sets the target definition directly.
   */
  public void setTarget(DefinitionType def);
  
  /**
   * Declared to throw ASTException, as are getTarget() and getTargetName().
   */
  public void initializeTarget() throws ASTException;

  /**
   * Returns the QName of the related target component.
   * @return the QName of the target component
   */
  public QName getQName(); 
  
  /**
   * Returns the name of the target component.
   * @return the name of the target component
   */
  public String getTargetName() throws ASTException; 

  /**
   * Returns the maximum number of times, this component can occur in
   * the related composite component.
   * @return the maximum number of times, this component can occur as a decimal value
   * @see #getMinOccurance()
   */
  public int getMaxOccurance();

  /**
   * Sets the maximum number of times, this component can occur within
   * the related composite component. <code>Occurance.INFINITY</code>
   * indicates here an infinite number of occurances.
   * @param num the maximum number of times this component can occur
   */
  public void setMaxOccurance(int num);
  
  /**
   * Returns the minimum number of times, this component can occur in
   * the related composite component.
   * @exception ASTException if an AST inconsistency has been discovered
   * @return the minimum number of times, this component can occur as a decimal value
   * @see #getMaxOccurance()
   */
  public int getMinOccurance() throws ASTException;
  
  /**
   * Sets the minimum number of times, this component can occur within
   * the related composite component.
   * @param num the minimum number of times this component can occur
   * @see #setMaxOccurance(int)
   */
  public void setMinOccurance(int num);

  /**
   * Returns the position within a composite occurance type.
   * @return the position within a element model
   */
  public int getPosition();
  
  /**
   * Sets the position within a composite occurance type.
   * @param pos the position within a composite type
   */
  public void setPosition(int pos);

  /**
   * Method for getting the target of the current occurance
   * @return target of the reference
   */
  public DefinitionType getTarget() throws ASTException;
  
  /**
   * Returns a copy of this occurance.
   */
  public Occurance copy();

  /**
   * Returns a copy of this occurance including inherited properties.
   */
  public Occurance copyAndInherit();

  /**
   * Adds this occurance first set to the parameter vector.
   * This method is called on initialization.
   * @param v first set to fill with the target.
   */
  public void addFirstSet(Vector v) throws ASTException;

/**
    * Returns the first set of this occurance.
    * @return first set
    */
  public Vector getFirstSet() throws ASTException;

  /**
    * Returns whether the occurance has been created by hierachic inheritance.
    * @return <code>true</code> if the occurance is inherited
    */
  public boolean isInherited();
  
  /**
    * Tests whether this occurance is referenced at an anonymous elementtype.
    * @return <code>true</code> if it occurs in an anonymous elementtype
    *   else <code>false</code>
    */
  public boolean isAnonType() throws ASTException;

  /**
    * Tests whether this occurance is referenced at a data model.
    * @return <code>true</code> if it occurs in a data model
    *   else <code>false</code>
    */
  public boolean isDataModel() throws ASTException;

  /**
    * Returns the sibling occurances of the given name.
    * @param name name of the siblings
    * @return sibling occurances
    */
  public Occurance[] siblings(String name) throws ASTException;

  /**
    * Returns the element model whose element or composite occurance this is.
    * @return element model whose element or composite occurance this is
    */
  public ContentModel getCreator();
 
  /**
    * Sets the element model whose element or composite occurance this is.
    * @param creator element model whose element or composite occurance this is
    */
  public void setCreator(ContentModel creator);

  /**
    * Sets the actual contentmodel this occurance is included to.
    * @param model contentmodel this occurance is included to
    */
  public void setOwner(ContentModel model);

  /**
    * Gets the actual contentmodel this occurance is included to.
    * @return model contentmodel this occurance is included to
    */
  public ContentModel getOwner();

  /**
    * Returns an array with all occurances of the related type 
    * related to one parent element.
    */
  public Occurance[] typedSiblings() throws ASTException;

  /**
    * Returns an array of all occurances related to one parent element.
    */
  public Occurance[] allSiblings() throws ASTException;

}
