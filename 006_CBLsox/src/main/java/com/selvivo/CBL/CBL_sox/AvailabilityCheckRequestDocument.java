/*
 * Writes an availability check request, its header and its item list through a MarshalVisitor.
 * toStream walks the tree twice: a NamespaceImportMarshaller gathers namespaces, then a Marshaller
 * over the Writer begins the document with them and writes the content. Children are written by
 * their own shared documents, so the header's required-field checks run inside this walk.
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

/**
 * AvailabilityCheckRequestDocument Class
 *
 */

public class AvailabilityCheckRequestDocument extends MarshalDocument
{

	/**
	 * Element written by the no-argument toStream; if it is null, the first pass writes nothing
	 * and the getPIUrn call then throws NullPointerException.
	 */
	private AvailabilityCheckRequest obj;
	private String instanceName = null;

	public String getInstanceName() { return instanceName; }

	public void toStream(Writer osw) throws IOException, ConstraintViolationException {
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
		// A value set through setPIUrn replaces the element's URN for beginDocument; obj must be
		// an AvailabilityCheckRequestImpl or the cast fails.
		if(((AvailabilityCheckRequestImpl)obj).getPIUrn() != null)
			v.beginDocument(((AvailabilityCheckRequestImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
		else
			v.beginDocument(((AvailabilityCheckRequestImpl)obj).getURN(), ns_visitor.getNamespaces());
        	acceptVisitor(v, obj, getInstanceName());
	}


	/**
	 * Writes the argument instead of the field, calls no beginDocument, and gives the writing pass
	 * a null instance name.
	 */
	public void toStream(Writer osw, AvailabilityCheckRequest obj) throws IOException, ConstraintViolationException {
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
	        acceptVisitor(v, obj, null);
	}

	public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {
		if(eobj == null) { return; }
        	AvailabilityCheckRequest obj = (AvailabilityCheckRequest)eobj;
        	// Code 2 is visited before attributes and children and code 3 after them; attributes
        	// use code 4.
        	v.visit((AvailabilityCheckRequestImpl)obj, instanceName, 2);
		v.visit(
			(AvailabilityCheckRequestAttributesImpl)obj.getAvailabilityCheckRequestAttributes(), null, 4);
		// The header is required: null raises EventNotDefinedException after the opening visit and
		// attributes are out. It is written with a null instance name.
		if( ((AvailabilityCheckHeaderImpl)obj.getAvailabilityCheckHeader()) != null  )
		{
			((AvailabilityCheckHeaderImpl)obj.getAvailabilityCheckHeader()).getMarshalDocument().acceptVisitor(v, obj.getAvailabilityCheckHeader(), null);
		} else { throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getAvailabilityCheckHeader: Required value is null", "getAvailabilityCheckHeader"); }
		// The item detail list is optional and skipped when null.
		if( ((ListOfBaseItemDetailImpl)obj.getListOfBaseItemDetail()) != null  )
		{
			((ListOfBaseItemDetailImpl)obj.getListOfBaseItemDetail()).getMarshalDocument().acceptVisitor(v, obj.getListOfBaseItemDetail(), null);
		} 
        	v.visit((AvailabilityCheckRequestImpl)obj, instanceName, 3);

	}

	public AvailabilityCheckRequestDocument() {
		this.obj = null;
	}

	public AvailabilityCheckRequestDocument(AvailabilityCheckRequest obj) {
		this.obj = obj;
	}

	public AvailabilityCheckRequestDocument(AvailabilityCheckRequest obj, String nm) {
		this.obj = obj;
		instanceName = nm;
	}


}
