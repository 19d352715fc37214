/*
 * Holds a ListOfReferenceCoded element: an array of ReferenceCoded children, an attribute set, and
 * the namespace and URN settings that ListOfReferenceCodedDocument reads when writing. toStream
 * wraps this object in a new ListOfReferenceCodedDocument and writes it. getMarshalDocument
 * instead returns one document shared by all instances. Every constructor sets the local type, URN
 * and package and installs a new attribute set.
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

public class ListOfReferenceCodedImpl
  extends ElementTypeImpl
  implements ListOfReferenceCoded
{
  /**
   * Created on the first getMarshalDocument call and then shared by every instance. It holds no
   * element, which is enough because acceptVisitor works only on its argument.
   */
  private static ListOfReferenceCodedDocument mdoc = null;

  /**
   * Stored by reference when set. While it is null, indexed access always throws and the document
   * write throws EventNotDefinedException.
   */
  private ReferenceCoded[] referenceCoded = null;
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, this replaces the URN in the document start written by
   * ListOfReferenceCodedDocument.toStream.
   */
  protected String _piUrn = null;

  
  public ListOfReferenceCodedAttributes getListOfReferenceCodedAttributes()
  {
      // Each constructor here sets _attr to a ListOfReferenceCodedAttributesImpl, so the cast
      // holds for objects built by this class.
      return (ListOfReferenceCodedAttributes) this._attr;
  }

  public Attributes getAttributes()
  {
      return this._attr;
  }
  
  public void setReferenceCoded(ReferenceCoded value, int index)
       throws EventIllegalValueException
  {
    // Valid indexes run from 0 to length-1. With a 3-element array, index 3 or -1 throws, and with
    // no array every index throws. The array is never grown.
    if ((this.referenceCoded == null) || (index >= this.referenceCoded.length) || (index < 0))
        throw new EventIllegalValueException("Array index " + index +
           "out of bounds.", "setReferenceCoded", index);
    this.referenceCoded[index] = value;
  }
    
  public ReferenceCoded getReferenceCoded(int index)
       throws EventIllegalValueException
  {
    if ((this.referenceCoded == null) || (index >= this.referenceCoded.length) || (index < 0))
        throw new EventIllegalValueException("Array index " + index +
           "out of bounds.", "getReferenceCoded", index);
    return this.referenceCoded[index];
  }

  public void setReferenceCoded(ReferenceCoded[] values)
       throws EventIllegalValueException
  {
  
    // Only null is rejected. An empty array is accepted and produces an element with no children.
    if (values == null)
        throw new EventIllegalValueException("Array length out of bounds.",
              "setReferenceCoded", "*", 1);
      this.referenceCoded = values;
  }

  public ReferenceCoded[] getReferenceCoded()
  {
    return this.referenceCoded;
  }

  public void toStream(Writer osw) throws IOException, ConstraintViolationException
  {
    ListOfReferenceCodedDocument pd = new ListOfReferenceCodedDocument(this);
    pd.toStream(osw);
  }

  public MarshalDocument getMarshalDocument()
  {
    if (mdoc == null)
    {
      mdoc = new ListOfReferenceCodedDocument();
    }
    
    return (MarshalDocument) mdoc;
  }

  public void addToNamespaceList(Object decl)
  {
    // The list is created lazily, so getNamespaceDecls returns null until the first add.
    // Duplicates are kept.
    if (_nsVector == null)  
      _nsVector = new Vector();

    _nsVector.addElement(decl);
  }

  public void setDefaultNamespace( String ns)
  {
    _defaultNS = ns;
  }

  public void setPIUrn( String piUrn)
  {
    _piUrn = piUrn;
  }

  public Vector getNamespaceDecls()
  {
    return _nsVector;
  }

  public String getDefaultNamespace()
  {
    return _defaultNS;
  }

  public String getPIUrn()
  {
    return _piUrn;
  }

  /**
   * Takes its type from DOC_TYPE and uses a freshly created Uuid as its identity.
   */
  public ListOfReferenceCodedImpl()
  {
    super(DOC_TYPE, Uuid.create());

    setLocalType("ListOfReferenceCoded");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");

    this._attr = new ListOfReferenceCodedAttributesImpl();
  }

  public ListOfReferenceCodedImpl(QName doc_type, Identity _identity)
  {
    super(doc_type, _identity);

    setLocalType("ListOfReferenceCoded");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");

    this._attr = new ListOfReferenceCodedAttributesImpl();
  }

  public ListOfReferenceCodedImpl(QName doc_type, Identity _identity, ReferenceCoded[]
        referenceCoded)
       throws ConstraintViolationException
  {
    super(doc_type, _identity);

    setLocalType("ListOfReferenceCoded");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");

    this._attr = new ListOfReferenceCodedAttributesImpl();
    // A null array makes this constructor throw from setReferenceCoded.
    setReferenceCoded(referenceCoded);
  }
}
