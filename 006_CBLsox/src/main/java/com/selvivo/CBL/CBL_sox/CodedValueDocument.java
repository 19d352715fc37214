/*
 * Marshals a CodedValue element through visitors. The one-argument toStream makes two passes over
 * the same object: a NamespaceImportMarshaller pass collects namespaces, then a Marshaller starts
 * the document with them and writes the content. acceptVisitor walks the element in a fixed order
 * (the element itself, its attributes, Agency, CodeList, Value, then the element again) and throws
 * when a required child is missing. The no-argument form, which CodedValueImpl hands out as its
 * shared instance, has no target and is used only through acceptVisitor with an explicit element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

public class CodedValueDocument extends MarshalDocument {
    
    // Properties ------------------------------------------------------------
    private CodedValue obj;
    private String instanceName = null; 
    
    // Document Name ------------------------------------------------
    public String getInstanceName(){return instanceName;}
    
    
    // Document Marshall interface ---------------------------------------------
    public void toStream(java.io.Writer osw)
        throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
	com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller ns_visitor = new
		com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
	// The namespace pass must run first because beginDocument below needs the namespaces it
	// gathers.
	acceptVisitor(ns_visitor, obj, getInstanceName());
		
	com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
            new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
			
	// Requires obj to be a non-null CodedValueImpl. A PI URN set through setPIUrn takes precedence
	// over the element's URN, so after setPIUrn("p") the document begins with "p".
	if ( ((CodedValueImpl)obj).getPIUrn() != null ) 
	v.beginDocument( ((CodedValueImpl)obj).getPIUrn(), ns_visitor.getNamespaces());	
	else
	v.beginDocument( ((CodedValueImpl)obj).getURN(), ns_visitor.getNamespaces());
	acceptVisitor(v, obj, getInstanceName());
    }
    
    /**
     * The obj parameter shadows the field. This form writes the element without beginDocument, and
     * the instance name reaches only the namespace pass.
     */
    public void toStream(java.io.Writer osw,
                         CodedValue obj)
        throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
    	com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller ns_visitor = new
		com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
	acceptVisitor(ns_visitor, obj, getInstanceName());
		
	com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
            new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
	acceptVisitor(v, obj, null);
	
    }
    

    

    // Marshall ---------------------------------------------------------

    public void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
                                         com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj,
                                         String instanceName)
        throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {

    // A null element is skipped with no visitor calls.
    if (eobj == null)
    return;

        CodedValue obj = (CodedValue) eobj;

        // The element is visited with code 2 here and with code 3 at the end, bracketing its
        // attributes and children.
        v.visit((CodedValueImpl)obj, instanceName, 2);

        // Handle attributes ---------------------

        v.visit((CodedValueAttributesImpl)obj.getCodedValueAttributes(), null, 4);

        // Handle elements ------------------------
        
        
        if ((AgencyImpl)obj.getAgency() != null) 
        {
	    ((AgencyImpl)obj.getAgency()).getMarshalDocument().acceptVisitor(v, obj.getAgency(), null);
	} 
        else 
        {
            // Agency is required: when it is null this throws before CodeList or Value are
            // visited, and when present it is written by Agency's own marshal document on the same
            // visitor.
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getAgency: Required value is null", "getAgency");
        }
        // CodeList is optional and skipped when null; each child is named by the URN, a caret and
        // its local name.
        if (obj.getCodeList() != null)
	    v.visit(obj.getCodeList(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CodeList", 1);
	if (obj.getValue() != null)
	    v.visit(obj.getValue(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Value", 1);
	else 
        {
            // Value is required; Agency and any CodeList have already gone to the visitor when
            // this throws.
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getValue: Required value is null", "getValue");
        }
    
        v.visit((CodedValueImpl)obj, instanceName, 3);
    }


    // Constructors ----------------------------------------------------------
    public CodedValueDocument() {
        obj = null;
    }

    public CodedValueDocument(CodedValue mobj) {
        this.obj = mobj;
    }
    
    public CodedValueDocument(CodedValue mobj, String name) {
        // Sets both the target and the instance name that toStream passes to the visitors.
        this.obj = mobj;
        this.instanceName = name;
    }



}
