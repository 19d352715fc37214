/*
 * Writes a ReferenceCoded element to a character writer in two visitor passes over the same walk.
 * A NamespaceImportMarshaller gathers the namespace imports, then a Marshaller opens the document
 * with them and writes the element. acceptVisitor fixes the child order and enforces the required
 * values.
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

public class ReferenceCodedDocument extends ReferenceDocument
{
    /**
     * Null from the no-argument constructor; acceptVisitor then writes nothing, but
     * toStream(Writer) dereferences it, so that method needs a document built with an element.
     */
    private ReferenceCoded obj = null;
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
	// The namespace pass must come first because beginDocument takes the namespaces it collects.
	acceptVisitor(ns_visitor, obj, this.getInstanceName());
	MarshalVisitor v = new Marshaller(osw);
	if (((ReferenceCodedImpl)obj).getPIUrn() != null)
	    v.beginDocument(((ReferenceCodedImpl)obj).getPIUrn(),
			    ns_visitor.getNamespaces());
	else
	    v.beginDocument(((ReferenceCodedImpl)obj).getURN(),
			    ns_visitor.getNamespaces());
	acceptVisitor(v, obj, this.getInstanceName());
    }
	
    /**
     * Writes the given element instead of the field and skips beginDocument; the namespace pass
     * uses the field's instance name, while the writing pass uses none.
     */
    public void
    toStream(Writer osw, ReferenceCoded obj)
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
	ReferenceCoded obj = (ReferenceCoded) eobj;

	v.visit((ReferenceCodedImpl)obj, instanceName, 
		2);
	v.visit((ReferenceCodedAttributesImpl)obj.getReferenceCodedAttributes(), 
		null, 4);
	// RefNum and RefCode are required, RefDate and RefCodeOther are optional, and RefCodeOther is
	// written only when RefCode is. Example: RefNum "A1", no date, a RefCode and no other code
	// gives element (2), attributes (4), RefNum, RefCode, element (3). A missing required value
	// throws after the earlier visits have already been made.
	if (((Reference)obj).getRefNum() != null)
	{
	    v.visit(((Reference)obj).getRefNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RefNum", 1);
	    if (((Reference)obj).getRefDate() != null)
	    {
		v.visit(((Reference)obj).getRefDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RefDate", 1);
	    }
	    if (obj.getRefCode() != null)
	    {
		v.visit(obj.getRefCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RefCode", 1);
		if (obj.getRefCodeOther() != null)
		{
		    v.visit(obj.getRefCodeOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RefCodeOther", 1);
		}
	    }else {
		throw new EventNotDefinedException("getRefCode: Required value is null", "getRefCode");
	    }
	}else {
	    throw new EventNotDefinedException("getRefNum: Required value is null", "getRefNum");
	}
	v.visit((ReferenceCodedImpl)obj, instanceName,
		3);
	return;
    }

    public
    ReferenceCodedDocument()
    {
	super();
	obj = null;
    }
    public
    ReferenceCodedDocument(ReferenceCoded obj)
    {
	super();
	this.obj = obj;
    }
   public
    ReferenceCodedDocument(ReferenceCoded obj, String nm)
    {
	super();
	this.obj = obj;
	this.instanceName=nm;
    }
}
