/*
 * Holds one Identifier element: a required Agency child and an Ident string, plus its attributes
 * object, namespace declarations, default namespace and processing-instruction URN. Each
 * constructor sets the local type, URN and package, and installs a fresh IdentifierAttributesImpl,
 * the type IdentifierDocument casts back to when marshalling. toStream wraps the element in a new
 * IdentifierDocument. getMarshalDocument hands out one shared, element-less document for parent
 * documents to call acceptVisitor on.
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
 * Element Class: Identifier
 */

public class IdentifierImpl extends ElementTypeImpl implements Identifier
{
  private Agency agency = null;
  

  private String ident = null;
  

  /**
   * Shared by every IdentifierImpl and created on the first getMarshalDocument call. It holds no
   * element, so callers pass the element to acceptVisitor.
   */
  private static IdentifierDocument mdoc = null;
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, IdentifierDocument.toStream uses this instead of getURN() as the beginDocument
   * URN.
   */
  protected String _piUrn = null;



  public IdentifierAttributes getIdentifierAttributes() {
    return (IdentifierAttributes)super._attr;
  }
  public Attributes getAttributes() {
    return super._attr;
  }

  public void setAgency(Agency value) {
    this.agency = value;
  }

  public Agency getAgency() {
    return this.agency;
  }
  
  
  
  public void setIdent(String value) {
    this.ident = value;
  }

  public String getIdent() {
    return this.ident;
  }

  
  
  
  

  public void toStream(Writer w) throws IOException, ConstraintViolationException {
    IdentifierDocument pd = new IdentifierDocument((Identifier)this);
    pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument() {
    if ( mdoc == null) mdoc = new IdentifierDocument();
    return (MarshalDocument)mdoc;
  }

  /**
   * The vector is created on the first add, so getNamespaceDecls returns null until then;
   * duplicates are kept.
   */
  public void addToNamespaceList(Object d) {
    if (_nsVector == null) _nsVector = new Vector();
    _nsVector.addElement(d);
  }

  public void setDefaultNamespace(String ns) {
    _defaultNS = ns;
  }

  public void setPIUrn(String s) {
    _piUrn = s;
  }

  public Vector getNamespaceDecls() { return _nsVector; }
  public String getDefaultNamespace() { return _defaultNS; }
  public String getPIUrn() { return _piUrn; }


  
  public IdentifierImpl()
  {
            // A new Uuid gives each element built this way its own identity.
            super(Identifier.DOC_TYPE, Uuid.create());
						setLocalType("Identifier");
            setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setPackage("com.selvivo.CBL.CBL_sox");
            super._attr = new IdentifierAttributesImpl();
  }
  public IdentifierImpl(QName doc_type, Identity _identity)
  {
            super(doc_type, _identity);
						setLocalType("Identifier");
            setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setPackage("com.selvivo.CBL.CBL_sox");
            super._attr = new IdentifierAttributesImpl();
  }
  /**
   * Agency and ident are stored as given, even if null; the null check happens only when
   * IdentifierDocument marshals the element.
   */
  public IdentifierImpl(QName doc_type, Identity _identity, Agency agency, String ident)
    throws ConstraintViolationException
  {
            super(doc_type, _identity);
						setLocalType("Identifier");
            setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setPackage("com.selvivo.CBL.CBL_sox");
            super._attr = new IdentifierAttributesImpl();
    setAgency(agency);
    setIdent(ident);
  }



}
