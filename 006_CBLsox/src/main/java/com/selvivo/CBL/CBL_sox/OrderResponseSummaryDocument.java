/*
 * Marshals an OrderResponseSummary: the summary element, its attributes, the required total
 * amount, an optional total line count and optional error info. toStream runs acceptVisitor once
 * with a NamespaceImportMarshaller to gather namespaces and again with a Marshaller after
 * beginDocument, which uses the PI URN when one is set and the element URN otherwise. A missing
 * total amount throws EventNotDefinedException after the element and its attributes have already
 * been visited, so the closing visit is skipped.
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

public  class OrderResponseSummaryDocument extends OrderSummaryDocument {
private String instanceName = null;

public String getInstanceName()
{
return instanceName;
}

public void toStream(Writer osw) throws IOException, ConstraintViolationException
{
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);

    // Begin the document with the PI URN if one is set, otherwise with the element URN
    if (((OrderResponseSummaryImpl)obj).getPIUrn() != null)
        v.beginDocument(((OrderResponseSummaryImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
    else
        v.beginDocument(((OrderResponseSummaryImpl)obj).getURN(), ns_visitor.getNamespaces());

    acceptVisitor(v, obj, getInstanceName());

}

/**
 * Marshals the given element with a null instance name and without a beginDocument call.
 */
public void toStream(Writer osw, OrderResponseSummary obj) throws IOException, ConstraintViolationException
{
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);

    acceptVisitor(v, obj, null);
}
 
public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException
{
	if (eobj == null) return ;
	OrderResponseSummary obj = (OrderResponseSummary)eobj ;
    v.visit((OrderResponseSummaryImpl)obj,instanceName, 2) ;
	v.visit((OrderResponseSummaryAttributesImpl)obj.getOrderResponseSummaryAttributes(),null, 4) ;
 	if (((OrderSummary)obj).getTotalAmount() != null)  
	{
		v.visit(((OrderSummary)obj).getTotalAmount(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TotalAmount", 1) ;
 	// TotalLineNum is gated by its defined flag rather than a null check, so it is written only
 	// when that flag reports it as set.
 	if (((OrderSummary)obj).TotalLineNumIsDefined())
	{
		v.visit(((OrderSummary)obj).getTotalLineNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TotalLineNum",1) ;
	} 
		// Error info is optional and delegated to its own document under the
		// OrderResponseErrorInfo element name.
		if (obj.getOrderResponseErrorInfo() != null) 
	{
	    ((ErrorInfoImpl)obj.getOrderResponseErrorInfo()).getMarshalDocument().acceptVisitor(v,obj.getOrderResponseErrorInfo(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderResponseErrorInfo");
	} // if
                // Reached only when TotalAmount is present.
                v.visit((OrderResponseSummaryImpl)obj, instanceName, 3);

   		}
		else
            		throw(new EventNotDefinedException("getTotalAmount: Required value is null", "getTotalAmount"));

}

/**
 * Null for the shared instance; toStream(Writer) needs a non-null OrderResponseSummaryImpl here
 * because of its casts.
 */
private OrderResponseSummary obj;
public OrderResponseSummaryDocument() { this.obj = null ; }
public OrderResponseSummaryDocument(OrderResponseSummary obj) {this.obj = obj ; }
public OrderResponseSummaryDocument(OrderResponseSummary obj, String instanceName) 
{ 
  this.obj = obj ; 
  this.instanceName = instanceName;
}
}
