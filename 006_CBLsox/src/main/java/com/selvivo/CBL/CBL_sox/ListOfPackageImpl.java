/*
 * Holds one ListOfPackage element: an array of Package children, an empty attribute object, and
 * namespace and processing-instruction URN settings that are read when it is written. toStream
 * wraps this element in a new ListOfPackageDocument; getMarshalDocument returns a single shared
 * document through which a parent writes it as a child.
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
 * Soxt java class file for: ListOfPackageImpl
 */
public class ListOfPackageImpl extends ElementTypeImpl implements ListOfPackage
{
  /**
   * Static and lazily created, so all instances share it; it holds no element and works only
   * through acceptVisitor.
   */
  private static ListOfPackageDocument mdoc = null;

  private Package[] packages = null;
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  protected String _piUrn = null;

  public ListOfPackageAttributes getListOfPackageAttributes()
  {
    return (ListOfPackageAttributes)super._attr;
  }

  public Attributes getAttributes()
  {
    return super._attr;
  }

  /**
   * Sets the Package.
   *
   * @param Package
   */
  public void setPackage(Package s, int index)
    throws EventIllegalValueException
  {
    // Requires an array set beforehand and an index from 0 to length-1; for length 2, index 2
    // throws and the array is not extended.
    if ( (packages == null) || (index >= packages.length) || (index < 0))
    {
      throw new EventIllegalValueException("Array index " + index +
        "out of bounds.", "setPackage", index);
    }
    packages[index] = s;
  }

  /**
   * Gets the Package.
   *
   * @param int index
   */
  public Package getPackage(int index)
    throws EventIllegalValueException
  {
    if ( (packages == null) || (index >= packages.length) || (index < 0))
    {
      throw new EventIllegalValueException("Array index " + index +
        "out of bounds.", "getPackage", index);
    }
    return packages[index];
  }

  /**
   * Sets the Package array.
   *
   * @param Package[]
   */
  public void setPackage(Package[] s)
    throws EventIllegalValueException
  {
    // Only null is rejected; a zero-length array is stored, and the caller's array itself is kept,
    // not a copy.
    if (s == null)
    {
      throw new EventIllegalValueException(
        ("Array length out of bounds."),
        "setPackage", "*", 1);
    }
    packages = s;
  }

  /**
   * Gets the Package array.
   *
   * @return Package[]
   */
  public Package[] getPackage()
  {
    return packages;
  }

  public void toStream(Writer w)
    throws IOException, ConstraintViolationException
  {
    // The new document has no instance name, so the element is written with a null name.
    ListOfPackageDocument pd = new ListOfPackageDocument(this);
    pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument()
  {
    if (mdoc == null)
    {
      mdoc = new ListOfPackageDocument();
    }
    return (MarshalDocument)mdoc;
  }

  public void addToNamespaceList(Object d)
  {
    if (_nsVector == null)
    {
      // Created on first use, so getNamespaceDecls returns null before any add.
      _nsVector = new Vector();
    }
    _nsVector.addElement(d);
  }

  public void setDefaultNamespace(String ns)
  {
    _defaultNS = ns;
  }

  public void setPIUrn(String s)
  {
    // ListOfPackageDocument.toStream prefers this value over the URN when opening the document.
    _piUrn = s;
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


  public ListOfPackageImpl()
  {
    // A fresh Uuid identity is made for each element built this way.
    super(ListOfPackage.DOC_TYPE, Uuid.create());
    this.setLocalType("ListOfPackage");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    // The String argument selects the package-name setter, not the Package array setter declared
    // here for the children.
    this.setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfPackageAttributesImpl();
  }

  public ListOfPackageImpl(QName doc_type, Identity _identity)
  {
    super(doc_type, _identity);
    this.setLocalType("ListOfPackage");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfPackageAttributesImpl();
  }

  public ListOfPackageImpl(QName doc_type, Identity _identity, Package[] packages)
    throws ConstraintViolationException
  {
    super(doc_type, _identity);
    this.setLocalType("ListOfPackage");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfPackageAttributesImpl();
    // A null packages argument fails here through the array setter's null check.
    setPackage(packages);
  }
}
