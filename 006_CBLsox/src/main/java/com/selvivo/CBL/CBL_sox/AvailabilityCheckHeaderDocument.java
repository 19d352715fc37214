/*
 * Writes an availability check header and its children through a MarshalVisitor. toStream walks
 * the same tree twice: a NamespaceImportMarshaller first gathers namespaces, then a Marshaller
 * over the Writer begins the document with them and writes the content. acceptVisitor reads only
 * its arguments, so one empty instance can serve nested marshalling.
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
 * AvailabilityCheckHeaderDocument Class
 *
 */

public class AvailabilityCheckHeaderDocument extends MarshalDocument
{

	/**
	 * Element written by the no-argument toStream; if it is null, the first pass writes nothing
	 * and the getPIUrn call then throws NullPointerException.
	 */
	private AvailabilityCheckHeader obj;
	private String instanceName = null;

	public String getInstanceName() { return instanceName; }

	public void toStream(Writer osw) throws IOException, ConstraintViolationException {
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
		// A value set through setPIUrn replaces the element's URN for beginDocument; obj must be
		// an AvailabilityCheckHeaderImpl or the cast fails.
		if(((AvailabilityCheckHeaderImpl)obj).getPIUrn() != null)
			v.beginDocument(((AvailabilityCheckHeaderImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
		else
			v.beginDocument(((AvailabilityCheckHeaderImpl)obj).getURN(), ns_visitor.getNamespaces());
        	acceptVisitor(v, obj, getInstanceName());
	}


	/**
	 * Writes the argument instead of the field, calls no beginDocument, and gives the writing pass
	 * a null instance name.
	 */
	public void toStream(Writer osw, AvailabilityCheckHeader obj) throws IOException, ConstraintViolationException {
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
	        acceptVisitor(v, obj, null);
	}

	public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {
		if(eobj == null) { return; }
        	AvailabilityCheckHeader obj = (AvailabilityCheckHeader)eobj;
        	// The element is visited with code 2 before its attributes and children and with code
        	// 3 after them; attributes go in with code 4 and no name.
        	v.visit((AvailabilityCheckHeaderImpl)obj, instanceName, 2);
		v.visit(
			(AvailabilityCheckHeaderAttributesImpl)obj.getAvailabilityCheckHeaderAttributes(), null, 4);
		// SupplierID and AccountCode are required: a null one raises EventNotDefinedException
		// naming its getter, after the element and attributes have already reached the visitor.
		// Each child is written by its own document under a fixed qualified instance name.
		if( ((ReferenceImpl)obj.getSupplierID()) != null  )
		{
			((ReferenceImpl)obj.getSupplierID()).getMarshalDocument().acceptVisitor(v, obj.getSupplierID(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierID");
		} else { throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getSupplierID: Required value is null", "getSupplierID"); }
		if( ((ReferenceImpl)obj.getAccountCode()) != null  )
		{
			((ReferenceImpl)obj.getAccountCode()).getMarshalDocument().acceptVisitor(v, obj.getAccountCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AccountCode");
		} else { throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getAccountCode: Required value is null", "getAccountCode"); }
		// The ship-to party is optional and is skipped when null.
		if( ((PartyImpl)obj.getAvailabilityShipToParty()) != null  )
		{
			((PartyImpl)obj.getAvailabilityShipToParty()).getMarshalDocument().acceptVisitor(v, obj.getAvailabilityShipToParty(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AvailabilityShipToParty");
		} 
        	v.visit((AvailabilityCheckHeaderImpl)obj, instanceName, 3);

	}

	public AvailabilityCheckHeaderDocument() {
		this.obj = null;
	}

	public AvailabilityCheckHeaderDocument(AvailabilityCheckHeader obj) {
		this.obj = obj;
	}

	public AvailabilityCheckHeaderDocument(AvailabilityCheckHeader obj, String nm) {
		this.obj = obj;
		instanceName = nm;
	}


}
