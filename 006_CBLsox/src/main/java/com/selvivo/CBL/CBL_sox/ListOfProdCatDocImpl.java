/*
 * Holds one list element: an array of ProdCatDoc children, an attributes object, a namespace list,
 * a default namespace and an optional PI URN. Every constructor fixes the local type, URN and
 * package and attaches fresh attributes. toStream hands this node to a new
 * ListOfProdCatDocDocument, which visits the attributes and each non-null child and opens the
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
 * A class for ListOfProdCatDoc
 */
public class ListOfProdCatDocImpl extends ElementTypeImpl implements ListOfProdCatDoc {

/**
 * This members are non-final.
 */
private static ListOfProdCatDocDocument mdoc = null;
 /**
  * Stays null until an array is set; while null, every indexed get or set throws, and marshalling
  * throws EventNotDefinedException.
  */
 private ProdCatDoc[] prodCatDocs = null;


/**
 * Get the attributes associated with this node
 */
public ListOfProdCatDocAttributes getListOfProdCatDocAttributes() {
  // Casts the attributes stored by the constructors; any other type put into _attr would make this
  // cast fail.
  return (ListOfProdCatDocAttributes) super._attr;
}


/**
 * This method overrides the base class
 */
public Attributes getAttributes() {
  return (Attributes) super._attr;
}


/**
 * This method sets the prodCatDoc
 */
public void
setProdCatDoc(ProdCatDoc value, int index) throws EventIllegalValueException
{
 // The index must lie in 0..length-1 of an existing array: with length 2, index 1 is stored while
 // 2 or -1 throws.
 if ( ( prodCatDocs != null ) && ( index < prodCatDocs.length ) && ( index >= 0 ) )
        prodCatDocs[index] = value;
  else throw new EventIllegalValueException("Array index " + index + "out of bounds." , "setProdCatDoc" , index );
}
/**
 * This method gets the prodCatDoc for the list
 */
public ProdCatDoc
getProdCatDoc(int index) throws EventIllegalValueException
{
 if ( ( prodCatDocs != null ) && ( index < prodCatDocs.length ) && ( index >= 0 ) )
        return prodCatDocs[index];
  else throw new EventIllegalValueException("Array index " + index + "out of bounds." , "getProdCatDoc" , index );
}
/**
 * This method sets the prodCatDoc
 */
public void
setProdCatDoc(ProdCatDoc [] values) throws EventIllegalValueException
{
  // A null array is refused, but an empty array is accepted and marshals no children.
  if ( values == null )
        throw new EventIllegalValueException("Array length out of bounds." , "setProdCatDoc" , "*" , 1 );
       // Keeps the caller's array itself, so later changes to it show up here and in marshalling.
       prodCatDocs = values;
}
/**
 * This method gets the prodCatDoc for the list
 */
public ProdCatDoc[] getProdCatDoc() {
  return prodCatDocs;
}


/**
 * This method marshals this object to the writer
 */
 public void toStream(Writer w) throws IOException,ConstraintViolationException
 {
  ListOfProdCatDocDocument pd = new ListOfProdCatDocDocument(this);
  pd.toStream(w);
 }

 public MarshalDocument getMarshalDocument () {
  // Created on first call and then reused by every instance because the field is static; it wraps
  // no element, so callers pass the element to its acceptVisitor.
  if (mdoc == null) mdoc = new ListOfProdCatDocDocument();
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



  public ListOfProdCatDocImpl() {
    // Each instance built this way gets a new Uuid as its identity.
    super(ListOfProdCatDoc.DOC_TYPE,Uuid.create());
    setLocalType("ListOfProdCatDoc");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfProdCatDocAttributesImpl();
  }

  public ListOfProdCatDocImpl(QName doc_type,Identity _identity) {
    super(doc_type,_identity);
    setLocalType("ListOfProdCatDoc");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfProdCatDocAttributesImpl();
  }


  public ListOfProdCatDocImpl(QName doc_type,Identity _identity
    ,ProdCatDoc[] prodCatDocs 
  ) throws ConstraintViolationException {
    super(doc_type,_identity);
    setLocalType("ListOfProdCatDoc");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfProdCatDocAttributesImpl();

    // Goes through the array setter, so a null array throws EventIllegalValueException here.
    setProdCatDoc(prodCatDocs );
  }

}
