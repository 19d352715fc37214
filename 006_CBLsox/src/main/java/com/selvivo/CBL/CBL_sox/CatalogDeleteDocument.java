/*
 * Walks a CatalogDelete element through a MarshalVisitor and writes it as a document. The
 * one-argument toStream makes two passes over the element. First a NamespaceImportMarshaller
 * gathers namespaces. Then a Marshaller on the stream begins the document with the element's PI
 * URN, or its URN when none is set, and repeats the walk. acceptVisitor sends the element, its
 * attributes, the required PartNum and the optional effective date, then closes the element.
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
 *	@exclude
 */
public class CatalogDeleteDocument extends MarshalDocument {
private	CatalogDelete		obj;
/**
 * Name given to the visitor for the root element; it is null unless the two-argument constructor
 * set it.
 */
private String instanceName = null;

public String
getInstanceName () {
	return instanceName;
}

public void
toStream (Writer osw)
throws IOException, ConstraintViolationException {

    NamespaceImportMarshaller	ns_visitor = new NamespaceImportMarshaller();

    acceptVisitor (ns_visitor, obj, getInstanceName());

    MarshalVisitor	v = new Marshaller (osw);

    // These casts require obj to be a CatalogDeleteImpl. With a null obj the namespace pass
    // returns at once and the getPIUrn call then throws NullPointerException.
    if (((CatalogDeleteImpl)obj).getPIUrn() != null)
        v.beginDocument (((CatalogDeleteImpl)obj).getPIUrn(), ns_visitor.getNamespaces ());
    else
        v.beginDocument (((CatalogDeleteImpl)obj).getURN(), ns_visitor.getNamespaces ());

	acceptVisitor (v, obj, getInstanceName());
}


public void
toStream (Writer osw, CatalogDelete obj)
throws IOException, ConstraintViolationException {

    NamespaceImportMarshaller	ns_visitor = new NamespaceImportMarshaller();

    acceptVisitor (ns_visitor, obj, getInstanceName());

	// Unlike the one-argument form, this one calls no beginDocument and passes a null instance
	// name to the writing pass.
	MarshalVisitor v = new Marshaller (osw);

	acceptVisitor (v, obj, null);
}

public void
acceptVisitor (MarshalVisitor v, ElementType eobj, String instanceName)
throws IOException, ConstraintViolationException {
	// A null element sends nothing to the visitor, so callers can pass an absent child without
	// checking it first.
	if (eobj == null)
		return;

	CatalogDelete obj = (CatalogDelete)eobj;

	// The code-2 visit comes before the attributes and children, and the code-3 visit at the end
	// comes after them, so the pair brackets the element's content.
	v.visit ((CatalogDeleteImpl)obj, instanceName, 2);
	v.visit ((CatalogDeleteAttributesImpl)obj.getCatalogDeleteAttributes(), null, 4);

	// PartNum is written through its own marshal document. When PartNum is null,
	// EventNotDefinedException is thrown after the opening visit and the attributes were already
	// sent.
	if ((PartNumImpl)obj.getPartNum() != null){
		((PartNumImpl)obj.getPartNum()).getMarshalDocument().acceptVisitor (v, obj.getPartNum(), null);

	} else {
		throw (new EventNotDefinedException ("getPartNum: Required value is null",
				"getPartNum"));
	}

		
	// An absent date is skipped. The child's name is SYSTEM_ID followed by '^' and the local name.
	if (obj.getEffectiveDate() != null)
		v.visit (obj.getEffectiveDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^EffectiveDate", 1);

	v.visit ((CatalogDeleteImpl)obj, instanceName, 3);
}

		public
		CatalogDeleteDocument () {
			obj = null;
		}

		public
		CatalogDeleteDocument (CatalogDelete obj) {
			this.obj = obj;
		}

		/** @exclude */
		public
		CatalogDeleteDocument (CatalogDelete obj, String name) {
			this.obj = obj;
			instanceName = name;
		}


}
