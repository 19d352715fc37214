/*
 * Writes a ListOfIdentifier element through the visitor-based marshalling library.
 * toStream(Writer) makes two passes over the same tree. A NamespaceImportMarshaller first collects
 * namespaces, then a Marshaller opened with beginDocument writes the element, its attributes and
 * each Identifier child. Each child is handed to its own marshal document. acceptVisitor is the
 * shared recursion step, and ListOfIdentifierImpl's static shared document also calls it.
 */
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

public class ListOfIdentifierDocument extends MarshalDocument 
{
	 /**
	  * The element written by toStream(Writer). It is null when the object is built with the
	  * no-argument constructor, which is how ListOfIdentifierImpl makes its shared instance.
	  */
	 private ListOfIdentifier obj; 
	 private String instanceName = null;

	 		
	 public String getInstanceName() { 
		return instanceName; 
	 } 

	 public void toStream(Writer osw) throws IOException, ConstraintViolationException 
	 {
		
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());
			
        MarshalVisitor v = new Marshaller(osw);

		// obj must be a non-null ListOfIdentifierImpl here. A set PIUrn takes precedence over the
		// URN fixed in the Impl's constructors.
		if(((ListOfIdentifierImpl)obj).getPIUrn() != null)
		{
			v.beginDocument(((ListOfIdentifierImpl)obj).getPIUrn(), 
							ns_visitor.getNamespaces());
		}
		else
		{
			v.beginDocument(((ListOfIdentifierImpl)obj).getURN(),
							ns_visitor.getNamespaces());
		}

	    acceptVisitor(v, obj, getInstanceName());
	 }

	 public void toStream(Writer osw, ListOfIdentifier obj) 
                throws IOException, ConstraintViolationException 
	 {
			NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
			acceptVisitor(ns_visitor, obj, getInstanceName());
			MarshalVisitor v = new Marshaller(osw); 
	        // Unlike toStream(Writer), this issues no beginDocument and writes the element with a
	        // null instance name.
	        acceptVisitor(v, obj, null);
	 }

	 public void acceptVisitor(MarshalVisitor v,
							   ElementType eobj,
							   String instanceName)
				throws IOException, ConstraintViolationException 
	 {
		 if (eobj == null)
			return;

		 ListOfIdentifier obj =(ListOfIdentifier) eobj;

		 // visit codes: 2 opens the element, 4 writes its attributes, 3 closes it
		v.visit((ListOfIdentifierImpl) obj,
							instanceName, 
							2);

		v.visit((ListOfIdentifierAttributesImpl) obj.getListOfIdentifierAttributes(), 
                                                 null, 
                                                 4);


		Identifier[] items = obj.getIdentifier();

		// A null array raises EventNotDefinedException after the open and attribute visits, so
		// those have already reached the visitor. Example: three items with the middle one null
		// give two Identifier children, then the close visit.
		if (items != null) 
		{
			for (int i=0; i< items.length; i++) 
			{ 
				if (items[i]!=null) 
				{ 
					((IdentifierImpl)obj.getIdentifier()[i]).getMarshalDocument().acceptVisitor(v, items[i], null); 
				} 
			} 

			v.visit((ListOfIdentifierImpl) obj,
								instanceName, 
								3);
		}
		else 
		{
			throw new EventNotDefinedException("getIdentifier: Required value is null", "getIdentifier"); 
		} } 
	 public ListOfIdentifierDocument() { 
		super(); 
		this.obj = null; 
	 } 

	 public ListOfIdentifierDocument(ListOfIdentifier obj) {

		 this.obj = obj; 
	 } 

	 public ListOfIdentifierDocument(ListOfIdentifier obj, String name) {
		
		 this.obj = obj; 
		 this.instanceName=name; 
	 }
	
}
