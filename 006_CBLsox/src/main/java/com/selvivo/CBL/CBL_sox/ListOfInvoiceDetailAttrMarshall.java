/*
 * Provides toStream entry points for ListOfInvoiceDetailAttributes. Each creates a Marshaller on
 * the Writer and passes it, with the attributes, to the static acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfInvoiceDetailAttrMarshall {
	
	 /**
	  * Null when the object is built with the no-argument constructor; toStream(Writer) then
	  * passes null on to acceptVisitor.
	  */
	 private ListOfInvoiceDetailAttributes obj; 
	
	 public void toStream(Writer osw) throws IOException, ConstraintViolationException 
	 {
		MarshalVisitor v = new Marshaller(osw); 
	    acceptVisitor(v, this.obj, null);
	 }
	 
	 public static void toStream(Writer osw, ListOfInvoiceDetailAttributes obj) 
                throws IOException, ConstraintViolationException 
	 {
        MarshalVisitor v = new Marshaller(osw);
	    acceptVisitor(v, obj, null);
	 }
	 
	 public static void acceptVisitor(MarshalVisitor v, Attributes obj,
									  String name) 
				throws IOException, ConstraintViolationException 
	 {
		// The cast is the only step. A null passes, an Attributes object of another class throws
		// ClassCastException, and the visitor is not called.
		ListOfInvoiceDetailAttributesImpl aobj = 
                 (ListOfInvoiceDetailAttributesImpl) obj;

	} 

	 public ListOfInvoiceDetailAttrMarshall() {
		super(); 
		this.obj = null;
	 }

	 public ListOfInvoiceDetailAttrMarshall(ListOfInvoiceDetailAttributes obj) {
		this.obj = obj;
	 } 

}
