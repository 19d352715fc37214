/*
 * Marshals a DescInfo element tree to a Writer through visitors. toStream makes two passes over
 * the same tree: a NamespaceImportMarshaller first collects namespaces, then a Marshaller opens
 * the document with them and writes the element. acceptVisitor walks the children in a fixed order
 * and throws EventNotDefinedException when a required code is missing. It hands LangString and
 * Agency children to their own marshal documents.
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

public class DescInfoDocument extends MarshalDocument {
    private DescInfo obj;
    private String instanceName = null;

    public String getInstanceName() {
        return instanceName;
    }

    /**
     * this.obj must be a non-null DescInfoImpl, because the beginDocument step casts and
     * dereferences it. A PI URN set on the element is used instead of its URN.
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, this.obj, getInstanceName());

	MarshalVisitor v = new Marshaller(osw);
        if (((DescInfoImpl) this.obj).getPIUrn() != null ) {
            v.beginDocument(((DescInfoImpl)this.obj).getPIUrn(), ns_visitor.getNamespaces());
        } else {
            v.beginDocument(((DescInfoImpl)this.obj).getURN(), ns_visitor.getNamespaces());
        }
        acceptVisitor(v, this.obj, getInstanceName());
    }

    /**
     * Writes obj with no beginDocument call and a null instance name.
     */
    public void toStream(Writer osw, DescInfo obj) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

	MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
	throws IOException, ConstraintViolationException {
        if (eobj == null) return;
        DescInfo obj = (DescInfo) eobj;

	// the last argument of visit selects the kind of node being marshalled
	v.visit((DescInfoImpl)obj, instanceName, 2);
	// The element is visited with 2 before its attributes and children and with 3 at the end, so
	// these two calls bracket everything written between them.
	v.visit((DescInfoAttributesImpl)obj.getDescInfoAttributes(),null, 4);

    if( null != obj.getAttribCode()) {
	    
	    v.visit(obj.getAttribCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AttribCode",  1); 
	    
	    // AttribCodeOther is written only inside this branch, so it never appears without
	    // AttribCode. Child names are the schema URN joined to the local name with ^.
	    if(null != (LangStringImpl)obj.getAttribCodeOther())
		((LangStringImpl)obj.getAttribCodeOther()).getMarshalDocument().acceptVisitor(v, obj.getAttribCodeOther(),
	    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AttribCodeOther");
	    
	} else { //Required field is null;
	    // This throw comes after the element start and its attributes have been visited, so a
	    // Writer-backed visitor may already hold partial output.
	    throw new EventNotDefinedException("getAttribCode: Required value is null","getAttribCode");
	}
	
	if( null != obj.getValueCode()) {
	    
	    v.visit(obj.getValueCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ValueCode",  1); 
	    
	    if(null != (LangStringImpl)obj.getValueOther())
		((LangStringImpl)obj.getValueOther()).getMarshalDocument().acceptVisitor(v, obj.getValueOther(),
	    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ValueOther");
	    
	} else { //Required field is null;
	    throw new EventNotDefinedException("getValueCode: Required value is null","getValueCode");
	}
	
	
	// Agency is optional and, unlike the other children, is passed a null name.
	if(null != (AgencyImpl)obj.getAgency())
	    ((AgencyImpl)obj.getAgency()).getMarshalDocument().acceptVisitor(v, obj.getAgency(), null);
	
	v.visit((DescInfoImpl)obj, instanceName, 3);
	return;
    }

    public DescInfoDocument() {
	obj = null;
    }

    public DescInfoDocument(DescInfo obj) {
	this.obj = obj;
    }

    public DescInfoDocument(DescInfo obj, String nm) {
	this.obj = obj;
	instanceName = nm;
    }
}
