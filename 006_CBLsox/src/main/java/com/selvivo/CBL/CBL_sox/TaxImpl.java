/*
 * Implements the Tax element as a holder of its six child values plus the namespace details used
 * when it is serialized. Every constructor sets the local type, schema URN and package, and
 * installs a fresh TaxAttributesImpl as the inherited _attr, which TaxDocument later casts back
 * when visiting attributes. toStream wraps the element in a new TaxDocument to write it, and the
 * PI urn stored here decides how that document starts. Setters store their argument as given, so
 * null is accepted until serialization rejects a missing required value.
 */
package com.selvivo.CBL.CBL_sox;

/**-----------------------------------------------------------
 * TaxImpl.java
 * Element Class Source Code
 *-----------------------------------------------------------*/
public class TaxImpl 
    extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl
    implements Tax 
{
  
// instance attributes
    private static TaxDocument mdoc = null;

    /**
     * Backs TaxPercent; the two Decimal18_3 fields below back TaxAmount and TaxableAmount, in that
     * order.
     */
    private Decimal10_4 Decimal10_40 = null;
    private String Locationstring = null;
    private String TaxIdstring = null;
    private Decimal18_3 Decimal18_30 = null;
    private Decimal18_3 Decimal18_31 = null;
    private String TaxCategoryOtherstring = null;

    // namespace attributes
    protected java.util.Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;
  
/**-----------------------------------------------------------
 * Tax Methods
 *-----------------------------------------------------------*/ 
    public TaxAttributes getTaxAttributes() { return (TaxAttributes)  _attr;}
	public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes() { return _attr; }
	
    public void setTaxPercent(Decimal10_4 TaxPercent) {
        Decimal10_40 = (Decimal10_4) TaxPercent;
    }
    public Decimal10_4 getTaxPercent() {
        return Decimal10_40;
    }
	
    public void setLocation(String Location) {
        Locationstring = (String) Location;
    }
    public String getLocation() {
        return Locationstring;
    }
	
    public void setTaxId(String TaxId) {
        TaxIdstring = (String) TaxId;
    }
    public String getTaxId() {
        return TaxIdstring;
    }
	
    public void setTaxAmount(Decimal18_3 TaxAmount) {
        Decimal18_30 = (Decimal18_3) TaxAmount;
    }
    public Decimal18_3 getTaxAmount() {
        return Decimal18_30;
    }
	
    public void setTaxableAmount(Decimal18_3 TaxableAmount) {
        Decimal18_31 = (Decimal18_3) TaxableAmount;
    }
    public Decimal18_3 getTaxableAmount() {
        return Decimal18_31;
    }
	
    public void setTaxCategoryOther(String TaxCategoryOther) {
        TaxCategoryOtherstring = (String) TaxCategoryOther;
    }
    public String getTaxCategoryOther() {
        return TaxCategoryOtherstring;
    }
	

/**-----------------------------------------------------------
 * toStream(java.io.Writer stream)
 *-----------------------------------------------------------*/
    public void toStream(java.io.Writer stream) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // Builds a fresh document on each call, with no instance name, so the opening and closing
        // visits receive null.
        TaxDocument doc = new TaxDocument(this);
        doc.toStream(stream);
    }

/**-----------------------------------------------------------
 * getMarshalDocument()
 *-----------------------------------------------------------*/
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument() {
        if (mdoc == null) {
            mdoc = new TaxDocument();
        }
        return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument) mdoc;
    }
    
    
    // namespace methods
    public void addToNamespaceList(Object nsName) {
        // The vector is created on the first add, so getNamespaceDecls returns null before any
        // name is added; repeated names are kept, since Vector does not remove duplicates.
        if (_nsVector == null)
            _nsVector = new java.util.Vector();
        _nsVector.addElement(nsName);
    }

    public void setDefaultNamespace(String nsName) {
        _defaultNS = nsName;
    }

    public void setPIUrn(String urn) {
        // When set, TaxDocument.toStream starts the document with this value instead of the URN.
        _piUrn = urn;
    }

    public java.util.Vector getNamespaceDecls() {
        return _nsVector;
    }

    public String getDefaultNamespace() {
        return _defaultNS;
    }

    public String getPIUrn() {
        return _piUrn;
    }
    
    


// constructors
  
    public TaxImpl() {
        // Uses the Tax document type and a newly created identity for each instance.
        super(Tax.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
        setLocalType("Tax");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        this._attr = (TaxAttributesImpl) new TaxAttributesImpl();
    }

    public TaxImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity uuid) {
        super(doc_type, uuid);
        setLocalType("Tax");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        this._attr = (TaxAttributesImpl) new TaxAttributesImpl();
    }

    /**
     * Stores the six values through the setters without checking them; a missing required value
     * fails only later, in TaxDocument.acceptVisitor.
     */
    public TaxImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity uuid, Decimal10_4 TaxPercent, String Location, String TaxId, Decimal18_3 TaxAmount, Decimal18_3 TaxableAmount, String TaxCategoryOther) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super(doc_type, uuid);
        setLocalType("Tax");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        this._attr = (TaxAttributesImpl) new TaxAttributesImpl();
        setTaxPercent(TaxPercent);
        setLocation(Location);
        setTaxId(TaxId);
        setTaxAmount(TaxAmount);
        setTaxableAmount(TaxableAmount);
        setTaxCategoryOther(TaxCategoryOther);
    }

}
