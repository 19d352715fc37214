/*
 * Represents a MoneyRange element: a RangeImpl whose attribute object is a
 * MoneyRangeAttributesImpl, with namespace, default-namespace and PI URN settings used when it is
 * written out. The namespace fields it sets are inherited, since none are declared here. toStream
 * wraps this object in a new MoneyRangeDocument, which reads getPIUrn and getURN to open the
 * document. getMarshalDocument instead returns one unbound MoneyRangeDocument shared by all
 * instances.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.Writer;
import java.util.Vector;

public class MoneyRangeImpl extends RangeImpl implements MoneyRange
{
  /** This Objects' MarshalDocument*/
  private static MoneyRangeDocument mdoc = null;

  public MoneyRangeAttributes getMoneyRangeAttributes(){ return (MoneyRangeAttributes)_attr; }
  public Attributes getAttributes(){ return _attr; }
  public void toStream(Writer w) 
  throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    MoneyRangeDocument pd = new MoneyRangeDocument(this);
    pd.toStream(w);
  }
  /**
   * Gets the MarshalDocument of the ElementType Object.
   */
  public MarshalDocument getMarshalDocument()
  {
    if(mdoc==null)
      mdoc = new MoneyRangeDocument();

    return (MarshalDocument)mdoc;
  }

  public void addToNamespaceList(Object d) {
    // The vector is created on first use; until then getNamespaceDecls returns null.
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

  public MoneyRangeImpl()
  {
    super(MoneyRange.DOC_TYPE, Uuid.create());
    setLocalType("MoneyRange");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    // Replaces any attribute object the RangeImpl constructor may have set, so the cast in
    // getMoneyRangeAttributes succeeds.
    this._attr = new MoneyRangeAttributesImpl();
  }
  public MoneyRangeImpl(QName doc_type, Identity _identity)
  {
    super(doc_type, _identity);
    setLocalType("MoneyRange");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    this._attr = new MoneyRangeAttributesImpl();
  }
}
