/*
 * Holds a PriceDetail element's price value and price type, both null until set, along with the
 * namespace and URN settings read during marshalling. The constructors stamp the local type, the
 * fixed URN and the package, and attach a fresh PriceDetailAttributesImpl, which the attributes
 * getter casts back. toStream hands this object to a new PriceDetailDocument, which rejects it if
 * either value is still null.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Class PriceDetailImpl.
 */

public class PriceDetailImpl extends ElementTypeImpl implements PriceDetail {
    /**
     * Shared by all instances and created lazily with no root object. It therefore suits only
     * acceptVisitor, which takes the element as an argument rather than using the stored one.
     */
    private static PriceDetailDocument mdoc = null;

    /**
     * Required when marshalled: PriceDetailDocument throws EventNotDefinedException if this or the
     * price type is null.
     */
    private Decimal15_4 priceValue = null;
    private PriceTypeCode priceType = null;
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When non-null, this overrides the URN in PriceDetailDocument.toStream.
     */
    protected String _piUrn = null;

   public PriceDetailAttributes getPriceDetailAttributes() {
         return (PriceDetailAttributes) super._attr;
    }

   public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes() {
         return super._attr;
    }
   /**
     * Method setPriceValue.
     * @param value Decimal15_4
     */
    public void setPriceValue(Decimal15_4 value)
    {
       this.priceValue = value;
    }
            
    /**
     * Method getPriceValue.
     * @return Decimal15_4
     */
    public Decimal15_4 getPriceValue() {
        return priceValue;
    }
   /**
     * Method setPriceType.
     * @param value PriceTypeCode
     */
    public void setPriceType(PriceTypeCode value)
    {
       this.priceType = value;
    }
            
    /**
     * Method getPriceType.
     * @return PriceTypeCode
     */
    public PriceTypeCode getPriceType() {
        return priceType;
    }
            
    public void toStream(Writer w)
    throws IOException, ConstraintViolationException {
        
        // A new document is made on each call with a null instance name; the required values are
        // checked during its namespace pass.
        PriceDetailDocument pd = new PriceDetailDocument(this);
        pd.toStream(w);
    }
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument()
    {
        if (mdoc == null)
            mdoc = new PriceDetailDocument();
            return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument) mdoc;
    }
    

    public void addToNamespaceList(Object d)
    {
        // The list is created on first add, so getNamespaceDecls returns null before that.
        if(_nsVector == null)
             _nsVector = new Vector();

        _nsVector.addElement(d);
    }
    
    public void setDefaultNamespace(String ns)
    {
        _defaultNS = ns;
    }

    public void setPIUrn(String value)
    {
        _piUrn = value;
    }
            
    public Vector getNamespaceDecls()
    {
        return _nsVector;
    }
    
    public String getDefaultNamespace()
    {
        return _defaultNS;
    }
    
    public String getPIUrn()
    {
        return _piUrn;
    }

    /**
     * Uses PriceDetail.DOC_TYPE and a new UUID identity.
     */
    public PriceDetailImpl() {
        /**super variables*/
        super(PriceDetail.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
        setLocalType("PriceDetail");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new PriceDetailAttributesImpl();
    }

    /** constructor */
    public PriceDetailImpl(QName doc_type, com.selvivo.util.identity.Identity _identity) {

        super(doc_type, _identity);
         setLocalType("PriceDetail");
         setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
         setPackage("com.selvivo.CBL.CBL_sox");
         super._attr = new PriceDetailAttributesImpl();
	}

    /** full constructor */
    public PriceDetailImpl(QName doc_type, com.selvivo.util.identity.Identity _identity, Decimal15_4 priceValue, PriceTypeCode priceType)
       throws ConstraintViolationException {

        super(doc_type, _identity);
         setLocalType("PriceDetail");
         setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
         setPackage("com.selvivo.CBL.CBL_sox");
         super._attr = new PriceDetailAttributesImpl();
        // The setters store null as given; the null check happens only at marshal time.
        setPriceValue(priceValue);
        setPriceType(priceType);
    }

    }
