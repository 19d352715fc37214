/*
 * Writes a Reference element to a character writer through two visitor passes. A
 * NamespaceImportMarshaller pass gathers namespace imports, then a Marshaller opens the document
 * with them and writes the element. acceptVisitor sets the child order and enforces the required
 * RefNum, and ReferenceCodedDocument overrides these methods with a walk that adds the code
 * fields.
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

public class ReferenceDocument extends MarshalDocument
{
    private Reference obj = null;
    private String instanceName = null;

    public String getInstanceName()
    {
	return this.instanceName;
    }

    public void
    toStream(Writer osw)
	throws IOException, ConstraintViolationException
    {
	NamespaceImportMarshaller ns_visitor = new
	      NamespaceImportMarshaller();
	acceptVisitor(ns_visitor, obj, this.getInstanceName());
	MarshalVisitor v = new Marshaller(osw);
	// A PI URN set on the element wins over its URN; a null obj fails here even though
	// acceptVisitor accepts null.
	if (((ReferenceImpl)obj).getPIUrn() != null)
	    v.beginDocument(((ReferenceImpl)obj).getPIUrn(),
			    ns_visitor.getNamespaces());
	else
	    v.beginDocument(((ReferenceImpl)obj).getURN(),
			    ns_visitor.getNamespaces());
	acceptVisitor(v, obj, this.getInstanceName());
    }
	
    public void
    toStream(Writer osw, Reference obj)
	throws IOException, ConstraintViolationException
    {
	NamespaceImportMarshaller ns_visitor = new
	      NamespaceImportMarshaller();
	acceptVisitor(ns_visitor, obj, this.getInstanceName());
	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }
	
	
    public void
    acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
	throws IOException, ConstraintViolationException
    {
	if (eobj == null)
	    return;
	Reference obj = (Reference) eobj;

	// Output order: element opened with code 2, its attributes with code 4, RefNum, RefDate when
	// present, then element closed with code 3. A null RefNum throws after the first two visits
	// have been made.
	v.visit((ReferenceImpl)obj, instanceName, 
		2);
	v.visit((ReferenceAttributesImpl)obj.getReferenceAttributes(), 
		null, 4);
	if (obj.getRefNum() != null)
	{
	    v.visit(obj.getRefNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RefNum", 1);
	    if (obj.getRefDate() != null)
	    {
		v.visit(obj.getRefDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RefDate", 1);
	    }
	}else {
	    throw new EventNotDefinedException("getRefNum: Required value is null", "getRefNum");
	}
	v.visit((ReferenceImpl)obj, instanceName,
		3);
	return;
    }

    public
    ReferenceDocument()
    {
	super();
	obj = null;
    }
    public
    ReferenceDocument(Reference obj)
    {
	super();
	this.obj = obj;
    }
   public
    ReferenceDocument(Reference obj, String nm)
    {
	super();
	this.obj = obj;
	this.instanceName=nm;
    }
}
