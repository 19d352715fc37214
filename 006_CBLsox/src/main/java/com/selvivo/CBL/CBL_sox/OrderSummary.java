package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Order summary element, carrying the total amount and the highest line number.
 */
public interface OrderSummary extends ElementType {
	/**
	 * Qualified name, with the CBL.sox URN as namespace and OrderSummary as the local name.
	 */
	static public final QName DOC_TYPE = new QName(null,
		"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
		"OrderSummary");

	/**
	 * Same URN as the DOC_TYPE namespace.
	 */
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public OrderSummaryAttributes getOrderSummaryAttributes();

	/**
	* containes the total extended amount for all the schedule line items in the order.
	*/
	public void setTotalAmount(Decimal18_3 totalAmount);

	/**
	* containes the total extended amount for all the schedule line items in the order.
	*/
	public Decimal18_3 getTotalAmount();



	/**
	* Contains the highest value found on a line item.  (Example:  If six line items are included in a document,
	* with line numbers of 1, 2, 3, 4, 6 and 7, total line item number (TotalNumber) would be 7).
	*/
	public void setTotalLineNum(int totalLineNum);


	/**
	* Contains the highest value found on a line item.  (Example:  If six line items are included in a document,
	* with line numbers of 1, 2, 3, 4, 6 and 7, total line item number (TotalNumber) would be 7).
	*/
	public int getTotalLineNum();

	/**
	 * An int has no null value, so this flag tells an unset line number apart from one that was
	 * set.
	 */
	public boolean TotalLineNumIsDefined();

}
