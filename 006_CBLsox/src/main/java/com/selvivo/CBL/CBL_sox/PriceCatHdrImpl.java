/*
 * Holds a price catalog header's dates, currency and language codes, descriptions, reference,
 * parties and related lists as plain fields, along with its attribute set and namespace settings.
 * Setters store values as given, including null. Which values are required is checked only when
 * PriceCatHdrDocument walks the object. toStream binds a new PriceCatHdrDocument to this instance.
 * getMarshalDocument instead returns one shared unbound document, used by parents that walk this
 * header through acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

public class PriceCatHdrImpl extends ElementTypeImpl implements PriceCatHdr
{
	/**
	 * Shared by every instance and created on the first getMarshalDocument call. It is built with
	 * no bound header, so callers pass the header explicitly to acceptVisitor.
	 */
	private static PriceCatHdrDocument mdoc = null;
	/**
	 * All child fields start null. PriceCatHdrDocument skips null optional ones and throws
	 * EventNotDefinedException for null required ones.
	 */
	private com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate documentDate = null;
	private com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate earliestDeliveryDate = null;
	private com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate validStartDate = null;
	private com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate validEndDate = null;
	private com.selvivo.CBL.CBL_sox.CurrencyCode defaultCurrency = null;
	private com.selvivo.CBL.CBL_sox.LangCode defaultLanguage = null;
	private com.selvivo.CBL.CBL_sox.ListOfDescription listOfDescription = null;
	private com.selvivo.CBL.CBL_sox.CatHdrRef catHdrRef = null;
	private com.selvivo.CBL.CBL_sox.Party supplierParty = null;
	private com.selvivo.CBL.CBL_sox.Party supplierAgentParty = null;
	private com.selvivo.CBL.CBL_sox.Party buyerParty = null;
	private com.selvivo.CBL.CBL_sox.ListOfPartyCoded listOfPartyCoded = null;
	private com.selvivo.CBL.CBL_sox.ListOfPaymentCurrency listOfPaymentCurrency = null;

	/**
	 * Casts the attribute set installed by the constructors; replacing super._attr with another
	 * Attributes type would make this cast fail.
	 */
	public PriceCatHdrAttributes getPriceCatHdrAttributes()
	{
		return (PriceCatHdrAttributes)super._attr;
	}
   
   public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes()
   {
	   return super._attr;
   }
	/**
	 * Each setter stores the reference as given and each getter returns it; setting null removes
	 * an optional child from the output.
	 */
	public void setDocumentDate(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate s) 
	{
		documentDate = s;
	}

	public com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate getDocumentDate()
	{
		return documentDate;
	}
	public void setEarliestDeliveryDate(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate s) 
	{
		earliestDeliveryDate = s;
	}

	public com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate getEarliestDeliveryDate()
	{
		return earliestDeliveryDate;
	}
	public void setValidStartDate(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate s) 
	{
		validStartDate = s;
	}

	public com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate getValidStartDate()
	{
		return validStartDate;
	}
	public void setValidEndDate(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate s) 
	{
		validEndDate = s;
	}

	public com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate getValidEndDate()
	{
		return validEndDate;
	}
	public void setDefaultCurrency(com.selvivo.CBL.CBL_sox.CurrencyCode s) 
	{
		defaultCurrency = s;
	}

	public com.selvivo.CBL.CBL_sox.CurrencyCode getDefaultCurrency()
	{
		return defaultCurrency;
	}
	public void setDefaultLanguage(com.selvivo.CBL.CBL_sox.LangCode s) 
	{
		defaultLanguage = s;
	}

	public com.selvivo.CBL.CBL_sox.LangCode getDefaultLanguage()
	{
		return defaultLanguage;
	}
	public void setListOfDescription(com.selvivo.CBL.CBL_sox.ListOfDescription s) 
	{
		listOfDescription = s;
	}

	public com.selvivo.CBL.CBL_sox.ListOfDescription getListOfDescription()
	{
		return listOfDescription;
	}
	public void setCatHdrRef(com.selvivo.CBL.CBL_sox.CatHdrRef s) 
	{
		catHdrRef = s;
	}

	public com.selvivo.CBL.CBL_sox.CatHdrRef getCatHdrRef()
	{
		return catHdrRef;
	}
	public void setSupplierParty(com.selvivo.CBL.CBL_sox.Party s) 
	{
		supplierParty = s;
	}

	public com.selvivo.CBL.CBL_sox.Party getSupplierParty()
	{
		return supplierParty;
	}
	public void setSupplierAgentParty(com.selvivo.CBL.CBL_sox.Party s) 
	{
		supplierAgentParty = s;
	}

	public com.selvivo.CBL.CBL_sox.Party getSupplierAgentParty()
	{
		return supplierAgentParty;
	}
	public void setBuyerParty(com.selvivo.CBL.CBL_sox.Party s) 
	{
		buyerParty = s;
	}

	public com.selvivo.CBL.CBL_sox.Party getBuyerParty()
	{
		return buyerParty;
	}
	public void setListOfPartyCoded(com.selvivo.CBL.CBL_sox.ListOfPartyCoded s) 
	{
		listOfPartyCoded = s;
	}

	public com.selvivo.CBL.CBL_sox.ListOfPartyCoded getListOfPartyCoded()
	{
		return listOfPartyCoded;
	}
	public void setListOfPaymentCurrency(com.selvivo.CBL.CBL_sox.ListOfPaymentCurrency s) 
	{
		listOfPaymentCurrency = s;
	}

	public com.selvivo.CBL.CBL_sox.ListOfPaymentCurrency getListOfPaymentCurrency()
	{
		return listOfPaymentCurrency;
	}


	/**
	 * Each call builds a new document bound to this header with no instance name. The output opens
	 * with getPIUrn() when that is set, and otherwise with the URN set in the constructor.
	 */
	public void toStream(java.io.Writer w) throws java.io.IOException, 
		ConstraintViolationException {
		PriceCatHdrDocument pd = new PriceCatHdrDocument(this);
		pd.toStream(w);
   }

	public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument() {
		if (mdoc == null)
			mdoc = new PriceCatHdrDocument();
		return (MarshalDocument)mdoc;
	}


	/**
	 * Stays null until the first addToNamespaceList call, so getNamespaceDecls returns null for a
	 * header with no declarations.
	 */
	protected java.util.Vector _nsVector = null;
	protected String _defaultNS = null;
	/**
	 * When this is set, PriceCatHdrDocument.toStream opens the document with it in place of the
	 * URN.
	 */
	protected String _piUrn = null;

	public void addToNamespaceList(Object d) {
		// Entries are appended in call order, and duplicates are kept.
		if(_nsVector == null) _nsVector = new java.util.Vector();
		_nsVector.addElement(d);
	}

	public void setDefaultNamespace(String ns) {
		_defaultNS = ns;
	}

	public void setPIUrn(String s) {
		_piUrn = s;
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

	/**
	 * Gives each new header the PriceCatHdr DOC_TYPE and a fresh Uuid identity. The local type,
	 * URN and package settings are identical in all three constructors.
	 */
	public PriceCatHdrImpl()
	{
		super(PriceCatHdr.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
		this.setLocalType("PriceCatHdr");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		// Every constructor installs a fresh attribute set, which getPriceCatHdrAttributes relies
		// on for its cast.
		super._attr = new PriceCatHdrAttributesImpl();
	}

	public PriceCatHdrImpl(QName doc_type, com.selvivo.util.identity.Identity _identity)
	{
		super(doc_type, _identity);
		this.setLocalType("PriceCatHdr");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new PriceCatHdrAttributesImpl();
	}

   /**
    * Stores every value through its setter without checks, so required values may still be null
    * here and fail only when the header is written.
    */
   public PriceCatHdrImpl(QName doc_type, com.selvivo.util.identity.Identity _identity, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate documentDate, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate earliestDeliveryDate, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate validStartDate, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate validEndDate, com.selvivo.CBL.CBL_sox.CurrencyCode defaultCurrency, com.selvivo.CBL.CBL_sox.LangCode defaultLanguage, com.selvivo.CBL.CBL_sox.ListOfDescription listOfDescription, com.selvivo.CBL.CBL_sox.CatHdrRef catHdrRef, com.selvivo.CBL.CBL_sox.Party supplierParty, com.selvivo.CBL.CBL_sox.Party supplierAgentParty, com.selvivo.CBL.CBL_sox.Party buyerParty, com.selvivo.CBL.CBL_sox.ListOfPartyCoded listOfPartyCoded, com.selvivo.CBL.CBL_sox.ListOfPaymentCurrency listOfPaymentCurrency)
	throws ConstraintViolationException
   {
		super(doc_type, _identity);
		this.setLocalType("PriceCatHdr");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new PriceCatHdrAttributesImpl();
		setDocumentDate(documentDate);
		setEarliestDeliveryDate(earliestDeliveryDate);
		setValidStartDate(validStartDate);
		setValidEndDate(validEndDate);
		setDefaultCurrency(defaultCurrency);
		setDefaultLanguage(defaultLanguage);
		setListOfDescription(listOfDescription);
		setCatHdrRef(catHdrRef);
		setSupplierParty(supplierParty);
		setSupplierAgentParty(supplierAgentParty);
		setBuyerParty(buyerParty);
		setListOfPartyCoded(listOfPartyCoded);
		setListOfPaymentCurrency(listOfPaymentCurrency);
   }
		
	}
