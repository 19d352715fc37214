package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Marshals a ListOfInvoiceDetail. toStream(Writer) casts the held object to
 * ListOfInvoiceDetailImpl, so other implementations fail there.
 */
public class ListOfInvoiceDetailDocument extends MarshalDocument 
{
	 private ListOfInvoiceDetail obj; 
	 private String instanceName = null;

	 		
	 public String getInstanceName() { 
		return instanceName;
	 } 

	 /** 
	  * Writes the held object as a complete document, beginning with its
	  * PIUrn (or URN when no PIUrn is set) and namespace declarations.
	  * @param osw java.io.Writer to be streamed to.
	  * @exception IOException if an I/O error occurs.
	  * @exception ConstraintViolationException if a required value is missing.
	  */

	 public void toStream(Writer osw) throws IOException, ConstraintViolationException 
	 {
		
		// The namespace pass must run first, because beginDocument needs the collected
		// declarations before the first element is written.
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());
			
        MarshalVisitor v = new Marshaller(osw);

		if(((ListOfInvoiceDetailImpl)obj).getPIUrn() != null)
		{
			v.beginDocument(((ListOfInvoiceDetailImpl)obj).getPIUrn(), 
							ns_visitor.getNamespaces());
		}
		else
		{
			v.beginDocument(((ListOfInvoiceDetailImpl)obj).getURN(),
							ns_visitor.getNamespaces());
		}

	    acceptVisitor(v, obj, getInstanceName());
	 }

	 /** 
	  * Writes the given object to the Writer without a document header.
	  * @param osw java.io.Writer to be streamed to. 
	  * @exception IOException if an I/O error occurs. 
	  */ 

	 public void toStream(Writer osw, ListOfInvoiceDetail obj) 
                throws IOException, ConstraintViolationException 
	 {
			// The namespace pass runs, but its result is not handed to this Marshaller, and the
			// element is written with a null instance name.
			NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
			acceptVisitor(ns_visitor, obj, getInstanceName());
			MarshalVisitor v = new Marshaller(osw); 
	        acceptVisitor(v, obj, null);
	 }

	 public void acceptVisitor(MarshalVisitor v,
							   ElementType eobj,
							   String instanceName)
				throws IOException, ConstraintViolationException 
	 {
		 // A null element writes nothing, so optional children can be passed straight in.
		 if (eobj == null)
			return;

		 ListOfInvoiceDetail obj =(ListOfInvoiceDetail) eobj;

		 // visit codes: 2 opens the element, 4 writes its attributes, 3 closes it
		v.visit((ListOfInvoiceDetailImpl) obj,
							instanceName, 
							2);

		v.visit((ListOfInvoiceDetailAttributesImpl) obj.getListOfInvoiceDetailAttributes(), 
                                                 null, 
                                                 4);


		InvoiceDetail[] items = obj.getInvoiceDetail();

		// A null array throws EventNotDefinedException. A zero-length array still emits the open
		// and close events.
		if (items != null) 
		{
			for (int i=0; i< items.length; i++) 
			{ 
				// Null entries are skipped. Each present entry is marshalled by the shared
				// document of its own class.
				if (items[i]!=null) 
				{ 
					((InvoiceDetailImpl)obj.getInvoiceDetail()[i]).getMarshalDocument().acceptVisitor(v, items[i], null); 
				} 
			} 

			v.visit((ListOfInvoiceDetailImpl) obj,
								instanceName, 
								3);
		}
		else 
		{
			throw new EventNotDefinedException("getInvoiceDetail: Required value is null", "getInvoiceDetail"); 
		} } 
	 /**
	  * This serves as the shared document for the class. Its held object stays null, so it is
	  * driven through acceptVisitor or toStream(Writer, obj).
	  */
	 public ListOfInvoiceDetailDocument() { 
		super(); 
		this.obj = null; 
	 } 

	 public
ListOfInvoiceDetailDocument(ListOfInvoiceDetail obj) {

		 this.obj = obj; 
	 } 

	 public
ListOfInvoiceDetailDocument(ListOfInvoiceDetail obj, String name) {
		
		 this.obj = obj; 
		this.instanceName=name; 
	 }
	
}
