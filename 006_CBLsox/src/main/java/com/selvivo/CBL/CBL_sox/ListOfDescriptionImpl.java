/*
 * Holds a ListOfDescription element: an array of Description children, an attributes object, and
 * namespace and processing-instruction URN settings that are read when it is written. Every
 * constructor sets the local type, URN and package and installs a new
 * ListOfDescriptionAttributesImpl as _attr. toStream wraps this element in a new
 * ListOfDescriptionDocument. getMarshalDocument instead hands out one static, lazily created
 * document that holds no element; a parent's acceptVisitor uses it to visit this element as a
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

public class ListOfDescriptionImpl extends ElementTypeImpl implements ListOfDescription

{
  /**
   * Shared by all instances and created on the first getMarshalDocument call. It holds no element,
   * so only its acceptVisitor, which takes the element as an argument, is useful.
   */
  private static com.selvivo.CBL.CBL_sox.ListOfDescriptionDocument mdoc = null;

  /**
   * Stays null until an array is set; the document writer throws EventNotDefinedException while it
   * is null.
   */
  private Description descriptions__ [] ;

protected Vector _nsVector = null;

protected String _defaultNS = null;

/**
 * When non-null it replaces the URN as the identifier passed to beginDocument.
 */
protected String _piUrn = null;



  public ListOfDescriptionAttributes getListOfDescriptionAttributes()
  {
    return (ListOfDescriptionAttributes)this._attr;
  }

  public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes()
  {
return this._attr;
  }



  /**
   * Replaces one slot in the existing array and never grows it. With a 3-element array, index 3 or
   * -1 throws EventIllegalValueException, and any index throws while no array is set.
   */
  public void setDescription( Description description, int index )
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
    if(descriptions__ == null || index >= descriptions__.length || index < 0)
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+ index + "out of bounds.","setDescription" , index);
    this.descriptions__[index] = description;
  }

  public Description getDescription( int index)
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
    if(descriptions__ == null || index >= descriptions__.length || index < 0)
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+ index + "out of bounds.","getDescription" , index);
    return descriptions__[index];
  }

  /**
   * Stores the caller's array reference, so later changes to that array show through this element.
   * Null is rejected; an empty array is accepted.
   */
  public void setDescription( Description values__[] )
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
    if(values__ == null)
      throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array length out of bounds.","setDescription",  "*", 1);
    this.descriptions__ = values__;
  }
  /**
   * Returns the stored array itself, or null before one is set.
   */
  public Description[] getDescription() {
    return descriptions__;
  }

  // runtime function to write document to output stream.
  public void toStream(Writer w) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    // A new document is built on each call, so the instance name written is always null.
    ListOfDescriptionDocument pd = new ListOfDescriptionDocument(this);

    pd.toStream(w);
  }

  // shared document object that can be written to output stream.
  public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument() {
    if (mdoc == null)
    {
      mdoc = new ListOfDescriptionDocument();
    }
    return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument)mdoc;
  }


  /**
   * The vector is created on the first declaration; until then getNamespaceDecls returns null.
   * Duplicate declarations are kept.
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
  public ListOfDescriptionImpl()
  {
    // A new element gets the interface's DOC_TYPE and a freshly created identity from Uuid.create.
    super(ListOfDescription.DOC_TYPE, Uuid.create());

    this.setLocalType("ListOfDescription");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

    super._attr = new ListOfDescriptionAttributesImpl();
  }

  public ListOfDescriptionImpl(QName doc_type, Identity _identity)
  {
  super(doc_type, _identity);

  this.setLocalType("ListOfDescription");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

  super._attr = new ListOfDescriptionAttributesImpl();
  }

  /**
   * The array goes through setDescription, so a null array is rejected as it is by the setter.
   */
  public ListOfDescriptionImpl(QName doc_type, Identity _identity, Description value1__[])
         throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException  {
    super(doc_type, _identity);

    this.setLocalType("ListOfDescription");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

    super._attr = new ListOfDescriptionAttributesImpl();
        this.setDescription(value1__);
  }
}
