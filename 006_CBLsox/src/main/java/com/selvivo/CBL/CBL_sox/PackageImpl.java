/*
 * Holds a Package element's five child lists and its attributes object, and hands writing to a
 * PackageDocument. All three constructors set the local type, URN and Java package and create a
 * new PackageAttributesImpl; the fullest constructor then stores the five lists through the plain
 * setters. Namespace declarations, a default namespace and a PI URN are kept per instance for the
 * marshalling code to read. getMarshalDocument instead returns one static document shared by every
 * instance and created on its first call.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * <h3>Class PackageImpl</h3>
 * Implementation of object type Package.
 */
public class PackageImpl extends ElementTypeImpl implements Package
{
  
  /*
   * members
   */
  private static PackageDocument mdoc = null;
  /**
   * Child lists start null; the setters store whatever reference they get, so null means the child
   * is absent.
   */
  private ListOfPackageInfo listOfPackageInfo = null;
  private ListOfPackageType listOfPackageType = null;
  private ListOfDimension listOfDimension = null;
  private ListOfPackageMark listOfPackageMark = null;
  private ListOfLangString markText = null;
  
  /*
   * methods
   */
  
  /**
   * Getter for packageAttributes
   */
  public PackageAttributes getPackageAttributes() {
    // The cast relies on every constructor having stored a PackageAttributesImpl in _attr.
    return (PackageAttributes)_attr;
  }
  
  /**
   * Getter for attributes
   */
  public Attributes getAttributes() {
    return _attr;
  }
    
  /**
   * Setter for listOfPackageInfo
   */
  public void setListOfPackageInfo(ListOfPackageInfo s) {
    listOfPackageInfo = s;
  }
  
  /**
   * Getter for listOfPackageInfo
   */
  public ListOfPackageInfo getListOfPackageInfo() {
    return listOfPackageInfo;
  }
  
  /**
   * Setter for listOfPackageType
   */
  public void setListOfPackageType(ListOfPackageType s) {
    listOfPackageType = s;
  }
  
  /**
   * Getter for listOfPackageType
   */
  public ListOfPackageType getListOfPackageType() {
    return listOfPackageType;
  }
  
  /**
   * Setter for listOfDimension
   */
  public void setListOfDimension(ListOfDimension s) {
    listOfDimension = s;
  }
  
  /**
   * Getter for listOfDimension
   */
  public ListOfDimension getListOfDimension() {
    return listOfDimension;
  }
  
  /**
   * Setter for listOfPackageMark
   */
  public void setListOfPackageMark(ListOfPackageMark s) {
    listOfPackageMark = s;
  }
  
  /**
   * Getter for listOfPackageMark
   */
  public ListOfPackageMark getListOfPackageMark() {
    return listOfPackageMark;
  }
  
  /**
   * Setter for markText
   */
  public void setMarkText(ListOfLangString s) {
    markText = s;
  }
  
  /**
   * Getter for markText
   */
  public ListOfLangString getMarkText() {
    return markText;
  }
  
  
  /**
   * Method for writing Package to Writer
   * @param w java.io.Writer
   */
  public void toStream(Writer w) throws IOException, ConstraintViolationException {
    // Each call builds a new PackageDocument bound to this element, unlike the shared instance
    // from getMarshalDocument.
    PackageDocument pd = new PackageDocument(this);
    pd.toStream(w);
  }
  
  /**
   * Implementation of abstract method getMarshalDocument() defined in class
   * ElementTypeImpl
   */
  public MarshalDocument getMarshalDocument() {
    // Created lazily on the first call and kept in a static field, so every PackageImpl gets the
    // same object, which has no element bound to it.
    if( mdoc == null ) mdoc = new PackageDocument();
    return (MarshalDocument) mdoc;
  }
  
  protected Vector _nsVector = null;
  public void addToNamespaceList(Object d) {
    // The vector exists only after the first add, so getNamespaceDecls returns null until then.
    if( _nsVector == null ) _nsVector = new Vector();
    _nsVector.addElement(d);
  }
  
  protected String _defaultNS = null;
  public void setDefaultNamespace(String ns) {
    _defaultNS = ns;
  }
  
  /**
   * Stays null unless set, and null leaves the element's own URN in use wherever the URN is
   * chosen.
   */
  protected String _piUrn = null;
  public void setPIUrn(String s) {
    _piUrn = s;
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
  
  
  /**
   * Constructor for object type Package
   */
  public PackageImpl()
  {
    // Uses the DOC_TYPE constant and a new Uuid, so each default-constructed element gets its own
    // identity.
    super(DOC_TYPE, Uuid.create());
    setLocalType("Package");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    // Each instance gets its own attributes object, which the getters above cast and return.
    _attr  = new PackageAttributesImpl();
  }
  
  /**
   * Constructor for object type Package
   */
  public PackageImpl(QName doc_type,Identity _identity)
  {
    // Type name and identity come from the caller instead of the defaults.
    super(doc_type, _identity);
    setLocalType("Package");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    _attr  = new PackageAttributesImpl();
  }
  
  /**
   * Constructor for object type Package
   */
  public PackageImpl(QName doc_type,Identity _identity,ListOfPackageInfo listOfPackageInfo,ListOfPackageType listOfPackageType,ListOfDimension listOfDimension,ListOfPackageMark listOfPackageMark,ListOfLangString markText)
    throws ConstraintViolationException
  {
    super(doc_type, _identity);
    setLocalType("Package");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    _attr  = new PackageAttributesImpl();
    
    // Values are stored as passed, with no checks and no copies, so later changes to these lists
    // show through this element.
    setListOfPackageInfo(listOfPackageInfo);
    setListOfPackageType(listOfPackageType);
    setListOfDimension(listOfDimension);
    setListOfPackageMark(listOfPackageMark);
    setMarkText(markText);
  }
  
}
