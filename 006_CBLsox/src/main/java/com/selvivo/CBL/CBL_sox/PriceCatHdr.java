/*
 * Declares the accessor contract for a PriceCatHdr element: a getter for its attributes, plus a
 * setter and getter pair for each header field such as dates, default currency and language,
 * descriptions, a catalog header reference, parties and payment currencies. DOC_TYPE and SYSTEM_ID
 * identify the element type by its document URN and local name.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;

public interface PriceCatHdr extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
{
  /**
   * Built from a null first argument, the document URN and the local name PriceCatHdr; SYSTEM_ID
   * repeats the same URN.
   */
  public static final QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
 "PriceCatHdr");
  public static final String SYSTEM_ID="urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public com.selvivo.CBL.CBL_sox.PriceCatHdrAttributes
		getPriceCatHdrAttributes();

	public void
	setDocumentDate(SDate documentDate);

	public SDate
	getDocumentDate();

	public void
	setEarliestDeliveryDate(SDate earliestDeliveryDate);

	public SDate
	getEarliestDeliveryDate();

	public void
	setValidStartDate(SDate validStartDate);

	public SDate
	getValidStartDate();

	public void
	setValidEndDate(SDate validEndDate);

	public SDate
	getValidEndDate();

	public void
	setDefaultCurrency(CurrencyCode defaultCurrency);

	public CurrencyCode
	getDefaultCurrency();

	public void
	setDefaultLanguage(LangCode defaultLanguage);

	public LangCode
	getDefaultLanguage();

	public void
	setListOfDescription(ListOfDescription listOfDescription);

	public ListOfDescription
	getListOfDescription();

	public void
	setCatHdrRef(CatHdrRef catHdrRef);

	public CatHdrRef
	getCatHdrRef();

	/**
	 * Supplier, supplier agent and buyer all use the Party type and differ only in which accessor
	 * pair holds them.
	 */
	public void
	setSupplierParty(Party supplierParty);

	public Party
	getSupplierParty();

	public void
	setSupplierAgentParty(Party supplierAgentParty);

	public Party
	getSupplierAgentParty();

	public void
	setBuyerParty(Party buyerParty);

	public Party
	getBuyerParty();

	public void
	setListOfPartyCoded(ListOfPartyCoded listOfPartyCoded);

	public ListOfPartyCoded
	getListOfPartyCoded();

	public void
	setListOfPaymentCurrency(ListOfPaymentCurrency listOfPaymentCurrency);

	public ListOfPaymentCurrency
	getListOfPaymentCurrency();

}
