package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * BaseItemDetail element
 */
public interface BaseItemDetail extends ElementType {

	public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "BaseItemDetail");

	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public BaseItemDetailAttributes getBaseItemDetailAttributes();

	/**
	 * Only SubLineItemNum and OffCatalogFlag have IsDefined checks. Their primitive getters have
	 * no null to signal absence.
	 */
	public void setLineItemNum(int lineItemNum);

	public int getLineItemNum();

	/**
	 * Check SubLineItemNumIsDefined before relying on getSubLineItemNum, because an int cannot
	 * show that the element is missing.
	 */
	public void setSubLineItemNum(int subLineItemNum);

	/**
	 * This is an optional element for this interface.
	 * @see #SubLineItemNumIsDefined()
	 */
	public int getSubLineItemNum();

	/**
	 * Return whether the optional element SubLineItemNum is defined or not.
	 */
	public boolean SubLineItemNumIsDefined();

	public void setSupplierPartNum(PartNum supplierPartNum);

	public PartNum getSupplierPartNum();

	public void setBuyerPartNum(PartNum buyerPartNum);

	public PartNum getBuyerPartNum();

	public void setManufacturerPartNum(PartNum manufacturerPartNum);

	public PartNum getManufacturerPartNum();

	public void setCommodityCode(String commodityCode);

	public String getCommodityCode();

	public void setItemDescription(String itemDescription);

	public String getItemDescription();

	public void setQuantity(Quantity quantity);

	public Quantity getQuantity();

	public void setMaxBackOrderQuantity(Quantity maxBackOrderQuantity);

	public Quantity getMaxBackOrderQuantity();

	public void setFinalRecipient(Party finalRecipient);

	public Party getFinalRecipient();

	public void setTransport(Transport transport);

	public Transport getTransport();

	/**
	 * Check OffCatalogFlagIsDefined first. A false from getOffCatalogFlag does not by itself mean
	 * the flag was present.
	 */
	public void setOffCatalogFlag(boolean offCatalogFlag);

	/**
	 * This is an optional element for this interface.
	 * @see #OffCatalogFlagIsDefined()
	 */
	public boolean getOffCatalogFlag();

	/**
	 * Return whether the optional element OffCatalogFlag is defined or not.
	 */
	public boolean OffCatalogFlagIsDefined();

}
