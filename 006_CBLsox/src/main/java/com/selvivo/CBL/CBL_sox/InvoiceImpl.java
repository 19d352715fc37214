/*
 * Holds one invoice element as four child parts (header, parties, detail list and summary), along
 * with namespace and PIUrn settings, and passes writing to InvoiceDocument. toStream builds a new
 * InvoiceDocument around this instance and lets it write to the given Writer, while
 * getMarshalDocument returns one document shared by every instance. Each constructor fixes the
 * local type, URN and package and gives the element a fresh InvoiceAttributesImpl, so the
 * attribute object is set once construction finishes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

public class InvoiceImpl
    extends ElementTypeImpl
    implements Invoice {
  /**
   * One document object for the whole class. It is built on the first getMarshalDocument call and
   * then reused by all instances.
   */
  private static InvoiceDocument mdoc = null;
  private InvoiceHeader invoiceHeader = null;
  private InvoiceParties invoiceParties = null;
  private ListOfInvoiceDetail listOfInvoiceDetail = null;
  private InvoiceSummary invoiceSummary = null;
  /**
   * Namespace declarations kept in the order they were added. It stays null until
   * addToNamespaceList first runs, so getNamespaceDecls can return null.
   */
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  protected String _piUrn = null;


  public InvoiceAttributes getInvoiceAttributes() {
    // The cast relies on _attr holding an InvoiceAttributes, which is what every constructor
    // stores there. Anything else would raise ClassCastException.
    return (InvoiceAttributes) this._attr;
  }

  public Attributes getAttributes() {
    return this._attr;
  }

  public void setInvoiceHeader(InvoiceHeader tvar) {
    invoiceHeader = tvar;
  }

  public InvoiceHeader getInvoiceHeader() {
    return invoiceHeader;
  }

  public void setInvoiceParties(InvoiceParties tvar) {
    invoiceParties = tvar;
  }

  public InvoiceParties getInvoiceParties() {
    return invoiceParties;
  }

  public void setListOfInvoiceDetail(ListOfInvoiceDetail tvar) {
    listOfInvoiceDetail = tvar;
  }

  public ListOfInvoiceDetail getListOfInvoiceDetail() {
    return listOfInvoiceDetail;
  }

  public void setInvoiceSummary(InvoiceSummary tvar) {
    invoiceSummary = tvar;
  }

  public InvoiceSummary getInvoiceSummary() {
    return invoiceSummary;
  }

  public void toStream(java.io.Writer w) throws
      java.io.IOException, ConstraintViolationException {
    // Each call makes a new document bound to this instance, leaving the shared mdoc untouched.
    InvoiceDocument pd = new InvoiceDocument(this);
    pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument() {
    if (mdoc == null) {
      mdoc = new InvoiceDocument();
    }
    return mdoc;
  }

  public void addToNamespaceList(Object d) {
    if (_nsVector == null) {
      _nsVector = new Vector();
    }
    // Duplicates are kept, and each call appends exactly one entry.
    _nsVector.addElement(d);
  }

  public void setDefaultNamespace(String ns) {
    _defaultNS = ns;
  }

  public void setPIUrn(String piUrn) {
    _piUrn = piUrn;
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

  public InvoiceImpl() {
    // Uses the interface's DOC_TYPE and a newly created Uuid as the identity.
    super(DOC_TYPE, Uuid.create());
    this.setLocalType("Invoice");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    _attr = new InvoiceAttributesImpl();
  }

  public InvoiceImpl(QName doc_type, Identity _identity) {
    super(doc_type, _identity);
    this.setLocalType("Invoice");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    _attr = new InvoiceAttributesImpl();
  }

  public InvoiceImpl(QName doc_type, Identity _identity,
                     InvoiceHeader param_invoiceHeader,
                     InvoiceParties param_invoiceParties,
                     ListOfInvoiceDetail param_listOfInvoiceDetail,
                     InvoiceSummary param_invoiceSummary) throws
      ConstraintViolationException {
    super(doc_type, _identity);
    this.setLocalType("Invoice");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    // The children are set only after the attribute object exists. A null argument simply leaves
    // that child null.
    _attr = new InvoiceAttributesImpl();
    setInvoiceHeader(param_invoiceHeader);
    setInvoiceParties(param_invoiceParties);
    setListOfInvoiceDetail(param_listOfInvoiceDetail);
    setInvoiceSummary(param_invoiceSummary);
  }

}
