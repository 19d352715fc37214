/*
 * Declares the AvailabilityResultItem element: a quoted item, an available quantity and an error
 * info, with DOC_TYPE and SYSTEM_ID built from the same URN. The first two are enforced only when
 * AvailabilityResultItemDocument marshals the element, where a null value throws
 * EventNotDefinedException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * AvailabilityResultItem element
 */
public interface AvailabilityResultItem extends ElementType {

	public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "AvailabilityResultItem");

	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public AvailabilityResultItemAttributes getAvailabilityResultItemAttributes();

	public void setQuotedItem(BaseItemDetail quotedItem);

	/**
	 * This is a required element for this interface.
	 */
	public BaseItemDetail getQuotedItem();

	public void setAvailableQuantity(Quantity availableQuantity);

	/**
	 * This is a required element for this interface.
	 */
	public Quantity getAvailableQuantity();

	public void setAvailabilityErrorInfo(ErrorInfo availabilityErrorInfo);

	public ErrorInfo getAvailabilityErrorInfo();

}
