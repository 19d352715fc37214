/*
 * Represents a named element type whose behaviour comes from two helper objects, a content model
 * for child structure and an attribute set for attributes; most methods here forward straight to
 * one of them. Constructors set the type name and, unless the type is marked as an instance,
 * create a fresh ContentModelImpl and AttrSetImpl. initializeType must run before the content is
 * used: it initializes an element-type parent first, rejects parents that are not element types or
 * that have choice content, and gives an instance its parent's content model object. checkRI then
 * checks the parent rule again and the invariants of both helpers.
 */
package com.selvivo.xdk.soxt.ast.structures;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.DefinitionTypeImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Environment;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.structures.AnonType;
import com.selvivo.xdk.swi.soxt.ast.structures.AttrSet;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

import java.util.Vector;

public class
ElementTypeImpl
extends DefinitionTypeImpl
implements ElementType
{
  /**
   * True when the type was built as an instance of its parent; such a type gets no content model
   * or attribute set in its constructor and takes the parent's content model in initializeType.
   */
  private             boolean              isInstanceOf ;

  /**
   * Public, and also replaced by setModel and by initializeType for instances, so it can point at
   * a model shared with another type.
   */
  public              ContentModel         contentModel ;

  /**
   * Public and replaceable through setAttrs; it stays null for an instance unless set from
   * outside.
   */
  public              AttrSet              attrSet ;

  /**
   * Built on the first call to getFirstSet and returned unchanged on every later call.
   */
  private             Vector               mFirstSet    = null;


  public AttrDef[] getAllAttributes()
  {
    return attrSet.getAllAttributes();
  }

  //////////////////////////////////////////////////
  // from ContentModel
  ////////////////////
  public Occurance[] getDirectContents() throws ASTException
  {
    return contentModel.getDirectContents();
  }

  public Occurance[] getInheritedContents()
  {
    return contentModel.getInheritedContents();
  }

  public Occurance getContent(int index) {
    return contentModel.getContent(index);
  }

  public Occurance[] copyContentsAndInherit() throws ASTException {
    return contentModel.copyContentsAndInherit();
  }


  public void addFirstSet(Vector fs) throws ASTException
  {
    contentModel.addFirstSet(fs);
  }

  public void initializeType() throws ASTException
  {
    try {
      // A second call returns at once when isInitialized reports true, so the parent chain is not
      // walked again.
      if(isInitialized()) return;
      super.initializeType();

      // With no parent reference, or a parent reference whose type is null, the inheritance checks
      // below are skipped.
      if(parent != null)
      {
        if(parent.getType() != null)
        {
          DefinitionType defType = parent.getType();
          if(defType instanceof ElementTypeImpl)
          {
            ElementType dt = (ElementType)defType;
            // The parent is initialized before this type so that its attribute set, choice flag
            // and content model are ready to be read below.
            dt.initializeType();

            //////////////////////////////////////
            // handle the attrSet
            /////////////////////
            if (attrSet != null)
              attrSet.setImplement(dt);

            // A parent with choice content cannot be extended; the exception carries the parent's
            // local name.
            if (dt.isChoice()) {
              throw ASTException.createAttemptToExtendChoiceException(
                "ElementTypeImpl::ElementTypeImpl: " + dt.getQType() +
                " has choice content: cannot be extended",
                environment.getLocationStorage().getLocation(this),
                dt.getQType().getLocalName()
              );
            }
          }
          else
          {
            // A parent type of any class other than ElementTypeImpl is refused, and both local
            // names go into the exception.
            throw ASTException.createParentIsNotElementTypeException(
              getQType() + " has parent " + defType.getQType() +
              " which is not an ElementType",
              environment.getLocationStorage().getLocation(this),
              getQType().getLocalName(),
              defType.getQType().getLocalName()
            );
          }
        }
      }

      // an instance shares the content model of its parent
      if (isInstanceOf) {
        // The model object that the parent returns from getModel is stored itself, so this
        // instance and its parent use one model.
        contentModel = ((ElementType)parent.getType()).getModel();
      } else {
        // A non-instance type built through the protected constructor may have no model yet, so
        // the null check is needed.
        if (contentModel != null) {
          contentModel.initializeType();
        }
      }
      if (attrSet != null)
        attrSet.initializeType();

    } catch (ASTException e) {
      // An exception thrown deeper with no location gets this type's location before it is
      // rethrown; one that already has a location keeps it.
      if (e.getLocation() == null) {
        e.setLocation(environment.getLocationStorage().getLocation(this));
      }
      throw e;
    }

  }

  public void addContent(Occurance content) throws ASTException
  {
    contentModel.addContent(content);
  }

public boolean isDataModel() throws ASTException 
{
  return contentModel.isDataModel();
}  


  /**
   * An element type never reports itself as optional.
   */
  public boolean isOptional() {
    return false;
  }

  public ElementType getElementType()
  {
    return this;
  }

  /**
   * Ignored, because getElementType always returns this object.
   */
  public void setElementType(ElementType et) {}

  /**
   * An element type is a leaf for first sets: the set holds only this type, and calling twice
   * returns the same one-element Vector.
   */
  public Vector getFirstSet() throws ASTException
  {
    if (mFirstSet == null) {
      mFirstSet = new Vector(1);
      mFirstSet.addElement(this);
    }
    return mFirstSet;
  }

  public boolean containsQ(DefinitionType candidate, int searchCriteria) throws ASTException
  {
    return contentModel.containsQ(candidate, searchCriteria);
  }
  
  public boolean isSequence()
  {
    return contentModel.isSequence();
  }
  
  public AttrDef getAttribute(String attName)
  {
    return attrSet.getAttribute(attName);
  }
  
  public boolean isMixedModel() throws ASTException
  {
    return contentModel.isMixedModel();
  }

  /**
   * Lists the type, its parent's local name, the local names of the first numChildren entries of
   * the inherited children array, then the content model and the attribute set.
   */
  public String toString() {
    int x = 0;
    StringBuffer sb = new StringBuffer();
    sb.append("ElementType " + type + "\n");

    try {
      if(parent.getType() != null && parent.getType().getQType() != null) 
        sb.append("   parent is " +
         parent.getType().getQType().getLocalName() + "\n");
      else
        sb.append("   no parent\n");
    } catch (ASTException e) {
      // When the parent type cannot be resolved, this is written into the text and no exception is
      // thrown.
      sb.append("   parent is undefined \n");
    } 

    sb.append("children are:\n");
    for (x = 0; x < numChildren; x++) {
      sb.append(children[x].getQType().getLocalName() + "\n");
    }

    sb.append("model is:\n");
    sb.append(contentModel.toString());

    sb.append("attrSet is:\n");
    sb.append(attrSet.toString());

    return sb.toString();
  }

  //////////////////////////////////////////////////
  // from backendAccess
  /////////////////////
  public void setImplement(AttrSet candidate)
  {
    attrSet.setImplement(candidate);
  }

  public void setImplement(String candidate)
  {
    attrSet.setImplement(candidate);
  }

  public void setImplement(QName candidate)
  {
    attrSet.setImplement(candidate);
  }

  ////////////////////////////////////////////////////////////////////////////////
  // Method: getParentEnvironment()
  ////////////////////////////////////////////////////////////////////////////////
  public Environment getParentEnvironment()
  {
    return null;
  }

  /**
   * Sets only the schema; the name, content model and attribute set are left for the caller to
   * supply.
   */
  protected ElementTypeImpl(Schema e)
  {
    super(e);
  }

  //////////////////////////////////////////////////
  // construction
  ////////////////
  public ElementTypeImpl(String ename, Schema e)
  throws ASTException
  {
    // This form always builds its own model and attribute set, so isInstanceOf keeps its default
    // of false.
    super(e);
    Contract.require(ename != null);

    setType(ename);
 
    contentModel = new ContentModelImpl(e, this, true);
    attrSet = new AttrSetImpl(e, ename);
  }

  public ElementTypeImpl(String ename, String pname, Schema e, boolean isInstance)
  throws ASTException
  {
    // The parent name goes to the superclass; when isInstance is true, contentModel and attrSet
    // stay null until initializeType fills the model from the parent.
    super(pname, e);
    Contract.require(ename != null);

    setType(ename);
    isInstanceOf = isInstance;
    if (isInstance == false) {
      contentModel = new ContentModelImpl(e, this, true);
      attrSet = new AttrSetImpl(e, ename);
    }
  }

  public ElementTypeImpl(String ename, QName pname, Schema e, boolean isInstance)
    throws ASTException
  {
    // Same as the String form, with the parent given as a qualified name.
    super(pname, e);
    Contract.require(ename != null);

    setType(ename);
    isInstanceOf = isInstance;

    if (isInstance == false) {
      contentModel = new ContentModelImpl(e, this, true);
      attrSet = new AttrSetImpl(e, ename);
    }
  }

  public ElementTypeImpl(String ename, ElementType dt, Schema e, boolean isInstance)
  throws ASTException
  {
    // Same as the other forms, with the parent given as an element type object.
    super(dt, e);
    Contract.require(ename != null);
    setType(ename);
    isInstanceOf = isInstance;
    if(isInstance == false)
    {
      contentModel = new ContentModelImpl(e, this, true);
      attrSet = new AttrSetImpl(e, ename);
    }
  }

  //////////////////////////////////////////////////
  // ElementType methods
  //////////////////////
  public AttrDef[] getAttributes()
  {
    return attrSet.getAttributes();
  }

  //////////////////////////////////////////////////
  // ConentModel methods
  //////////////////////
  public Occurance[] getContents()
  {
    return contentModel.getContents();
  }

  public void setContents(Occurance[] arg) throws ASTException
  {
    contentModel.setContents(arg);
  }

  public Occurance[] copyContents() throws ASTException {
    return contentModel.copyContents();
  }

  public void setContentAt(int index, Occurance content)
    throws ASTException
  {
    contentModel.setContentAt(index, content);
  }

  public void setConnector(int candidate)
  {
    // Only the connector values 0 and 1 are accepted; any other value fails the contract before it
    // reaches the content model.
    Contract.require (candidate == 0 || candidate == 1);
    contentModel.setConnector(candidate);
  }

  //////////////////////////////////////////////////
  // ElementType methods
  //////////////////////
  public AttrSet getAttrs()
  {
    return attrSet;
  }

  public void setAttrs(AttrSet attrs)
  {
    // A null attribute set is refused, so setAttrs cannot clear the field.
    Contract.require(attrs != null);
    attrSet = attrs;
  }

  public int getConnector()
  {
    return contentModel.getConnector();
  }

  public ContentModel copy() throws ASTException
  {
    return contentModel.copy();
  }

  //////////////////////////////////////////////////
  // from backendAccess
  /////////////////////
  public AttrSet[] getImplements()
  throws ASTException
  {
    return attrSet.getImplements();
  }

  public void setImplements(AttrSet[] candidates)
  {
    attrSet.setImplements(candidates);
  }

  public void setImplements(String[] candidates)
  {
    attrSet.setImplements(candidates);
  }

  public void setImplements(QName[] candidates)
  {
    attrSet.setImplements(candidates);
  }

  public DefinitionType getDefinition(String candidate)
  {
    return attrSet.getDefinition(candidate);
  }

  public void setDefinition(DefinitionType candidate)
  {
    try {
      attrSet.setDefinition(candidate);
    } catch (ASTException e) {
      // The attribute set's ASTException becomes a failed contract, because this method declares
      // no checked exception.
      Contract.require(false, "attr set set definition never throws this exception");
    }

  }

  public DefinitionType[] getDefinitions()
  {
    return attrSet.getDefinitions();
  }

  public boolean doesImplement(AttrSet candidate)
  {
    return attrSet.doesImplement(candidate);
  }

  public boolean doesImplement(String candidate)
  throws ASTException
  {
    return attrSet.doesImplement(candidate);
  }

  public boolean isDefined(String candidate)
  {
    return attrSet.isDefined(candidate);
  }

  public boolean isDefined(DefinitionType candidate)
  {
    return attrSet.isDefined(candidate);
  }

  public void checkRI() throws ASTException
  {
    super.checkRI();
    // A parent reference is required here, although initializeType also runs without one.
    Contract.require(parent != null);

    DefinitionType p = parent.getType();
    if(p != null)
    {
      // Anonymous types are refused even when they are ElementTypeImpl objects.
      if (!(p instanceof ElementTypeImpl) || (p instanceof AnonType))
      {
        throw ASTException.createParentIsNotElementTypeException(
          "element " + getQType() +
          " has parent which is not an elementtype",
          environment.getLocationStorage().getLocation(this),
          getQType().getLocalName(),
          parent.getType().getQType().getLocalName()
        );
      }
    }

    // Each helper is checked only when present, which covers instances built without their own
    // model or attribute set.
    if(contentModel != null)
      contentModel.checkRI();

    if(attrSet != null)
      attrSet.checkRI();
  }

  public boolean isChoice() {
    return contentModel.isChoice();
  }

  public ContentModel getModel()
  {
    return contentModel;
  }

  public void setModel(ContentModel cm)
  {
    // A null model is refused, so an instance that shares its parent's model can only be pointed
    // at another real model.
    Contract.require( cm != null);
    contentModel = cm;
  }

  public ContentModel copyModel() throws ASTException
  {
    return contentModel.copy();
  }

  public void setMixedModel(boolean b)
  {
    contentModel.setMixedModel(b);
  }

  public boolean getMixedModel() throws ASTException
  {
    return contentModel.getMixedModel();
  }
}
