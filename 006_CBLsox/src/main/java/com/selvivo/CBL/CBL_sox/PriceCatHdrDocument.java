/*
 * Serializes a price catalog header by walking it with a visitor. The one-argument toStream makes
 * two passes over the bound header. A NamespaceImportMarshaller pass collects namespaces first. A
 * Marshaller pass then begins the document with those namespaces and writes the element.
 * acceptVisitor does the walk for either visitor, handing nested lists, the reference and the
 * parties to their own marshal documents. The bound header and instance name come only from the
 * constructors.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.Writer;

public class PriceCatHdrDocument extends MarshalDocument {
	
	/**
	 * Header that the one-argument toStream writes. The no-argument constructor leaves it null,
	 * and PriceCatHdrImpl.getMarshalDocument shares an instance built that way, which is used
	 * through acceptVisitor with an explicit header.
	 */
	private PriceCatHdr obj;
	/**
	 * Name given to the begin and end element visits by the one-argument toStream; it is null
	 * unless the three-argument constructor set it.
	 */
	private String instanceName = null;

	public String getInstanceName(){
		return instanceName;
	}

	public void toStream(java.io.Writer osw) throws java.io.IOException, 
		ConstraintViolationException {
			// The namespace pass must run first, because beginDocument below needs the namespaces
			// it gathers from the whole tree.
			NamespaceImportMarshaller ns_visitor =
		new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor v = new Marshaller(osw);
		// A URN set through setPIUrn takes precedence over the element's own URN when the document
		// is opened.
		if(((PriceCatHdrImpl) obj).getPIUrn() != null)
			v.beginDocument(((PriceCatHdrImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
		else
			v.beginDocument(((PriceCatHdrImpl) obj).getURN(), ns_visitor.getNamespaces());

		acceptVisitor(v, obj, getInstanceName());
	}

	/**
	 * Writes the given header rather than the bound one. It makes no beginDocument call and uses a
	 * null instance name on the writing pass, so only the element itself is emitted.
	 */
	public void toStream(Writer osw, PriceCatHdr obj) throws java.io.IOException, 
		ConstraintViolationException {
			NamespaceImportMarshaller ns_visitor =
		new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);
	}
	
	/**
	 * The visit order here is the element order of the output, so reordering these steps reorders
	 * the written document. Each child must be its matching Impl class, or the casts below throw
	 * ClassCastException.
	 */
	public void acceptVisitor(MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj,String instanceName) throws
			java.io.IOException, ConstraintViolationException
			{
				
				String sSQName =null;
					if(eobj == null)
					{ return;
					}
				PriceCatHdr obj = (PriceCatHdr)eobj;
				// 2 = begin element, 4 = attributes, 1 = simple type element, 3 = end element
				v.visit((PriceCatHdrImpl) obj,instanceName,2);
					
				v.visit((PriceCatHdrAttributesImpl)obj.getPriceCatHdrAttributes(),null,4);
				// DocumentDate, DefaultCurrency, DefaultLanguage, ListOfDescription and
				// SupplierParty are required. A null one throws EventNotDefinedException after the
				// begin element and attributes have already been handed to the visitor.
				if (obj.getDocumentDate()== null)
	    		{
	       			throw new EventNotDefinedException("getDocumentDate: Required value is null","getDocumentDate");
	    		}
				if (obj.getDocumentDate() != null)
				{
					// Each simple child is visited with a name built from the schema URN, a caret
					// and the element's local name.
					sSQName = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DocumentDate";
					v.visit(obj.getDocumentDate(),sSQName,1);
				}
				// Optional children that are null are skipped entirely, and no empty element is
				// visited for them.
				if (obj.getEarliestDeliveryDate()!= null)
				{
					sSQName = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^EarliestDeliveryDate";
					v.visit(obj.getEarliestDeliveryDate(),sSQName,1);
				}
				if (obj.getValidStartDate()!= null)
				{
					sSQName = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ValidStartDate";
					v.visit(obj.getValidStartDate(),sSQName,1);
				}
				if (obj.getValidEndDate()!= null)
				{
					sSQName = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ValidEndDate";
					v.visit(obj.getValidEndDate(),sSQName,1);
				}
				if (obj.getDefaultCurrency()== null)
	    		{
	       			throw new EventNotDefinedException("getDefaultCurrency: Required value is null","getDefaultCurrency");
	    		}
				if (obj.getDefaultCurrency() != null)
				{
					sSQName = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DefaultCurrency";
					v.visit(obj.getDefaultCurrency(),sSQName,1);
				}
				if (obj.getDefaultLanguage()== null)
	    		{
	       			throw new EventNotDefinedException("getDefaultLanguage: Required value is null","getDefaultLanguage");
	    		}
				if (obj.getDefaultLanguage() != null)
				{
					sSQName = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DefaultLanguage";
					v.visit(obj.getDefaultLanguage(),sSQName,1);
				}
				if ((ListOfDescriptionImpl) obj.getListOfDescription() == null)
	    		{
	       			throw new EventNotDefinedException("getListOfDescription: Required value is null","getListOfDescription");
	    		}
				// List children delegate with a null name. The party children below pass a
				// qualified name, so the one Party type is written under three different element
				// names.
				if((ListOfDescriptionImpl) obj.getListOfDescription() != null)
				{
					((ListOfDescriptionImpl) obj.getListOfDescription()).getMarshalDocument().acceptVisitor(v,obj.
					getListOfDescription(),null);
				}
				if(((CatHdrRefImpl) obj.getCatHdrRef()) != null )
				{
					((CatHdrRefImpl) obj.getCatHdrRef()).getMarshalDocument().acceptVisitor(v,obj.getCatHdrRef(),null);
				}
				if ((PartyImpl) obj.getSupplierParty() == null)
	    		{
	       			throw new EventNotDefinedException("getSupplierParty: Required value is null","getSupplierParty");
	    		}
				if((PartyImpl) obj.getSupplierParty() != null)
				{
				((PartyImpl) obj.getSupplierParty()).getMarshalDocument().acceptVisitor(v,obj.getSupplierParty(),
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierParty");
				// This check and every step up to the end element sit inside the SupplierParty
				// null check. A null SupplierParty has already thrown, so they run whenever the
				// walk reaches this point.
				if((PartyImpl) obj.getSupplierAgentParty() != null)
				{
					((PartyImpl) obj.getSupplierAgentParty()).getMarshalDocument().acceptVisitor(v,obj.getSupplierAgentParty(),
					"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierAgentParty");
				}
				if((PartyImpl) obj.getBuyerParty() != null)
				{
					((PartyImpl) obj.getBuyerParty()).getMarshalDocument().acceptVisitor(v,obj.getBuyerParty(),
					"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^BuyerParty");
				}
				if((ListOfPartyCodedImpl) obj.getListOfPartyCoded() != null)
				{
					((ListOfPartyCodedImpl) obj.getListOfPartyCoded()).getMarshalDocument().acceptVisitor(v,obj.getListOfPartyCoded(),null);
				}
				if((ListOfPaymentCurrencyImpl) obj.getListOfPaymentCurrency() != null)
				{
					((ListOfPaymentCurrencyImpl) obj.getListOfPaymentCurrency()).getMarshalDocument().acceptVisitor(v,obj.getListOfPaymentCurrency(),null);
				}

				v.visit((PriceCatHdrImpl) obj,instanceName,3);
				}
			}

	public PriceCatHdrDocument() {
		super();
		obj = null;
	}

	public PriceCatHdrDocument(PriceCatHdr obj) {
		super();
		this.obj = obj;
	}

	public PriceCatHdrDocument(PriceCatHdr obj, String nm) {
		super();
		this.obj = obj;
		this.instanceName = nm;
	}
}
