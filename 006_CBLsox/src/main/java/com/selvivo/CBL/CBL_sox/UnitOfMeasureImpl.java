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
 * This class represents the implementation of the element 'com$selvivo$CBL$CBL.sox$1.0/UnitOfMeasure'.
 */

public class UnitOfMeasureImpl extends ElementTypeImpl implements UnitOfMeasure
{
  /**
   * Shared MarshalDocument for the element 'com$selvivo$CBL$CBL.sox$1.0/UnitOfMeasure'.
   */
  private static UnitOfMeasureDocument mdoc  = null;

  private UOMCode UOMCode0 = null;
  private String UOMOtherstring = null;

  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  protected String _piUrn = null;

  /**
   * Get the member variable representing the attributes for 'UnitOfMeasure'
   */
  public UnitOfMeasureAttributes getUnitOfMeasureAttributes()
  {
    // Throws ClassCastException if _attr is replaced with anything other than a
    // UnitOfMeasureAttributes; the constructors always install a UnitOfMeasureAttributesImpl.
    return (UnitOfMeasureAttributes)super._attr;
  }

  /**
   * Get the member variable representing the attributes for 'UnitOfMeasure'
   */
  public Attributes getAttributes()
  {
    return super._attr;
  }

  /**
   * Set the member variable UOM
   * @param s the value that will be set to
   */
  public void setUOM(UOMCode s)
  {
    UOMCode0 = s;
  }

  /**
   * Get the member variable UOM
   * @return s the value of the member variable UOM
   */
  public UOMCode getUOM()
  {
    return UOMCode0;
  }
  /**
   * Set the member variable UOMOther
   * @param s the value that will be set to
   */
  public void setUOMOther(String s)
  {
    UOMOtherstring = s;
  }

  /**
   * Get the member variable UOMOther
   * @return s the value of the member variable UOMOther
   */
  public String getUOMOther()
  {
    return UOMOtherstring;
  }

  /**
   * This method is used to persist the instance
   */
  public void toStream(Writer w)
    throws IOException, ConstraintViolationException
  {
    // A new document is built for each call so that the instance written is this one, not the
    // shared document from getMarshalDocument.
    UnitOfMeasureDocument pd = new UnitOfMeasureDocument(this);
    pd.toStream(w);
  }

  /**
   * This method returns the shared MarshalDocument, creating it on first use
   */
  public MarshalDocument getMarshalDocument()
  {
    // All instances share one document with no bound element, created on the first call.
    if (mdoc == null)
    {
      mdoc = new UnitOfMeasureDocument();
    }
    return (MarshalDocument) mdoc;
  }

  /**
   * This method is used to add a namespace to a vector. This does NOT have to
   * be an XmlNamespace object but rather it allows the user to set a Vector
   * with other addditional information. It is vital that it is an object of
   * type com.selvivo.xdk.maplibs.jbschema.jbmapping.XmlNamespace so that the MarshalVisitor can
   * handle this vector of namespace information in the NamespaceImportMarshaller.
   */
  public void addToNamespaceList(Object d)
  {
    // The list is created on the first add, so getNamespaceDecls returns null until then.
    if (_nsVector == null)
      _nsVector = new Vector<Object>();

    // Add to vector
    _nsVector.addElement(d);
  }

  /**
   * This method is used to set the default namespace
   */
  public void setDefaultNamespace(String ns)
  {
    _defaultNS = ns;
  }

  /**
   * This method is used to set the processing instruction urn
   */
  public void setPIUrn(String s)
  {
    // When set, UnitOfMeasureDocument.toStream passes this value to beginDocument instead of the
    // element URN.
    _piUrn = s;
  }

  /**
   * This method is used to get the namespace list stored in the vector
   */
  public Vector getNamespaceDecls()
  {
    return _nsVector;
  }

  /**
   * This method is used to get the default namespace
   */
  public String getDefaultNamespace()
  {
    return _defaultNS;
  }

  /**
   * This method is used to get the processing instruction urn
   */
  public String getPIUrn()
  {
    return _piUrn;
  }

  /**
   * Constructors for the element 'com$selvivo$CBL$CBL.sox$1.0/UnitOfMeasure'.
   */
  public UnitOfMeasureImpl()
  {
    // Each instance built this way gets a new Uuid identity.
    super(UnitOfMeasure.DOC_TYPE, Uuid.create());
    setLocalType("UnitOfMeasure");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    // Every constructor installs its own attributes object, so instances never share one.
    super._attr = new UnitOfMeasureAttributesImpl();
  }
  public UnitOfMeasureImpl (QName doc_type, Identity _identity) {
    super(doc_type, _identity);
    setLocalType("UnitOfMeasure");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new UnitOfMeasureAttributesImpl();
  }
  public UnitOfMeasureImpl 
(
QName doc_type, Identity _identity,
UOMCode UOMCode0,
String UOMOtherstring)
   throws ConstraintViolationException {
    super(doc_type, _identity);
    setLocalType("UnitOfMeasure");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new UnitOfMeasureAttributesImpl();
  // No check is made here; a null UOM is accepted now but makes marshalling throw
  // EventNotDefinedException.
  setUOM(UOMCode0);
  setUOMOther(UOMOtherstring);
  }
}
