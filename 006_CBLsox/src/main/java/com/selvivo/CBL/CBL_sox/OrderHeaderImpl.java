/*
 * Holds the fields of an order header, with plain setters and getters that store any value,
 * including null. Whether required values are present is checked only when OrderHeaderDocument
 * walks the object. Each constructor sets the local type, URN and package, and gives the header a
 * fresh attributes object. toStream wraps this instance in a new OrderHeaderDocument, while
 * getMarshalDocument returns one document shared by all headers. The namespace list, default
 * namespace and processing-instruction URN are kept here for marshalling, and
 * OrderHeaderDocument.toStream prefers the PI URN over the URN.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

public class OrderHeaderImpl
    extends ElementTypeImpl implements OrderHeader{
    /**
     * Marshalling requires poIssuedDate, requestedDeliveryDate, orderReference, orderParty,
     * orderCurrency and orderLanguage; the other fields may stay null.
     */
    private SDateTime poIssuedDate = null;
    private SDateTime requestedDeliveryDate = null;
    private SDateTime shipByDate = null;
    private OrderReference orderReference = null;
    private OrderParty orderParty = null;
    private Tax tax = null;
    private CurrencyCode orderCurrency = null;
    private LangCode orderLanguage = null;
    private Payment payment = null;
    private ListOfAllowOrCharge listOfAllowOrCharge = null;
    /**
     * Starts false and is always written, since a primitive cannot be absent.
     */
    private boolean partialShipmentAllowed = false;
    private String specialHandlingNote = null;
    private String generalNote = null;
    private String partLocation = null;
    private Transport transport = null;
    private TermOfDelivery termOfDelivery = null;
    private ListOfAttachment orderHeaderAttachment = null;
    /**
     * Static, so every OrderHeaderImpl shares one document, created on the first
     * getMarshalDocument call and holding no header of its own.
     */
    private static OrderHeaderDocument mdoc = null;
    /**
     * The cast holds because the constructors here set _attr to an OrderHeaderAttributesImpl.
     */
    public OrderHeaderAttributes getOrderHeaderAttributes() {
        return (OrderHeaderAttributes)_attr;
    }
    public Attributes getAttributes() {
        return _attr;
    }
    /**
     * No checks are made here; a null is stored and only rejected later by acceptVisitor.
     */
    public void setPOIssuedDate(SDateTime poIssuedDate) {
        this.poIssuedDate = poIssuedDate;
    }
    public SDateTime getPOIssuedDate() {
        return this.poIssuedDate;
    }
    public void setRequestedDeliveryDate(SDateTime requestedDeliveryDate) {
        this.requestedDeliveryDate = requestedDeliveryDate;
    }
    public SDateTime getRequestedDeliveryDate() {
        return this.requestedDeliveryDate;
    }
    public void setShipByDate(SDateTime shipByDate) {
        this.shipByDate = shipByDate;
    }
    public SDateTime getShipByDate() {
        return this.shipByDate;
    }
    public void setOrderReference(OrderReference orderReference) {
        this.orderReference = orderReference;
    }
    public OrderReference getOrderReference() {
        return this.orderReference;
    }
    public void setOrderParty(OrderParty orderParty) {
        this.orderParty = orderParty;
    }
    public OrderParty getOrderParty() {
        return this.orderParty;
    }
    public void setTax(Tax tax) {
        this.tax = tax;
    }
    public Tax getTax() {
        return this.tax;
    }
    public void setOrderCurrency(CurrencyCode orderCurrency) {
        this.orderCurrency = orderCurrency;
    }
    public CurrencyCode getOrderCurrency() {
        return this.orderCurrency;
    }
    public void setOrderLanguage(LangCode orderLanguage) {
        this.orderLanguage = orderLanguage;
    }
    public LangCode getOrderLanguage() {
        return this.orderLanguage;
    }
    public void setPayment(Payment payment) {
        this.payment = payment;
    }
    public Payment getPayment() {
        return this.payment;
    }
    public void setListOfAllowOrCharge(ListOfAllowOrCharge listOfAllowOrCharge) {
        this.listOfAllowOrCharge = listOfAllowOrCharge;
    }
    public ListOfAllowOrCharge getListOfAllowOrCharge() {
        return this.listOfAllowOrCharge;
    }
    public void setPartialShipmentAllowed(boolean partialShipmentAllowed) {
        this.partialShipmentAllowed = partialShipmentAllowed;
    }
    public boolean getPartialShipmentAllowed() {
        return this.partialShipmentAllowed;
    }
    public void setSpecialHandlingNote(String specialHandlingNote) {
        this.specialHandlingNote = specialHandlingNote;
    }
    public String getSpecialHandlingNote() {
        return this.specialHandlingNote;
    }
    public void setGeneralNote(String generalNote) {
        this.generalNote = generalNote;
    }
    public String getGeneralNote() {
        return this.generalNote;
    }
    public void setPartLocation(String partLocation) {
        this.partLocation = partLocation;
    }
    public String getPartLocation() {
        return this.partLocation;
    }
    public void setTransport(Transport transport) {
        this.transport = transport;
    }
    public Transport getTransport() {
        return this.transport;
    }
    public void setTermOfDelivery(TermOfDelivery termOfDelivery) {
        this.termOfDelivery = termOfDelivery;
    }
    public TermOfDelivery getTermOfDelivery() {
        return this.termOfDelivery;
    }
    public void setOrderHeaderAttachment(ListOfAttachment orderHeaderAttachment) {
        this.orderHeaderAttachment = orderHeaderAttachment;
    }
    public ListOfAttachment getOrderHeaderAttachment() {
        return this.orderHeaderAttachment;
    }

    /**
     * A fresh document with no instance name is built on each call, so this header goes through
     * the full two-pass write with a beginDocument call.
     */
    public void toStream(java.io.Writer w) throws java.io.IOException, ConstraintViolationException {
        OrderHeaderDocument pd = new OrderHeaderDocument(this);
        pd.toStream(w);
    }
    public MarshalDocument getMarshalDocument() {
        // this.mdoc refers to the static field, so the first caller across all instances creates
        // the shared document.
        if (this.mdoc == null)
            mdoc = new OrderHeaderDocument();
        return (MarshalDocument) mdoc;
    }

    protected Vector _nsVector = null;
    public void addToNamespaceList(Object d) {
        // The vector is created on the first add, so getNamespaceDecls returns null until
        // something is added.
        if (_nsVector == null) {
            _nsVector = new Vector();
        }
        _nsVector.addElement(d);
    }
    protected String _defaultNS = null;
    public void setDefaultNamespace (String ns) {
        _defaultNS = ns;
    }
    protected String _piUrn = null;
    /**
     * When set, this URN starts the document in OrderHeaderDocument.toStream instead of the URN
     * set in the constructor.
     */
    public void setPIUrn(String s) {  _piUrn = s; }
    public Vector getNamespaceDecls() { return _nsVector; }
    public String getDefaultNamespace() { return _defaultNS; }
    public String getPIUrn() { return _piUrn; }
    /**
     * Uses the interface's DOC_TYPE and a newly created Uuid as identity.
     */
    public OrderHeaderImpl() {
        super(OrderHeader.DOC_TYPE, Uuid.create());
        setLocalType("OrderHeader");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new OrderHeaderAttributesImpl();
    }
    /**
     * Caller supplies the type name and identity; the rest of setup matches the default
     * constructor.
     */
    public OrderHeaderImpl(QName doc_type, Identity _identity) {
        super(doc_type, _identity);
        setLocalType("OrderHeader");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new OrderHeaderAttributesImpl();
    }
    /**
     * Every value passes through its setter, and the setters shown store it unchanged, so required
     * children may still be null here.
     */
    public OrderHeaderImpl(QName doc_type, Identity _identity,
    SDateTime poIssuedDate,
    SDateTime requestedDeliveryDate,
    SDateTime shipByDate,
    OrderReference orderReference,
    OrderParty orderParty,
    Tax tax,
    CurrencyCode orderCurrency,
    LangCode orderLanguage,
    Payment payment,
    ListOfAllowOrCharge listOfAllowOrCharge,
    boolean partialShipmentAllowed,
    String specialHandlingNote,
    String generalNote,
    String partLocation,
    Transport transport,
    TermOfDelivery termOfDelivery,
    ListOfAttachment orderHeaderAttachment) throws ConstraintViolationException {
        super(doc_type, _identity);
        setLocalType("OrderHeader");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new OrderHeaderAttributesImpl();
        this.setPOIssuedDate(poIssuedDate);
        this.setRequestedDeliveryDate(requestedDeliveryDate);
        this.setShipByDate(shipByDate);
        this.setOrderReference(orderReference);
        this.setOrderParty(orderParty);
        this.setTax(tax);
        this.setOrderCurrency(orderCurrency);
        this.setOrderLanguage(orderLanguage);
        this.setPayment(payment);
        this.setListOfAllowOrCharge(listOfAllowOrCharge);
        this.setPartialShipmentAllowed(partialShipmentAllowed);
        this.setSpecialHandlingNote(specialHandlingNote);
        this.setGeneralNote(generalNote);
        this.setPartLocation(partLocation);
        this.setTransport(transport);
        this.setTermOfDelivery(termOfDelivery);
        this.setOrderHeaderAttachment(orderHeaderAttachment);
    }
    
}
