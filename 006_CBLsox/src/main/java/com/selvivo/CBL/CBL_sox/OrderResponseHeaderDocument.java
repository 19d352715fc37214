/*
 * Marshals an OrderResponseHeader into a visitor stream, walking the inherited order header fields
 * and then the response fields in a fixed order. toStream runs acceptVisitor twice: first with a
 * NamespaceImportMarshaller to gather namespaces, then with a Marshaller on the writer once
 * beginDocument has been called with those namespaces. acceptVisitor enforces the required fields
 * by throwing EventNotDefinedException, and hands child elements that have their own structure to
 * the MarshalDocument each Impl returns. The element to write comes from the constructor, or is
 * passed in directly when this is the shared instance from
 * OrderResponseHeaderImpl.getMarshalDocument.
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

public  class OrderResponseHeaderDocument extends OrderHeaderDocument {
/**
 * Name given to the header's own visits by toStream(Writer); it stays null unless the two-argument
 * constructor set it.
 */
private String instanceName = null;

public String getInstanceName()
{
return instanceName;
}

/**
 * Writes obj as a complete document, so obj must be a non-null OrderResponseHeaderImpl because of
 * the casts below. The namespace pass has to run first so beginDocument can declare every
 * namespace the body uses.
 */
public void toStream(Writer osw) throws IOException, ConstraintViolationException
{
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);

    // Begin the document with the PI URN if one is set, otherwise with the element URN
    if (((OrderResponseHeaderImpl)obj).getPIUrn() != null)
        v.beginDocument(((OrderResponseHeaderImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
    else
        v.beginDocument(((OrderResponseHeaderImpl)obj).getURN(), ns_visitor.getNamespaces());

    // Second walk over the same element, this time producing output with the stored instance name.
    acceptVisitor(v, obj, getInstanceName());

}

/**
 * Marshals the given element with a null instance name and without a beginDocument call.
 */
public void toStream(Writer osw, OrderResponseHeader obj) throws IOException, ConstraintViolationException
{
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);

    acceptVisitor(v, obj, null);
}
 
/**
 * Visits the header with code 2, then its attributes with code 4, then each child in a fixed
 * order; a null element produces nothing. Required children are checked by nested ifs whose else
 * branches throw EventNotDefinedException naming the getter. For example, with POIssuedDate,
 * RequestedDeliveryDate and OrderReference set but OrderParty null, the dates and reference are
 * already visited when the throw happens, and the closing visit never runs.
 */
public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException
{
	if (eobj == null) return ;
	OrderResponseHeader obj = (OrderResponseHeader)eobj ;
    v.visit((OrderResponseHeaderImpl)obj,instanceName, 2) ;
	v.visit((OrderResponseHeaderAttributesImpl)obj.getOrderResponseHeaderAttributes(),null, 4) ;
 	// POIssuedDate is required; its else branch is the last throw at the end of the method.
 	if (((OrderHeader)obj).getPOIssuedDate() != null)  
	{
		// Simple child values are named by the document URN, a '^' and the local element name.
		v.visit(((OrderHeader)obj).getPOIssuedDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^POIssuedDate", 1) ;
 		if (((OrderHeader)obj).getRequestedDeliveryDate() != null)  
	{
		v.visit(((OrderHeader)obj).getRequestedDeliveryDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RequestedDeliveryDate", 1) ;
 		// ShipByDate is optional, unlike the two dates around it.
 		if (((OrderHeader)obj).getShipByDate() != null)  
	{
		v.visit(((OrderHeader)obj).getShipByDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ShipByDate", 1) ;
	} //if
		// Complex children are written by their own MarshalDocument with the same visitor, so
		// their output lands inline at this point.
		if (((OrderHeader)obj).getOrderReference() != null) 
	{
	    ((OrderReferenceImpl)((OrderHeader)obj).getOrderReference()).getMarshalDocument().acceptVisitor(v,((OrderHeader)obj).getOrderReference(),null);
		if (((OrderHeader)obj).getOrderParty() != null) 
	{
	    ((OrderPartyImpl)((OrderHeader)obj).getOrderParty()).getMarshalDocument().acceptVisitor(v,((OrderHeader)obj).getOrderParty(),null);
		if (((OrderHeader)obj).getTax() != null) 
	{
	    ((TaxImpl)((OrderHeader)obj).getTax()).getMarshalDocument().acceptVisitor(v,((OrderHeader)obj).getTax(),null);
	} // if
 		if (((OrderHeader)obj).getOrderCurrency() != null)  
	{
		v.visit(((OrderHeader)obj).getOrderCurrency(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderCurrency", 1) ;
 		if (((OrderHeader)obj).getOrderLanguage() != null)  
	{
		v.visit(((OrderHeader)obj).getOrderLanguage(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderLanguage", 1) ;
		if (((OrderHeader)obj).getPayment() != null) 
	{
	    ((PaymentImpl)((OrderHeader)obj).getPayment()).getMarshalDocument().acceptVisitor(v,((OrderHeader)obj).getPayment(),null);
	} // if
		if (((OrderHeader)obj).getListOfAllowOrCharge() != null) 
	{
	    ((ListOfAllowOrChargeImpl)((OrderHeader)obj).getListOfAllowOrCharge()).getMarshalDocument().acceptVisitor(v,((OrderHeader)obj).getListOfAllowOrCharge(),null);
	} // if
   	// PartialShipmentAllowed has no null check, so it is visited on every call that gets this far.
   	v.visit(((OrderHeader)obj).getPartialShipmentAllowed(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartialShipmentAllowed",1) ;
 		if (((OrderHeader)obj).getSpecialHandlingNote() != null)  
	{
		v.visit(((OrderHeader)obj).getSpecialHandlingNote(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SpecialHandlingNote", 1) ;
	} //if
 		if (((OrderHeader)obj).getGeneralNote() != null)  
	{
		v.visit(((OrderHeader)obj).getGeneralNote(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^GeneralNote", 1) ;
	} //if
 		if (((OrderHeader)obj).getPartLocation() != null)  
	{
		v.visit(((OrderHeader)obj).getPartLocation(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartLocation", 1) ;
	} //if
 		if (((OrderHeader)obj).getTransport() != null) 
	{
	    ((TransportImpl)((OrderHeader)obj).getTransport()).getMarshalDocument().acceptVisitor(v,((OrderHeader)obj).getTransport(),null);
	} // if
		if (((OrderHeader)obj).getTermOfDelivery() != null) 
	{
	    ((TermOfDeliveryImpl)((OrderHeader)obj).getTermOfDelivery()).getMarshalDocument().acceptVisitor(v,((OrderHeader)obj).getTermOfDelivery(),null);
	} // if
	// The attachment list is the only delegated child given an element name instead of null.
	if (((OrderHeader)obj).getOrderHeaderAttachment() != null)
      	((ListOfAttachmentImpl)((OrderHeader)obj).getOrderHeaderAttachment()).getMarshalDocument().acceptVisitor(v,((OrderHeader)obj).getOrderHeaderAttachment(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderHeaderAttachment"); 
 	// ActionRequestOrNotification is the one required response-specific field; SupplierNote after
 	// it is optional.
 	if (obj.getActionRequestOrNotification() != null)  
	{
		v.visit(obj.getActionRequestOrNotification(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ActionRequestOrNotification", 1) ;
 		if (obj.getSupplierNote() != null)  
	{
		v.visit(obj.getSupplierNote(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierNote", 1) ;
	} //if
                // The code 3 visit on the header is reached only when every required field was
                // present.
                v.visit((OrderResponseHeaderImpl)obj, instanceName, 3);

       		}
        		else
            			throw(new EventNotDefinedException("getActionRequestOrNotification: Required value is null", "getActionRequestOrNotification"));
        	} // if
	 		else
            			throw(new EventNotDefinedException("getOrderLanguage: Required value is null", "getOrderLanguage"));
        	} // if
	 		else
            			throw(new EventNotDefinedException("getOrderCurrency: Required value is null", "getOrderCurrency"));
        	} // if
			else
            		throw(new EventNotDefinedException("getOrderParty: Required value is null", "getOrderParty"));
    	} // if
 		else
            		throw(new EventNotDefinedException("getOrderReference: Required value is null", "getOrderReference"));
    	} // if
 		else
            		throw(new EventNotDefinedException("getRequestedDeliveryDate: Required value is null", "getRequestedDeliveryDate"));
    	} // if
 		else
            		throw(new EventNotDefinedException("getPOIssuedDate: Required value is null", "getPOIssuedDate"));

}

/**
 * Element written by toStream(Writer); null for the shared instance, which is used only through
 * acceptVisitor with an explicit element.
 */
private OrderResponseHeader obj;
public OrderResponseHeaderDocument() { this.obj = null ; }
public OrderResponseHeaderDocument(OrderResponseHeader obj) {this.obj = obj ; }
public OrderResponseHeaderDocument(OrderResponseHeader obj, String instanceName) 
{ 
  this.obj = obj ; 
  this.instanceName = instanceName;
}
}
