/*
 * Serializes a PartNumContract and its PartNum child through MarshalVisitor objects. toStream
 * makes two passes over the same tree: a NamespaceImportMarshaller first collects the namespaces,
 * then a Marshaller on the writer opens the document with them and writes the element.
 * acceptVisitor does the walk, and a parent document can also call it to embed this element, so
 * the element arrives either through the obj field or as an argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

// PartNumContractDocument
// Marshalling for instances of PartNumContract.

public class PartNumContractDocument extends ContractDocument {

	/**
	 * Element to write; null after the no-arg constructor, which is how PartNumContractImpl builds
	 * its shared document that only serves acceptVisitor calls.
	 */
	private PartNumContract obj;
	/**
	 * Set only by the two-argument constructor and passed to the visitor as the element name; null
	 * otherwise.
	 */
	private String instanceName = null;

	public String getInstanceName() { return instanceName; }

	public  void toStream ( Writer osw )
		throws IOException, ConstraintViolationException {

		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor( ns_visitor, obj, getInstanceName());
		MarshalVisitor v = new Marshaller( osw );

		// When a PIUrn is stored, it replaces the element's URN in the beginDocument call; the
		// cast requires obj to be a PartNumContractImpl.
		if ((((PartNumContractImpl)obj).getPIUrn()) != null) {
			v.beginDocument(
				((PartNumContractImpl)obj).getPIUrn() ,ns_visitor.getNamespaces());
		} else {
			v.beginDocument(
				((PartNumContractImpl)obj).getURN(),ns_visitor.getNamespaces());
		}

		acceptVisitor( v, obj, getInstanceName() );
	}

	/**
	 * Writes the given object rather than the field, without a beginDocument call and with a null
	 * element name.
	 */
	public void toStream(Writer osw, PartNumContract obj)
		throws IOException, ConstraintViolationException {

		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor( ns_visitor, obj, getInstanceName());
		MarshalVisitor v = new Marshaller( osw );

		acceptVisitor( v, obj, null );
	}

	public void acceptVisitor( MarshalVisitor v, ElementType eobj, String instanceName )
		throws IOException, ConstraintViolationException {
		if (eobj==null) return;
		PartNumContract obj = (PartNumContract) eobj ;

		// visit modes: 2 = element entry, 4 = attributes, 1 = child value, 3 = element exit
		v.visit((PartNumContractImpl)obj, instanceName, 2);
		v.visit((PartNumContractAttributesImpl)obj.getPartNumContractAttributes(), null, 4);
		// Required children are checked in write order. The first null among ContractID,
		// StartDate, EndDate and PartIdent throws EventNotDefinedException, after the entry and
		// attribute visits have already been made.
		if ( obj.getContractID() != null) {
			// Each child name is the system URN, a caret, then the local element name.
			v.visit( obj.getContractID(), 
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ContractID", 1);
		}
		else {
			throw new EventNotDefinedException("getContractID: Required value is null", "getContractID");
		}
		if ( obj.getStartDate() != null) {
			v.visit( obj.getStartDate(),
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^StartDate", 1);
		}
		else {
			throw new EventNotDefinedException("getStartDate: Required value is null", "getStartDate");
		}
		if ( obj.getEndDate() != null) {
			v.visit( obj.getEndDate(),
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^EndDate", 1);
		}
		else {
			throw new EventNotDefinedException("getEndDate: Required value is null", "getEndDate");
		}
		// PartIdent is not visited directly; the shared MarshalDocument from PartNumImpl walks it
		// under the PartIdent name. A value that is not a PartNumImpl therefore fails the cast.
		if ( (PartNumImpl) obj.getPartIdent() != null) {
			((PartNumImpl)obj.getPartIdent()).getMarshalDocument().acceptVisitor(v, (ElementType)obj.getPartIdent(),
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartIdent");
		}
		else {
			throw new EventNotDefinedException("getPartIdent: Required value is null", "getPartIdent");
		}
		// The exit visit is reached only when all four required children were present.
		v.visit((PartNumContractImpl)obj, instanceName, 3);
	}

	public PartNumContractDocument () {
		obj=null;
	}

	public PartNumContractDocument ( PartNumContract obj ) {
		this.obj=obj;
	}

	public PartNumContractDocument ( PartNumContract obj, String nm ) {
		this.obj=obj;
		instanceName = nm;
	}

}
