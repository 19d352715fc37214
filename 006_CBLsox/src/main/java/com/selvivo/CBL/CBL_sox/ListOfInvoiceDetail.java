/*
 * Declares the ListOfInvoiceDetail element: its document type and system ID, access to its
 * attribute object, and indexed and whole-array access to its InvoiceDetail children, as
 * implemented by ListOfInvoiceDetailImpl.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfInvoiceDetail extends ElementType 
{
	 QName DOC_TYPE = new QName
     (null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfInvoiceDetail"); 
	 String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

							
	 ListOfInvoiceDetailAttributes getListOfInvoiceDetailAttributes();

	 void setInvoiceDetail(InvoiceDetail value, int index) throws EventIllegalValueException;

	 InvoiceDetail getInvoiceDetail(int index) throws EventIllegalValueException;

	 /**
	  * ListOfInvoiceDetailImpl rejects a null array here.
	  */
	 void setInvoiceDetail(InvoiceDetail[] values)
     throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

	 InvoiceDetail[] getInvoiceDetail();

}
