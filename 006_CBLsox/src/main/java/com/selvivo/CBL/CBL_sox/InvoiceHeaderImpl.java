/*
 * Holds the data of one invoice header: three dates, six reference strings and a currency code.
 * Each setter stores its value exactly as given, with no checks. Every constructor fixes the
 * element's type name, URN and package and creates a fresh attribute object, so callers never set
 * these. Writing goes through InvoiceHeaderDocument. toStream wraps this object in a new document,
 * while getMarshalDocument returns one shared document that is used when headers are nested in an
 * invoice. Namespace declarations, a default namespace and a processing-instruction URN are kept
 * for the marshalling code to read.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

/**
**  Program file for InvoiceHeaderImpl
**/
public class InvoiceHeaderImpl extends ElementTypeImpl implements InvoiceHeader {
  /**
   * Shared by all instances and created on first use. It holds no header of its own, so it works
   * only through acceptVisitor calls that pass the header in explicitly.
   */
  private static InvoiceHeaderDocument mdoc = null;
  // Date of the issuing of the invoice
  private SDate InvoiceDatedate = null;
  // Date on which supplier deemed to have supplied the goods
  private SDate DeliveryDatedate = null;
  // Tax Point Date
  private SDate TaxPointDatedate = null;
  // Contract Number
  private String ContractNumberstring = null;
  // Price List Number
  private String PriceListNumberstring = null;
  // Price List Version Number
  private String PriceListVersionNumberstring = null;
  // Buyers Catalog Number
  private String BuyersCatalogNumberstring = null;
  // Supplier Order Number
  private String SupplierOrderNumberstring = null;
  // Buyer Order Number
  private String BuyerOrderNumberstring = null;
  // Currency of the Invoice
  private CurrencyCode CurrencyCode0 = null;
  /**
   * Namespace declarations, added one at a time. The vector is null until the first
   * addToNamespaceList call, so getNamespaceDecls can return null.
   */
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When this is non-null, InvoiceHeaderDocument.toStream begins the document with it instead of
   * the URN.
   */
  protected String _piUrn = null;

  /**
   * Returns the attribute object created by the constructor, cast to this element's attribute
   * interface.
   */
  public InvoiceHeaderAttributes getInvoiceHeaderAttributes() {
    return (InvoiceHeaderAttributes) super._attr;
  }

  public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes() {
    return (com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes) super._attr;
  }

  public void setInvoiceDate(SDate invoiceDate) {
    InvoiceDatedate = invoiceDate;
  }

  public SDate getInvoiceDate() {
    return InvoiceDatedate;
  }

  public void setDeliveryDate(SDate deliveryDate) {
    DeliveryDatedate = deliveryDate;
  }

  public SDate getDeliveryDate() {
    return DeliveryDatedate;
  }

  public void setTaxPointDate(SDate taxPointDate) {
    TaxPointDatedate = taxPointDate;
  }

  public SDate getTaxPointDate() {
    return TaxPointDatedate;
  }

  public void setContractNumber(String contractNumber) {
    ContractNumberstring = contractNumber;
  }

  public String getContractNumber() {
    return ContractNumberstring;
  }

  public void setPriceListNumber(String priceListNumber) {
    PriceListNumberstring = priceListNumber;
  }

  public String getPriceListNumber() {
    return PriceListNumberstring;
  }

  public void setPriceListVersionNumber(String priceListVersionNumber) {
    PriceListVersionNumberstring = priceListVersionNumber;
  }

  public String getPriceListVersionNumber() {
    return PriceListVersionNumberstring;
  }

  public void setBuyersCatalogNumber(String buyersCatalogNumber) {
    BuyersCatalogNumberstring = buyersCatalogNumber;
  }

  public String getBuyersCatalogNumber() {
    return BuyersCatalogNumberstring;
  }

  public void setSupplierOrderNumber(String supplierOrderNumber) {
    SupplierOrderNumberstring = supplierOrderNumber;
  }

  public String getSupplierOrderNumber() {
    return SupplierOrderNumberstring;
  }

  public void setBuyerOrderNumber(String buyerOrderNumber) {
    BuyerOrderNumberstring = buyerOrderNumber;
  }

  public String getBuyerOrderNumber() {
    return BuyerOrderNumberstring;
  }

  public void setInvoiceCurrency(CurrencyCode invoiceCurrency) {
    CurrencyCode0 = invoiceCurrency;
  }

  public CurrencyCode getInvoiceCurrency() {
    return CurrencyCode0;
  }

  public void toStream(java.io.Writer w) throws java.io.IOException, ConstraintViolationException {
    // Creates a new document on each call, so the header is written as a complete document, with
    // namespace collection and a document start.
    InvoiceHeaderDocument pd = new InvoiceHeaderDocument(this);
    pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument() {
    // Lazy creation: the first call from any instance creates the document that every later call
    // returns.
    if (mdoc == null) {
      mdoc = new InvoiceHeaderDocument();
    }
    return mdoc;
  }

  public void addToNamespaceList(Object d) {
    if (_nsVector == null) {
      _nsVector = new Vector();
    }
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

  public InvoiceHeaderImpl() {
    // Each instance gets a newly created Uuid identity and the interface's fixed type name.
    super(InvoiceHeader.DOC_TYPE, Uuid.create());
    setLocalType("InvoiceHeader");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    // Each instance owns its own attribute object, which getInvoiceHeaderAttributes casts back to
    // the interface.
    super._attr = new InvoiceHeaderAttributesImpl();
  }

  /**
   * Lets the caller choose the type name and identity; the rest of the setup matches the
   * no-argument constructor.
   */
  public InvoiceHeaderImpl(QName doc_type, Identity _identity) {
    super(doc_type, _identity);
    setLocalType("InvoiceHeader");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new InvoiceHeaderAttributesImpl();
  }

  public InvoiceHeaderImpl(QName doc_type, Identity _identity, SDate InvoiceDatedate, SDate DeliveryDatedate, SDate TaxPointDatedate, String ContractNumberstring, String PriceListNumberstring, String PriceListVersionNumberstring, String BuyersCatalogNumberstring, String SupplierOrderNumberstring, String BuyerOrderNumberstring, CurrencyCode CurrencyCode0) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    super(doc_type, _identity);
    setLocalType("InvoiceHeader");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new InvoiceHeaderAttributesImpl();
    // Fields are assigned through the setters after setup. Null is accepted for each one,
    // including the invoice date and currency that marshalling requires.
    setInvoiceDate(InvoiceDatedate);
    setDeliveryDate(DeliveryDatedate);
    setTaxPointDate(TaxPointDatedate);
    setContractNumber(ContractNumberstring);
    setPriceListNumber(PriceListNumberstring);
    setPriceListVersionNumber(PriceListVersionNumberstring);
    setBuyersCatalogNumber(BuyersCatalogNumberstring);
    setSupplierOrderNumber(SupplierOrderNumberstring);
    setBuyerOrderNumber(BuyerOrderNumberstring);
    setInvoiceCurrency(CurrencyCode0);
  }
}
