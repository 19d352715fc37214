/*
 * In-memory ListOfPackageType that holds the PackageType array, an attribute object, and the
 * namespace and URN settings used when writing. Every constructor fixes the local type, URN and
 * package and creates a fresh attribute object. toStream wraps this object in a new
 * ListOfPackageTypeDocument. getMarshalDocument instead hands out one document shared by all
 * instances, so a parent's traversal can nest this element.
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

/** ListOfPackageType
 *
 */

public class ListOfPackageTypeImpl
       extends ElementTypeImpl
       implements ListOfPackageType
{
  /**
   * Static, so every instance shares the single document created on the first getMarshalDocument
   * call; its obj field stays null.
   */
  private static ListOfPackageTypeDocument mdoc = null;
  /**
   * Null until an array is set. While it is null, both indexed accessors throw, and the document's
   * acceptVisitor throws EventNotDefinedException.
   */
  private PackageType[] packageTypes = null;
  /**
   * Created lazily by addToNamespaceList, so getNamespaceDecls returns null until the first add.
   */
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, ListOfPackageTypeDocument.toStream passes this to beginDocument in place of
   * getURN().
   */
  protected String _piUrn = null;

  public ListOfPackageTypeImpl()
  {
    super(ListOfPackageType.DOC_TYPE, Uuid.create());
    this.setLocalType("ListOfPackageType");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

    // getListOfPackageTypeAttributes casts this object back to the list-specific interface.
    _attr = new ListOfPackageTypeAttributesImpl();
  }

  public ListOfPackageTypeImpl(QName doc_type, Identity _identity)
  {
    super(doc_type, _identity);
    this.setLocalType("ListOfPackageType");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

    _attr = new ListOfPackageTypeAttributesImpl();
  }

  public ListOfPackageTypeImpl(QName doc_type, Identity _identity, PackageType[] packageTypes)
  throws ConstraintViolationException
  {
    super(doc_type, _identity);
    this.setLocalType("ListOfPackageType");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

    _attr = new ListOfPackageTypeAttributesImpl();
    // A null array makes setPackageType throw EventIllegalValueException out of this constructor.
    this.setPackageType(packageTypes);
  }

  /**
  * Get an object to interface to attributes.
  */

  public ListOfPackageTypeAttributes getListOfPackageTypeAttributes()
  {
    return(ListOfPackageTypeAttributes)_attr;
  }

  public Attributes getAttributes()
  {
    return _attr;
  }

  /**
   * Set Method for PackageType
   */

  public void setPackageType(PackageType packageType, int index)
  throws EventIllegalValueException
  {
    // Valid indexes run from 0 to length-1. For a length-2 array, index 1 is stored, while 2 or -1
    // throws. The array never grows here.
    if(this.packageTypes == null || index >= this.packageTypes.length || index < 0) {
      throw new EventIllegalValueException("Array index "+index+"out of bounds.","setPackageType",index);
    }
    this.packageTypes[index] = packageType;
  }

  /**
   * Get Method for PackageType
   */

  public PackageType getPackageType(int index)
  throws EventIllegalValueException
  {
    if(this.packageTypes == null || index >= this.packageTypes.length || index < 0) {
      throw new EventIllegalValueException("Array index "+index+"out of bounds.","getPackageType",index);
    }
    return this.packageTypes[index];
  }

  /**
   * Array Set Method for PackageType
   */

  public void setPackageType(PackageType[] packageTypes)
  throws EventIllegalValueException
  {
    // An empty array passes this check; only null is refused.
    if(packageTypes == null) {
      throw new EventIllegalValueException("Array length out of bounds.","setPackageType","*", 1);
    }
    // The caller's array is kept by reference, so later changes to it show through getPackageType
    // and in marshalling.
    this.packageTypes = packageTypes;
  }

  /**
   * Array Get Method for PackageType
   */

  public PackageType[] getPackageType()
  {
    // Returns the stored array itself, so writing into it changes this element.
    return this.packageTypes;
  }

  /**
   * To stream document using given output stream writer
   */

  public void toStream(Writer w)
  throws IOException, ConstraintViolationException
  {
    ListOfPackageTypeDocument pd = new ListOfPackageTypeDocument(this);
    pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument() {
    // this.mdoc refers to the static field, so the first call from any instance creates the
    // document.
    if( this.mdoc == null )
      this.mdoc = new ListOfPackageTypeDocument();

    return (MarshalDocument) this.mdoc;
  }

  public void addToNamespaceList( Object namespace )
  {
    if ( _nsVector == null ) {
      _nsVector = new Vector();
    }
    _nsVector.addElement( namespace );
  }


  public void setDefaultNamespace(String ns)
  {
    _defaultNS = ns;
  }

  public void setPIUrn(String piUrn)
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

}
