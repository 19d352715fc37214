/*
 * Holds one list element: an array of ProdCatAction children, an attributes object, a namespace
 * list, a default namespace and an optional PI URN. Every constructor fixes the local type, URN
 * and package and attaches fresh attributes. toStream hands this node to a new
 * ListOfProdCatActionDocument, which visits the attributes and each non-null child and opens the
 * document with the PI URN when set, else with the URN.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * A class for ListOfProdCatAction
 */
public class ListOfProdCatActionImpl extends ElementTypeImpl implements ListOfProdCatAction {

/**
 * This members are non-final.
 */
private static ListOfProdCatActionDocument mdoc = null;
 /**
  * Stays null until an array is set; while null, every indexed get or set throws, and marshalling
  * throws EventNotDefinedException.
  */
 private ProdCatAction[] prodCatActions = null;


/**
 * Get the attributes associated with this node
 */
public ListOfProdCatActionAttributes getListOfProdCatActionAttributes() {
  // Casts the attributes stored by the constructors; any other type put into _attr would make this
  // cast fail.
  return (ListOfProdCatActionAttributes) super._attr;
}


/**
 * This method overrides the base class
 */
public Attributes getAttributes() {
  return (Attributes) super._attr;
}


/**
 * This method sets the prodCatAction
 */
public void
setProdCatAction(ProdCatAction value, int index) throws EventIllegalValueException
{
 // The index must lie in 0..length-1 of an existing array: with length 3, index 2 is stored while
 // 3 or -1 throws.
 if ( ( prodCatActions != null ) && ( index < prodCatActions.length ) && ( index >= 0 ) )
        prodCatActions[index] = value;
  else throw new EventIllegalValueException("Array index " + index + "out of bounds." , "setProdCatAction" , index );
}
/**
 * This method gets the prodCatAction for the list
 */
public ProdCatAction
getProdCatAction(int index) throws EventIllegalValueException
{
 if ( ( prodCatActions != null ) && ( index < prodCatActions.length ) && ( index >= 0 ) )
        return prodCatActions[index];
  else throw new EventIllegalValueException("Array index " + index + "out of bounds." , "getProdCatAction" , index );
}
/**
 * This method sets the prodCatAction
 */
public void
setProdCatAction(ProdCatAction [] values) throws EventIllegalValueException
{
  // A null array is refused, but an empty array is accepted and marshals no children.
  if ( values == null )
        throw new EventIllegalValueException("Array length out of bounds." , "setProdCatAction" , "*" , 1 );
       // Keeps the caller's array itself, so later changes to it show up here and in marshalling.
       prodCatActions = values;
}
/**
 * This method gets the prodCatAction for the list
 */
public ProdCatAction[] getProdCatAction() {
  return prodCatActions;
}


/**
 * This method marshals this object to the writer
 */
 public void toStream(Writer w) throws IOException,ConstraintViolationException
 {
  ListOfProdCatActionDocument pd = new ListOfProdCatActionDocument(this);
  pd.toStream(w);
 }

 public MarshalDocument getMarshalDocument () {
  // Created on first call and then reused by every instance because the field is static; it wraps
  // no element, so callers pass the element to its acceptVisitor.
  if (mdoc == null) mdoc = new ListOfProdCatActionDocument();
  return mdoc;
 }


protected Vector _nsVector = null;
public void addToNamespaceList(Object d)
{
  // Created on the first add, so getNamespaceDecls returns null until something is added.
  if (_nsVector == null) _nsVector = new Vector();
  _nsVector.addElement(d);
}

protected String _defaultNS = null;
/**
 * When not null, the document's toStream passes this to beginDocument in place of the URN.
 */
protected String _piUrn = null;

public void setDefaultNamespace(String ns)
{
  _defaultNS = ns;
}

public void setPIUrn(String s)
{
  _piUrn = s;
}

public Vector getNamespaceDecls() { return _nsVector; }
public String getDefaultNamespace() { return _defaultNS; }
public String getPIUrn() { return _piUrn; }



  public ListOfProdCatActionImpl() {
    // Each instance built this way gets a new Uuid as its identity.
    super(ListOfProdCatAction.DOC_TYPE,Uuid.create());
    setLocalType("ListOfProdCatAction");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfProdCatActionAttributesImpl();
  }

  public ListOfProdCatActionImpl(QName doc_type,Identity _identity) {
    super(doc_type,_identity);
    setLocalType("ListOfProdCatAction");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfProdCatActionAttributesImpl();
  }


  public ListOfProdCatActionImpl(QName doc_type,Identity _identity
    ,ProdCatAction[] prodCatActions 
  ) throws ConstraintViolationException {
    super(doc_type,_identity);
    setLocalType("ListOfProdCatAction");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfProdCatActionAttributesImpl();

    // Goes through the array setter, so a null array throws EventIllegalValueException here.
    setProdCatAction(prodCatActions );
  }

}
