/*
 * Holds one InvoiceDetail element: five children (base item, special condition, unit price, line
 * subtotal and tax), plus its attributes object, namespace declarations, default namespace and
 * processing-instruction URN. Each constructor sets the local type, URN and package, and installs
 * a fresh InvoiceDetailAttributesImpl, the type InvoiceDetailDocument casts back to. toStream
 * wraps the element in a new InvoiceDetailDocument. getMarshalDocument hands out one shared,
 * element-less document for parent documents.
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
 * Element Class: InvoiceDetail
 */

public class InvoiceDetailImpl extends ElementTypeImpl implements InvoiceDetail
{
  /**
   * If this is null when the element is marshalled, InvoiceDetailDocument throws
   * EventNotDefinedException; the same holds for invoiceUnitPrice.
   */
  private BaseItemDetail baseItemDetail = null;
  

  /**
   * Optional when marshalled: if null, it is skipped, as are lineItemSubTotal and tax.
   */
  private SpecialCond specialCond = null;
  

  private Decimal18_3 invoiceUnitPrice = null;
  

  private Decimal18_3 lineItemSubTotal = null;
  

  private Tax tax = null;
  

  /**
   * Shared by every InvoiceDetailImpl and created on the first getMarshalDocument call. It holds
   * no element, so callers pass the element to acceptVisitor.
   */
  private static InvoiceDetailDocument mdoc = null;
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, InvoiceDetailDocument.toStream uses this instead of getURN() as the
   * beginDocument URN.
   */
  protected String _piUrn = null;



  /**
   * The cast relies on the constructors having stored an InvoiceDetailAttributesImpl in _attr.
   */
  public InvoiceDetailAttributes getInvoiceDetailAttributes() {
    return (InvoiceDetailAttributes)super._attr;
  }
  public Attributes getAttributes() {
    return super._attr;
  }

  public void setBaseItemDetail(BaseItemDetail value) {
    this.baseItemDetail = value;
  }

  public BaseItemDetail getBaseItemDetail() {
    return this.baseItemDetail;
  }
  
  
  
  public void setSpecialCond(SpecialCond value) {
    this.specialCond = value;
  }

  public SpecialCond getSpecialCond() {
    return this.specialCond;
  }
  
  
  
  public void setInvoiceUnitPrice(Decimal18_3 value) {
    this.invoiceUnitPrice = value;
  }

  public Decimal18_3 getInvoiceUnitPrice() {
    return this.invoiceUnitPrice;
  }
  
  
  
  public void setLineItemSubTotal(Decimal18_3 value) {
    this.lineItemSubTotal = value;
  }

  public Decimal18_3 getLineItemSubTotal() {
    return this.lineItemSubTotal;
  }
  
  
  
  public void setTax(Tax value) {
    this.tax = value;
  }

  public Tax getTax() {
    return this.tax;
  }
  

  

  public void toStream(Writer w) throws IOException, ConstraintViolationException {
    InvoiceDetailDocument pd = new InvoiceDetailDocument((InvoiceDetail)this);
    pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument() {
    if ( mdoc == null) mdoc = new InvoiceDetailDocument();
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


  
  public InvoiceDetailImpl()
  {
            // A new Uuid gives each element built this way its own identity.
            super(InvoiceDetail.DOC_TYPE, Uuid.create());
						setLocalType("InvoiceDetail");
            setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setPackage("com.selvivo.CBL.CBL_sox");
            super._attr = new InvoiceDetailAttributesImpl();
  }
  public InvoiceDetailImpl(QName doc_type, Identity _identity)
  {
            super(doc_type, _identity);
						setLocalType("InvoiceDetail");
            setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setPackage("com.selvivo.CBL.CBL_sox");
            super._attr = new InvoiceDetailAttributesImpl();
  }
  /**
   * Every child is stored as given, nulls included; the required-value checks wait until
   * InvoiceDetailDocument marshals the element.
   */
  public InvoiceDetailImpl(QName doc_type, Identity _identity, BaseItemDetail baseItemDetail, SpecialCond specialCond, Decimal18_3 invoiceUnitPrice, Decimal18_3 lineItemSubTotal, Tax tax)
    throws ConstraintViolationException
  {
            super(doc_type, _identity);
						setLocalType("InvoiceDetail");
            setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setPackage("com.selvivo.CBL.CBL_sox");
            super._attr = new InvoiceDetailAttributesImpl();
    setBaseItemDetail(baseItemDetail);
    setSpecialCond(specialCond);
    setInvoiceUnitPrice(invoiceUnitPrice);
    setLineItemSubTotal(lineItemSubTotal);
    setTax(tax);
  }



}
