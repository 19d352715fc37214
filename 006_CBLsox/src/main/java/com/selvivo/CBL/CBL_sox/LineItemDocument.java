/*
 * Serializes a LineItem element as an ordered series of visitor calls. toStream first walks the
 * element with a NamespaceImportMarshaller to gather namespaces. It then opens the document on the
 * writer with the processing-instruction URN if one is set, otherwise the element's URN, and walks
 * the element again with a Marshaller. The walk emits the element opening, its attributes, the
 * line number, the item number when present, and the element closing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class LineItemDocument extends MarshalDocument{

	private LineItem obj;
	private String instanceName = null;

	public String getInstanceName() {
		return (instanceName);
	}


	public void toStream(Writer osw) throws IOException, ConstraintViolationException{

		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor v = new Marshaller(osw);
		// obj must be a non-null LineItemImpl, because the casts and getPIUrn depend on it.
		if(((LineItemImpl)obj).getPIUrn() != null){
			v.beginDocument(((LineItemImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
		}
		else{
			v.beginDocument(((LineItemImpl)obj).getURN(), ns_visitor.getNamespaces());
		}
		
		acceptVisitor(v, obj, getInstanceName());

	}


	public void toStream(Writer osw, LineItem obj) throws IOException, ConstraintViolationException{
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);

	}

	public  void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {

		if (eobj == null) return;
		LineItem obj = (LineItem)eobj;

		v.visit((LineItemImpl)obj, instanceName, 2);
		v.visit((LineItemAttributesImpl)obj.getLineItemAttributes(), null, 4);
		// An int cannot be null, so the line number is always emitted, 0 included; the names
		// passed here join the URN to the local name with a caret.
		v.visit(obj.getLineItemNum(),
			"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^LineItemNum", 1);
		if (obj.getItemNum() != null) {
			v.visit(obj.getItemNum(),
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ItemNum", 1);
		}

		v.visit((LineItemImpl)obj, instanceName, 3);

	}

	public LineItemDocument() {
	}

	public LineItemDocument(LineItem obj) {
		this.obj = obj;
	}

	public LineItemDocument(LineItem obj, String nm) {
		this.obj = obj;
		this.instanceName = nm;
	}

}
