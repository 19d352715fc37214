/*
 * Holds a ListOfDimension element: its Dimension children, an attributes object, namespace
 * declarations, a default namespace and an optional PI URN used for the document header. All three
 * constructors set the local type, URN and package and put a new ListOfDimensionAttributesImpl
 * into _attr. toStream writes through a fresh ListOfDimensionDocument, whereas getMarshalDocument
 * returns one static document without an element, which parents use to visit this element as a
 * child.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ListOfDimensionImpl extends ElementTypeImpl implements ListOfDimension

{
  /**
   * Created on the first getMarshalDocument call and shared across instances. It carries no
   * element, and callers pass the element to its acceptVisitor.
   */
  private static com.selvivo.CBL.CBL_sox.ListOfDimensionDocument mdoc = null;

  /**
   * Null until set; while it is null, writing the element throws EventNotDefinedException.
   */
  private Dimension dimensions__ [] ;

protected Vector _nsVector = null;

protected String _defaultNS = null;

/**
 * If set, beginDocument receives this instead of the URN.
 */
protected String _piUrn = null;



  public ListOfDimensionAttributes getListOfDimensionAttributes()
  {
    return (ListOfDimensionAttributes)this._attr;
  }

  public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes()
  {
return this._attr;
  }



  /**
   * Only overwrites an existing slot. For a 2-element array, indexes 0 and 1 work, while 2 or -1
   * throws EventIllegalValueException; every index throws before an array is set.
   */
  public void setDimension( Dimension dimension, int index )
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
    if(dimensions__ == null || index >= dimensions__.length || index < 0)
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+ index + "out of bounds.","setDimension" , index);
    this.dimensions__[index] = dimension;
  }

  public Dimension getDimension( int index)
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
    if(dimensions__ == null || index >= dimensions__.length || index < 0)
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+ index + "out of bounds.","getDimension" , index);
    return dimensions__[index];
  }

  /**
   * Keeps the caller's array reference, so later changes to it are visible here. A null array is
   * rejected, and an empty array is allowed.
   */
  public void setDimension( Dimension values__[] )
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
    if(values__ == null)
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array length out of bounds.","setDimension",  "*", 1);
    this.dimensions__ = values__;
  }
  /**
   * Returns the internal array itself, or null if none was set.
   */
  public Dimension[] getDimension() {
    return dimensions__;
  }

  // runtime function to write document to output stream.
  public void toStream(Writer w) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    // Wraps this element in a new document without an instance name on each call.
    ListOfDimensionDocument pd = new ListOfDimensionDocument(this);

    pd.toStream(w);
  }

  // shared document object that can be written to output stream.
  public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument() {
    if (mdoc == null)
    {
      mdoc = new ListOfDimensionDocument();
    }
    return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument)mdoc;
  }


  /**
   * The vector is created lazily, so getNamespaceDecls returns null before the first add.
   * Declarations are appended without removing duplicates.
   */
  public void addToNamespaceList(Object namespaceDecl) {
   if (_nsVector == null) {
     _nsVector = new Vector();
   }
   _nsVector.addElement(namespaceDecl);
  }

  public void setDefaultNamespace(String ns) {
   _defaultNS = ns;
  }

  public void setPIUrn(String piUrn) {
   _piUrn = piUrn;
  }

  public Vector getNamespaceDecls() {
   return _nsVector;
  }

  public String getDefaultNamespace() {
   return _defaultNS;
  }

  public String getPIUrn() {
   return _piUrn;
  }


  // constructors
  public ListOfDimensionImpl()
  {
    // Uses the interface DOC_TYPE and a new identity from Uuid.create.
    super(ListOfDimension.DOC_TYPE, Uuid.create());

    this.setLocalType("ListOfDimension");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

    super._attr = new ListOfDimensionAttributesImpl();
  }

  public ListOfDimensionImpl(QName doc_type, Identity _identity)
  {
  super(doc_type, _identity);

  this.setLocalType("ListOfDimension");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

  super._attr = new ListOfDimensionAttributesImpl();
  }

  /**
   * Delegates to setDimension, so a null array is refused here as well.
   */
  public ListOfDimensionImpl(QName doc_type, Identity _identity, Dimension value1__[])
         throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException  {
    super(doc_type, _identity);

    this.setLocalType("ListOfDimension");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

    super._attr = new ListOfDimensionAttributesImpl();
        this.setDimension(value1__);
  }
}
