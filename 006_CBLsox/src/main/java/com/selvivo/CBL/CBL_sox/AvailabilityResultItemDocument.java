/*
 * Walks an AvailabilityResultItem tree for a MarshalVisitor. acceptVisitor visits the element with
 * code 2, then its attributes with code 4, then each child through that child's own
 * getMarshalDocument(), and finally the element again with code 3. toStream runs this walk twice:
 * first with a NamespaceImportMarshaller, then with a Marshaller on the writer. This order lets
 * the collected namespaces reach beginDocument before anything is written. Parent documents reuse
 * acceptVisitor with their own visitor and instance name.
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
 * AvailabilityResultItem element (document)
 */
public class AvailabilityResultItemDocument extends MarshalDocument {

	private AvailabilityResultItem obj;
	/**
	 * Null unless the three-argument constructor set it; it is passed as the instance name to the
	 * top-level visits.
	 */
	private String instanceName = null;

	public String getInstanceName() {
		return instanceName;
	}

	public void toStream(Writer osw) throws IOException, ConstraintViolationException {
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor v = new Marshaller(osw);
		// Requires obj to be a non-null AvailabilityResultItemImpl; a set PI URN is passed to
		// beginDocument in place of the element's URN.
		if (((com.selvivo.CBL.CBL_sox.AvailabilityResultItemImpl) obj).getPIUrn() != null)
			v.beginDocument(((com.selvivo.CBL.CBL_sox.AvailabilityResultItemImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
		else
			v.beginDocument(((com.selvivo.CBL.CBL_sox.AvailabilityResultItemImpl) obj).getURN(), ns_visitor.getNamespaces());

		acceptVisitor(v, obj, getInstanceName());
	}

	/**
	 * Uses the parameter rather than the field. Unlike the one-argument form, it never calls
	 * beginDocument. Its writing pass gets a null instance name, while the namespace pass gets
	 * getInstanceName().
	 */
	public void toStream(Writer osw, AvailabilityResultItem obj) throws IOException, 
		ConstraintViolationException {
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);
	}

	public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
	throws IOException, ConstraintViolationException {
		// A null element produces no visits, so the shared document from getMarshalDocument works
		// with whatever element the caller passes.
		if (eobj == null)
			return;
		AvailabilityResultItem obj = (AvailabilityResultItem) eobj;
		v.visit((AvailabilityResultItemImpl) obj, instanceName, 2);
		v.visit((AvailabilityResultItemAttributesImpl) obj.getAvailabilityResultItemAttributes(), null, 4);

		// Required child, named by the URN plus "^QuotedItem". When it is null, the exception is
		// thrown after the visitor has already received the code 2 and code 4 visits.
		if (((BaseItemDetailImpl)obj.getQuotedItem()) != null) {
			((BaseItemDetailImpl) obj.getQuotedItem()).getMarshalDocument().acceptVisitor(v, obj.getQuotedItem(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^QuotedItem");
		}
		else
			throw( new EventNotDefinedException("getQuotedItem: Required value is null", "getQuotedItem"));


		// Required in the same way, with "^AvailableQuantity" appended to the URN as its name.
		if (((QuantityImpl)obj.getAvailableQuantity()) != null) {
			((QuantityImpl) obj.getAvailableQuantity()).getMarshalDocument().acceptVisitor(v, obj.getAvailableQuantity(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AvailableQuantity");
		}
		else
			throw( new EventNotDefinedException("getAvailableQuantity: Required value is null", "getAvailableQuantity"));


		// Optional child: it is skipped without error when null.
		if (((ErrorInfoImpl)obj.getAvailabilityErrorInfo()) != null) {
			((ErrorInfoImpl) obj.getAvailabilityErrorInfo()).getMarshalDocument().acceptVisitor(v, obj.getAvailabilityErrorInfo(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AvailabilityErrorInfo");
		}

		v.visit((AvailabilityResultItemImpl) obj, instanceName, 3);
	}

	public AvailabilityResultItemDocument() {
		obj = null;
	}

	public AvailabilityResultItemDocument(AvailabilityResultItem obj) {
		this.obj = obj;
	}

	public AvailabilityResultItemDocument(AvailabilityResultItem obj, String instanceName) {
		this.obj = obj;
		this.instanceName = instanceName;
	}

}
