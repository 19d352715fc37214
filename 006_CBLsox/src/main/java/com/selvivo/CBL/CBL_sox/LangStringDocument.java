/*
 * Serializes a LangString element as a stream of visitor calls. toStream makes two passes over the
 * same element: the first with a NamespaceImportMarshaller to collect namespaces, the second with
 * a Marshaller on the writer, after beginDocument has been given those namespaces and the
 * element's processing-instruction URN, or its base URN when none is set. acceptVisitor fixes the
 * order of events: element opening, attributes, optional text, element closing.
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

public class LangStringDocument extends MarshalDocument{

	private LangString obj;
	private String instanceName = null;

	public String getInstanceName() {
		return (instanceName);
	}


	public void toStream(Writer osw) throws IOException, ConstraintViolationException{

		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor v = new Marshaller(osw);
		// The element must be a non-null LangStringImpl, because the casts and the getPIUrn call
		// depend on it.
		if(((LangStringImpl)obj).getPIUrn() != null){
			v.beginDocument(((LangStringImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
		}
		else{
			v.beginDocument(((LangStringImpl)obj).getURN(), ns_visitor.getNamespaces());
		}
		
		acceptVisitor(v, obj, getInstanceName());

	}


	public void toStream(Writer osw, LangString obj) throws IOException, ConstraintViolationException{
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);

	}

	public  void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {

		if (eobj == null) return;
		LangString obj = (LangString)eobj;

		v.visit((LangStringImpl)obj, instanceName, 2);
		v.visit((LangStringAttributesImpl)obj.getLangStringAttributes(), null, 4);
		// Null text emits no content event, while an empty string still does.
		if (obj.getstring() != null) {
			v.visit(obj.getstring(), null, 1);
		}

		v.visit((LangStringImpl)obj, instanceName, 3);

	}

	public LangStringDocument() {
	}

	public LangStringDocument(LangString obj) {
		this.obj = obj;
	}

	public LangStringDocument(LangString obj, String nm) {
		this.obj = obj;
		this.instanceName = nm;
	}

}
