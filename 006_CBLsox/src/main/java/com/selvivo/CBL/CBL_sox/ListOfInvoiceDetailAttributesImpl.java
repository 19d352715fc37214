/*
 * Attribute object created by ListOfInvoiceDetailImpl, with no fields of its own. Its toStream
 * delegates to ListOfInvoiceDetailAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfInvoiceDetailAttributesImpl extends AttributeImpl
                     implements ListOfInvoiceDetailAttributes {

	 public void toStream(Writer osw) 
                     throws ConstraintViolationException, IOException
	 {
		ListOfInvoiceDetailAttrMarshall.toStream(osw, this); 
	 }

 public ListOfInvoiceDetailAttributesImpl()
 { 
    // The exception is caught at once, so construction always completes normally.
    try{
		throw new ConstraintViolationException(); 
        }
     catch (ConstraintViolationException e)
        {
	}
 } 
}
