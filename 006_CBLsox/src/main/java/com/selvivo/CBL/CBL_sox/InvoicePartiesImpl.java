/*
 * Holds an InvoiceParties element: eight NameAddress slots for the party roles, an attribute
 * object, namespace declarations, a default namespace and a PIUrn string. The setters store
 * references without checks, so any slot may be null until InvoicePartiesDocument.acceptVisitor
 * rejects a missing Buyer or Supplier at write time. toStream makes a new InvoicePartiesDocument
 * bound to this instance, which reads getPIUrn and getURN to open the output. getMarshalDocument
 * instead returns one unbound document shared by all instances. All three constructors set the
 * same local type, URN and package, plus a fresh InvoicePartiesAttributesImpl.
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

public class InvoicePartiesImpl
    extends ElementTypeImpl
    implements InvoiceParties {
  /**
   * Built with the no-argument InvoicePartiesDocument constructor on the first getMarshalDocument
   * call, so it carries no element. It is used through acceptVisitor, which takes the element as
   * an argument.
   */
  private static InvoicePartiesDocument mdoc = null;
  /**
   * Buyer and Supplier must be non-null by the time the element is written. The other six slots
   * may stay null.
   */
  private NameAddress BuyerNameAddress = null;
  private NameAddress SupplierNameAddress = null;
  private NameAddress CarrierInfoNameAddress = null;
  private NameAddress ShipFromNameAddress = null;
  private NameAddress ShipToNameAddress = null;
  private NameAddress DeliveryPartyNameAddress = null;
  private NameAddress InvoiceeNameAddress = null;
  private NameAddress PayeeNameAddress = null;
  /**
   * Stays null until addToNamespaceList first runs. getNamespaceDecls returns this same Vector, so
   * callers see any later additions.
   */
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, InvoicePartiesDocument.toStream opens the document with this value instead of
   * getURN().
   */
  protected String _piUrn = null;


  public InvoicePartiesAttributes getInvoicePartiesAttributes() {
    // The cast holds for the InvoicePartiesAttributesImpl that every constructor stores in _attr.
    return (InvoicePartiesAttributes) this._attr;
  }

  public Attributes getAttributes() {
    return this._attr;
  }

  public void setBuyer(NameAddress tvar) {
    BuyerNameAddress = tvar;
  }

  public NameAddress getBuyer() {
    return BuyerNameAddress;
  }

  public void setSupplier(NameAddress tvar) {
    SupplierNameAddress = tvar;
  }

  public NameAddress getSupplier() {
    return SupplierNameAddress;
  }

  public void setCarrierInfo(NameAddress tvar) {
    CarrierInfoNameAddress = tvar;
  }

  public NameAddress getCarrierInfo() {
    return CarrierInfoNameAddress;
  }

  public void setShipFrom(NameAddress tvar) {
    ShipFromNameAddress = tvar;
  }

  public NameAddress getShipFrom() {
    return ShipFromNameAddress;
  }

  public void setShipTo(NameAddress tvar) {
    ShipToNameAddress = tvar;
  }

  public NameAddress getShipTo() {
    return ShipToNameAddress;
  }

  public void setDeliveryParty(NameAddress tvar) {
    DeliveryPartyNameAddress = tvar;
  }

  public NameAddress getDeliveryParty() {
    return DeliveryPartyNameAddress;
  }

  public void setInvoicee(NameAddress tvar) {
    InvoiceeNameAddress = tvar;
  }

  public NameAddress getInvoicee() {
    return InvoiceeNameAddress;
  }

  public void setPayee(NameAddress tvar) {
    PayeeNameAddress = tvar;
  }

  public NameAddress getPayee() {
    return PayeeNameAddress;
  }

  public void toStream(java.io.Writer w) throws
      java.io.IOException, ConstraintViolationException {
    // Each call makes a fresh document bound to this element, so the shared mdoc is not involved.
    InvoicePartiesDocument pd = new InvoicePartiesDocument(this);
    pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument() {
    if (mdoc == null) {
      mdoc = new InvoicePartiesDocument();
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

  public InvoicePartiesImpl() {
    // Takes the interface's DOC_TYPE and a new Uuid identity, whereas the other constructors take
    // both from the caller.
    super(DOC_TYPE, Uuid.create());
    this.setLocalType("InvoiceParties");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    _attr = new InvoicePartiesAttributesImpl();
  }

  public InvoicePartiesImpl(QName doc_type, Identity _identity) {
    super(doc_type, _identity);
    this.setLocalType("InvoiceParties");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    _attr = new InvoicePartiesAttributesImpl();
  }

  public InvoicePartiesImpl(QName doc_type, Identity _identity,
                            NameAddress param_BuyerNameAddress,
                            NameAddress param_SupplierNameAddress,
                            NameAddress param_CarrierInfoNameAddress,
                            NameAddress param_ShipFromNameAddress,
                            NameAddress param_ShipToNameAddress,
                            NameAddress param_DeliveryPartyNameAddress,
                            NameAddress param_InvoiceeNameAddress,
                            NameAddress param_PayeeNameAddress) throws
      ConstraintViolationException {
    // The parties are assigned through the setters after _attr is set. A null argument leaves that
    // role unset, which causes a failure at write time only for Buyer and Supplier.
    super(doc_type, _identity);
    this.setLocalType("InvoiceParties");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    _attr = new InvoicePartiesAttributesImpl();
    setBuyer(param_BuyerNameAddress);
    setSupplier(param_SupplierNameAddress);
    setCarrierInfo(param_CarrierInfoNameAddress);
    setShipFrom(param_ShipFromNameAddress);
    setShipTo(param_ShipToNameAddress);
    setDeliveryParty(param_DeliveryPartyNameAddress);
    setInvoicee(param_InvoiceeNameAddress);
    setPayee(param_PayeeNameAddress);
  }

}
