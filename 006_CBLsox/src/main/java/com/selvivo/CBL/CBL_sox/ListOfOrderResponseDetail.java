/*
 * Declares the ListOfOrderResponseDetail element contract: its qualified type name, a system id
 * URN, an attributes accessor, and both per-index and whole-array access to OrderResponseDetail
 * children.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element interface for a list of OrderResponseDetail subelements.
 */


public interface ListOfOrderResponseDetail extends ElementType {

	/**
	 * Combines the same URN as SYSTEM_ID with the local name ListOfOrderResponseDetail.
	 */
	public static final QName DOC_TYPE = new QName(null,
		"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
		"ListOfOrderResponseDetail");
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	// attributes
    
	public ListOfOrderResponseDetailAttributes getListOfOrderResponseDetailAttributes();
	
	// subelements

	public void setOrderResponseDetail(
					  final OrderResponseDetail orderResponseDetail, final int index)
	throws EventIllegalValueException;
    
	/**
	 * Index-based access declares EventIllegalValueException as its failure for a rejected index.
	 */
	public OrderResponseDetail
				     getOrderResponseDetail(final int index)
				     throws EventIllegalValueException;

	public void setOrderResponseDetail(final OrderResponseDetail[] orderResponseDetails)
					   throws EventIllegalValueException;

	public OrderResponseDetail[] getOrderResponseDetail();

}
