/*
 * Marshals a Payment element to a Writer in two passes: a NamespaceImportMarshaller first walks
 * the object to gather namespaces, then a Marshaller walks it again to write output. acceptVisitor
 * fixes the walk: start event, attributes, each child in a fixed order, the nested CardInfo
 * through its own marshal document, then the end event. PaymentMean and PaymentTerm are required
 * and throw when absent; other children are skipped when null or, for the two int day counts, when
 * never set. The bound object comes from a constructor, and the no-argument form leaves it null.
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

public class PaymentDocument extends MarshalDocument {

	private Payment obj;
	private String instanceName = null;
	public String getInstanceName() {
		return instanceName;
	}
	// methods
	public void toStream(Writer osw) 
		throws IOException, ConstraintViolationException {
		
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		// This pass only collects namespaces, and its result feeds beginDocument below, so it has
		// to run before the writing pass.
		acceptVisitor(ns_visitor, obj, getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
		// A PIUrn set on the object is passed to beginDocument in place of the object's URN.
		if (((PaymentImpl)obj).getPIUrn() != null) {
			v.beginDocument(
				((PaymentImpl)obj).getPIUrn(), 
				ns_visitor.getNamespaces());
		} else {
			v.beginDocument(
				((PaymentImpl)obj).getURN(), 
				ns_visitor.getNamespaces());
		}
		// The writing pass uses the instance name given to the three-argument constructor, or null
		// otherwise.
		acceptVisitor(v, obj, getInstanceName());
		
	}
	
	public void toStream(Writer osw,Payment obj) 
		throws IOException, ConstraintViolationException {
		
		// Walks the object passed in rather than the bound one; no beginDocument call is made
		// here, and the element is visited with a null instance name.
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);
	}

	public void acceptVisitor(MarshalVisitor v,
		ElementType eobj, String instanceName) 
		throws IOException, ConstraintViolationException {
		
		// A null element emits no events, so callers can pass optional children straight in.
		if (eobj == null) {
			return;
		}
		
		Payment obj = (Payment)eobj;
		// visit states: 2 = start, 4 = attributes, 1 = content, 3 = end
		v.visit((PaymentImpl) obj, instanceName, 2);
		// Attributes are visited right after the start event, with no name and state 4.
		v.visit(
			(PaymentAttributesImpl) 
				(obj.getPaymentAttributes()), 
			null, 4);
		// A missing PaymentMean throws EventNotDefinedException after the start and attribute
		// events have already reached the visitor, so a writer may hold partial output.
		if (obj.getPaymentMean() != null) {
			v.visit(obj.getPaymentMean(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PaymentMean", 1);
		}else throw new EventNotDefinedException(
			"getPaymentMean: Required value is null",
			"getPaymentMean");
		if (obj.getPaymentMeanOther() != null) {
			v.visit(obj.getPaymentMeanOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PaymentMeanOther", 1);
		}
		if (obj.getPaymentTerm() != null) {
			v.visit(obj.getPaymentTerm(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PaymentTerm", 1);
		}else throw new EventNotDefinedException(
			"getPaymentTerm: Required value is null",
			"getPaymentTerm");
		if (obj.getPaymentTermOther() != null) {
			v.visit(obj.getPaymentTermOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PaymentTermOther", 1);
		}
		if (obj.getDiscountPercent() != null) {
			v.visit(obj.getDiscountPercent(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DiscountPercent", 1);
		}
		// An int cannot be null, so the flag raised by setDiscountDaysDue decides whether it is
		// written; a 0 set explicitly is still written.
		if (obj.DiscountDaysDueIsDefined()) {
			v.visit(obj.getDiscountDaysDue(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DiscountDaysDue", 1);
		}
		if (obj.getDiscountTimeRef() != null) {
			v.visit(obj.getDiscountTimeRef(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DiscountTimeRef", 1);
		}
		if (obj.getDiscountTimeRefOther() != null) {
			v.visit(obj.getDiscountTimeRefOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DiscountTimeRefOther", 1);
		}
		if (obj.getDiscountDueDate() != null) {
			v.visit(obj.getDiscountDueDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DiscountDueDate", 1);
		}
		if (obj.NetDaysDueIsDefined()) {
			v.visit(obj.getNetDaysDue(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^NetDaysDue", 1);
		}
		if (obj.getNetTimeRef() != null) {
			v.visit(obj.getNetTimeRef(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^NetTimeRef", 1);
		}
		if (obj.getNetTimeRefOther() != null) {
			v.visit(obj.getNetTimeRefOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^NetTimeRefOther", 1);
		}
		// CardInfo is marshalled by its own document, which emits its own events nested inside
		// this element and gets null as instance name.
		if (((CardInfoImpl)obj.getCardInfo()) != null) {
			((CardInfoImpl)obj.getCardInfo()).getMarshalDocument().acceptVisitor(
				v, obj.getCardInfo(), null);
		}
		// The end event repeats the instance name of the start event so the two match.
		v.visit((PaymentImpl)obj, instanceName, 3);
	}

	/**
	 * Leaves obj null, so only acceptVisitor and the two-argument toStream, which take the object
	 * as a parameter, have something to write.
	 */
	public PaymentDocument () {
		obj = null;
	}

	public PaymentDocument (Payment obj) {
		this.obj = obj;
	}

	public PaymentDocument (Payment obj, String nm) {
		this.obj = obj;
		this.instanceName = nm;
	}
}
