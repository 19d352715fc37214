/*
 * Holds a PriceCheckHeader element in memory: supplier and account references, a currency code, a
 * quote date, an optional ship-to party and an attributes object. toStream hands the element to a
 * new PriceCheckHeaderDocument. That document requires the first four members to be non-null and
 * reads getPIUrn or getURN to begin output. Namespace declarations, a default namespace and a PI
 * URN are stored here for marshalling to read, and all start null. All instances share one lazily
 * created marshal document.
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

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class PriceCheckHeaderImpl extends ElementTypeImpl implements PriceCheckHeader {

    /**
     * Shared by all instances and built with no bound element, so callers pass the element to its
     * acceptVisitor. PriceCheckHeaderDocument uses the Reference and Party marshal documents the
     * same way.
     */
    private static PriceCheckHeaderDocument mdoc = null;




    // ----------------------------------------------------------
    // Getter/Setter Methods
    // ----------------------------------------------------------

    public PriceCheckHeaderAttributes getPriceCheckHeaderAttributes() {
        // The cast holds because every constructor stores a PriceCheckHeaderAttributesImpl.
        // PriceCheckHeaderDocument also casts back to that class when it visits attributes.
        return (PriceCheckHeaderAttributes) this._attr;
    }

    public Attributes getAttributes() {
        return this._attr;
    }

    /**
     * Setters store values without checks. Required members are enforced only when
     * PriceCheckHeaderDocument visits them, by throwing EventNotDefinedException.
     */
    public void setSupplierID(Reference arg) {
         supplierIDReference = arg;
    }                           

    public Reference getSupplierID() {
        return supplierIDReference;
    }

    public void setAccountCode(Reference arg) {
         accountCodeReference = arg;
    }                           

    public Reference getAccountCode() {
        return accountCodeReference;
    }

    public void setCurrency(CurrencyCode arg) {
         currencyCode = arg;
    }                           

    public CurrencyCode getCurrency() {
        return currencyCode;
    }

    public void setQuoteDate(SDateTime arg) {
         quoteDate = arg;
    }                           

    public SDateTime getQuoteDate() {
        return quoteDate;
    }

    /**
     * The only optional member: when it is null, marshalling skips it instead of throwing.
     */
    public void setPriceCheckShipToParty(Party arg) {
         priceCheckShipToParty = arg;
    }                           

    public Party getPriceCheckShipToParty() {
        return priceCheckShipToParty;
    }


    // ----------------------------------------------------------
    // toStream Methods
    // ----------------------------------------------------------

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {

        // A fresh document bound to this element. For example, with the supplier set but the
        // currency null, the namespace pass throws before anything is written.
        PriceCheckHeaderDocument document = new PriceCheckHeaderDocument(this);
        document.toStream (osw);
    }

    public MarshalDocument getMarshalDocument() {
        // Built on the first call from any instance and reused afterwards.
        if (mdoc == null) {
            mdoc = new PriceCheckHeaderDocument();
        }
        return (MarshalDocument)mdoc;
    }


    // ----------------------------------------------------------
    // Protected Variables
    // ----------------------------------------------------------

    protected Vector _nsVector = null;
    /**
     * Null until setDefaultNamespace is called.
     */
    protected String _defaultNS = null; 
    /**
     * When non-null, PriceCheckHeaderDocument begins output with this value instead of the URN set
     * in the constructors.
     */
    protected String _piUrn = null;


    // ----------------------------------------------------------
    // Private Variables
    // ----------------------------------------------------------

    private Reference supplierIDReference = null;
    /**
     * The supplier ID above, this account code, and the currency and quote date below must all be
     * non-null for marshalling to succeed.
     */
    private Reference accountCodeReference = null;
    private CurrencyCode currencyCode = null;
    private SDateTime quoteDate = null;
    /**
     * Null is allowed here; the document skips this member.
     */
    private Party priceCheckShipToParty = null;



    /**
     * The vector is created on first use, so getNamespaceDecls returns null until the first add.
     * Repeated declarations are appended again.
     */
    public void addToNamespaceList(Object namespaceDecl) {
        if (_nsVector == null)
            _nsVector = new Vector();
        _nsVector.addElement(namespaceDecl);
    }
    public void setDefaultNamespace(String namespace) {
        _defaultNS = namespace;
    }
    public void setPIUrn(String piUrn) {
        _piUrn = piUrn;
    }

    /**
     * Returns the field itself, so a caller's changes affect this element.
     */
    public Vector getNamespaceDecls() {
        return _nsVector;
    }
    public String getDefaultNamespace() {
        return _defaultNS;
    }
    public String getPIUrn() {
        return _piUrn;
    }


    // ----------------------------------------------------------
    // Constructor Methods
    // ----------------------------------------------------------

    public PriceCheckHeaderImpl () {
        // Uses DOC_TYPE from PriceCheckHeader and a new Uuid identity for each instance.
        super (DOC_TYPE, Uuid.create());
        setLocalType("PriceCheckHeader");
        setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        // Each instance gets its own attributes object.
        _attr = new PriceCheckHeaderAttributesImpl();
    }

    /**
     * The caller chooses the type and identity, but the local type, URN and package stay fixed.
     */
    public PriceCheckHeaderImpl (QName doc_type, Identity _identity) {
        super (doc_type, _identity);
        setLocalType("PriceCheckHeader");
        setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        _attr = new PriceCheckHeaderAttributesImpl();
    }

    public PriceCheckHeaderImpl (QName doc_type, Identity _identity,
            Reference supplierIDReference, Reference accountCodeReference, 
            CurrencyCode currencyCode, SDateTime quoteDate, 
            Party priceCheckShipToParty)
                throws ConstraintViolationException {
        super (doc_type, _identity);
        setLocalType("PriceCheckHeader");
        setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        _attr = new PriceCheckHeaderAttributesImpl();

        // All five members are stored through the setters without checks. A null required member
        // is accepted here and fails only when the element is marshalled.
        setSupplierID(supplierIDReference);
            setAccountCode(accountCodeReference);
            setCurrency(currencyCode);
            setQuoteDate(quoteDate);
            setPriceCheckShipToParty(priceCheckShipToParty);
    }

}  // End of Class PriceCheckHeaderImpl
