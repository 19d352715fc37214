/*
 * Holds a PriceCheckSummary element's values, an item error count and an optional ErrorInfo, plus
 * the namespace and URN settings read when it is marshalled. Each constructor stamps the local
 * type, the fixed URN and the package, and attaches a fresh PriceCheckSummaryAttributesImpl, which
 * is why the attributes getter's cast holds. toStream wraps this object in a new
 * PriceCheckSummaryDocument, which reads the getters back, including getPIUrn to choose the
 * document URN.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.util.Vector;

/**
 * Class PriceCheckSummaryImpl.
 */

public class PriceCheckSummaryImpl extends ElementTypeImpl implements PriceCheckSummary {
    /**
     * One document shared by every instance and created on the first getMarshalDocument call. It
     * holds no root object, so it suits only acceptVisitor, which takes the element as a
     * parameter.
     */
    private static PriceCheckSummaryDocument mdoc = null;

    /**
     * Defaults to 0 and is always written when marshalled, since an int cannot be null.
     */
    private int                 priceCheckItemErrors;
    /**
     * Optional; if left null it is omitted from the marshalled output.
     */
    private ErrorInfo           priceCheckSummaryErrorInfo;
    protected Vector            _nsVector = null;
    protected String            _defaultNS = null;
    /**
     * When non-null, PriceCheckSummaryDocument.toStream passes this to beginDocument instead of
     * the URN.
     */
    protected String            _piUrn = null;



    public PriceCheckSummaryAttributes getPriceCheckSummaryAttributes() {
         return (PriceCheckSummaryAttributes) super._attr;
    }

    public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes() {
         return super._attr;
    }
   /**
     * Method setPriceCheckItemErrors.
     * @param value int
     */
    public void setPriceCheckItemErrors(int value)
    {
       this.priceCheckItemErrors = value;
    }

    /**
     * Method getPriceCheckItemErrors.
     * @return int
     */
    public int getPriceCheckItemErrors() {
        return priceCheckItemErrors;
    }

   /**
     * Method setPriceCheckSummaryErrorInfo.
     * @param value ErrorInfo
     */
    public void setPriceCheckSummaryErrorInfo(ErrorInfo value)
    {
       this.priceCheckSummaryErrorInfo = value;
    }

    /**
     * Method getPriceCheckSummaryErrorInfo.
     * @return ErrorInfo
     */
    public ErrorInfo getPriceCheckSummaryErrorInfo() {
        return priceCheckSummaryErrorInfo;
    }


   /**
     * toStream: marshal methods
     * @param w 
     */
    public void toStream(java.io.Writer w)
    throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
     {
        
        // A new document is made on each call with no instance name, so the root element is
        // visited with a null name.
        PriceCheckSummaryDocument pd = new PriceCheckSummaryDocument(this);
        pd.toStream(w);
    }

    /**
     * Method getMarshalDocument.
     * @return MarshalDocument
     */
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument()
    {
        if (mdoc == null)
            mdoc = new PriceCheckSummaryDocument();
            return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument) mdoc;
    }
    

    /**
     * Method addToNamespaceList.
     * @param d 
     */
    public void addToNamespaceList(Object d)
    {
        // The list is created on first use, so getNamespaceDecls returns null until an element is
        // added; duplicates are kept.
        if(_nsVector == null)
             _nsVector = new Vector();

        _nsVector.addElement(d);
    }

    /**
     * Method setDefaultNamespace.
     * @param ns
     */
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
     * Gets the interface's DOC_TYPE and a newly created UUID identity.
     */
    public PriceCheckSummaryImpl() {
        /**super variables*/
        super(PriceCheckSummary.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
        setLocalType("PriceCheckSummary");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new PriceCheckSummaryAttributesImpl();
    }

    /** constructor */
    public PriceCheckSummaryImpl(QName doc_type, com.selvivo.util.identity.Identity _identity) {

        super(doc_type, _identity);
         setLocalType("PriceCheckSummary");
         setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
         setPackage("com.selvivo.CBL.CBL_sox");
         super._attr = new PriceCheckSummaryAttributesImpl();
	}

    /** full constructor */
    public PriceCheckSummaryImpl(QName doc_type, com.selvivo.util.identity.Identity _identity, int priceCheckItemErrors, ErrorInfo priceCheckSummaryErrorInfo)
       throws ConstraintViolationException {

        super(doc_type, _identity);
         setLocalType("PriceCheckSummary");
         setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
         setPackage("com.selvivo.CBL.CBL_sox");
         super._attr = new PriceCheckSummaryAttributesImpl();
        // The values go through the plain setters after the common setup, so a null error info is
        // accepted here.
        setPriceCheckItemErrors(priceCheckItemErrors);
        setPriceCheckSummaryErrorInfo(priceCheckSummaryErrorInfo);
    }

    }
