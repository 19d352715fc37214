/*
 * Declares the contract for a ListOfOrderDetail element: its schema type name, a system id URN, an
 * attributes accessor, and both indexed and whole-array access to OrderDetail children.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element interface for a list of OrderDetail subelements.
 */


public interface ListOfOrderDetail extends ElementType {

	/**
	 * This is the type name used by the no-argument ListOfOrderDetailImpl constructor; its
	 * namespace URN is the same string as SYSTEM_ID.
	 */
	public static final QName DOC_TYPE = new QName(null,
		"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
		"ListOfOrderDetail");
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	// attributes
    
	public ListOfOrderDetailAttributes getListOfOrderDetailAttributes();
	
	// subelements

	public void setOrderDetail(
					  final OrderDetail orderDetail, final int index)
	throws EventIllegalValueException;
    
	public OrderDetail
				     getOrderDetail(final int index)
				     throws EventIllegalValueException;

	public void setOrderDetail(final OrderDetail[] orderDetails)
					   throws EventIllegalValueException;

	public OrderDetail[] getOrderDetail();
    
    
}
