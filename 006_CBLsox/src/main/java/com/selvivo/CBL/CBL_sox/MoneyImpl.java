/*
 * Represents a Money element that holds one Decimal15_4 value and a MoneyAttributesImpl attribute
 * set. It also keeps namespace declarations, a default namespace and an optional PI URN for
 * output. Writing goes through MoneyDocument: toStream wraps this object in a fresh MoneyDocument,
 * while getMarshalDocument returns one unbound MoneyDocument shared by every MoneyImpl. Each
 * constructor sets local type, URN and package in the same way, then installs a new attribute
 * object, so _attr is not null once construction ends.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.Writer;
import java.util.Vector;

public class MoneyImpl extends ElementTypeImpl implements Money
{
  /** This Objects' MarshalDocument*/
  private static MoneyDocument mdoc = null;

  private Decimal15_4 decimal15_4 = null;

  /**
   * Stays null until the first addToNamespaceList call, so getNamespaceDecls can return null.
   */
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  protected String _piUrn = null;

  public MoneyAttributes getMoneyAttributes(){ return (MoneyAttributes)_attr; }
  public Attributes getAttributes(){ return _attr; }
  public void setDecimal15_4(Decimal15_4 v){ decimal15_4 = v; }
  public Decimal15_4 getDecimal15_4(){ return decimal15_4; }
  public void toStream(Writer w) 
  throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    MoneyDocument pd = new MoneyDocument(this);
    pd.toStream(w);
  }
  /**
   * Gets the MarshalDocument of the ElementType Object.
   */
  public MarshalDocument getMarshalDocument()
  {
    if(mdoc==null)
      mdoc = new MoneyDocument();

    return (MarshalDocument)mdoc;
  }

  public void addToNamespaceList(Object d) {
    if (_nsVector == null)
      _nsVector = new Vector();
    _nsVector.addElement(d);
  }

  public void setDefaultNamespace(String ns) {
    _defaultNS = ns;
  }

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

  public MoneyImpl()
  {
    // Without arguments, the element gets the Money DOC_TYPE and a newly generated Uuid as its
    // identity.
    super(Money.DOC_TYPE, Uuid.create());
    setLocalType("Money");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    this._attr = new MoneyAttributesImpl();
  }
  public MoneyImpl(QName doc_type, Identity _identity)
  {
    super(doc_type, _identity);
    setLocalType("Money");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    this._attr = new MoneyAttributesImpl();
  }
  public MoneyImpl(QName doc_type, Identity _identity, Decimal15_4 decimal15_4) 
 throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    super(doc_type, _identity);
    setLocalType("Money");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    this._attr = new MoneyAttributesImpl();
    // The decimal is set through setDecimal15_4 after _attr is installed; a null argument is
    // stored as is.
    setDecimal15_4(decimal15_4);
  }
}
