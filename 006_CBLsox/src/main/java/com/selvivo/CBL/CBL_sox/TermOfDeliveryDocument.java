/*
 * Serializes a TermOfDelivery element through MarshalVisitor implementations. The one-argument
 * toStream makes two passes over the same acceptVisitor walk: first a NamespaceImportMarshaller
 * collects namespaces, then a Marshaller on the Writer writes the output after starting the
 * document. acceptVisitor visits the element, then its attributes, then each child in the
 * interface's order, then the element again.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class TermOfDeliveryDocument extends MarshalDocument
{
    private TermOfDelivery obj;
    private String instanceName = null;
    public String getInstanceName()
    {
        return this.instanceName;
    }

    public void toStream (Writer osw)
    throws IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
	// The namespace pass must run first because beginDocument takes the namespaces it collected.
	NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
	this.acceptVisitor(ns_visitor,this.obj,this.getInstanceName());
	com.selvivo.xdk.maplibs.jbschema.jbmarshalling.
	    MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
	// A URN set through setPIUrn takes precedence over the element's URN. obj must be a non-null
	// TermOfDeliveryImpl, or the cast or the call fails before anything is written.
	if(((TermOfDeliveryImpl)this.obj).getPIUrn() != null)
	    v.beginDocument(((TermOfDeliveryImpl)this.obj).getPIUrn(), ns_visitor.getNamespaces()  );
	else
	    v.beginDocument(((TermOfDeliveryImpl)this.obj).getURN(), ns_visitor.getNamespaces()  );
	this.acceptVisitor(v,obj,this.getInstanceName());
    }

    public void toStream (Writer osw, TermOfDelivery obj)
    throws IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
	NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
	this.acceptVisitor(ns_visitor,obj,this.getInstanceName());
	com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new
	    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
	// Unlike the one-argument form, this makes no beginDocument call and visits the element with a
	// null instance name.
	this.acceptVisitor(v,obj,null);
    }

    public void acceptVisitor
	(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
	 ElementType eobj,String instanceName)
    throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
	// A null element produces no output and no error.
	if (eobj==null) return;
	TermOfDelivery obj = (TermOfDelivery)eobj;
	// The element is visited with code 2 before its children and with code 3 after them, so these
	// two calls must bracket every child visit.
	v.visit(((TermOfDeliveryImpl)obj),instanceName,2);

	v.visit(((TermOfDeliveryAttributesImpl)obj.getTermOfDeliveryAttributes()),
	    null,4);


	// Code is the only required child. When it is null the exception comes after the element and
	// attribute visits, so a Marshaller may already have written partial output.
	if(obj.getCode()!=null)
	{
	    v.visit(obj.getCode(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Code",1);
	}
	else
	    throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException(
		"getCode: Required value is null",
		"getCode");
	// Optional children are visited only when non-null; otherwise they are skipped without error.
	if(obj.getTODCodeOther()!=null)
	{
	    v.visit(obj.getTODCodeOther(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TODCodeOther",1);
	}
	if(obj.getFOBCity()!=null)
	{
	    v.visit(obj.getFOBCity(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^FOBCity",1);
	}
	if(obj.getFOBLocation()!=null)
	{
	    v.visit(obj.getFOBLocation(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^FOBLocation",1);
	}
	if(obj.getFOBInstruction()!=null)
	{
	    v.visit(obj.getFOBInstruction(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^FOBInstruction",1);
	}
	if(obj.getShippingPaymentMethod()!=null)
	{
	    v.visit(obj.getShippingPaymentMethod(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ShippingPaymentMethod",1);
	}
	if(obj.getShippingPaymentMethodOther()!=null)
	{
	    v.visit(obj.getShippingPaymentMethodOther(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ShippingPaymentMethodOther",1);
	}
	if(obj.getTODFunctionOther()!=null)
	{
	    v.visit(obj.getTODFunctionOther(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TODFunctionOther",1);
	}

	v.visit(((TermOfDeliveryImpl)obj),instanceName,3);
    }

    public TermOfDeliveryDocument()
    { this.obj = null; }
    public TermOfDeliveryDocument(TermOfDelivery obj)
    { this.obj=obj; }
    public TermOfDeliveryDocument(TermOfDelivery obj, String nm)
    { this.obj=obj; this.instanceName = nm; }
}
