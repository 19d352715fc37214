/*
 * Marshals a ListOfErrorInfo element tree to a Writer by walking it twice. A
 * NamespaceImportMarshaller walks it first to gather namespaces. A Marshaller then opens the
 * document with the processing-instruction URN if one is set, otherwise with the element URN, and
 * walks the tree again to write it. acceptVisitor visits the list element and then its attributes,
 * hands each non-null ErrorInfo to that item's own marshal document, and visits the list element
 * once more. A document built with no argument holds no object and is useful only through
 * acceptVisitor.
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

public class ListOfErrorInfoDocument extends MarshalDocument {

    /**
     * The element written by toStream(Writer); null when built through the no-argument
     * constructor.
     */
    private ListOfErrorInfo obj;
    private String instanceName = null;


    public String getInstanceName() {
       return instanceName;
    }

    

    /**
     * The namespace pass must run before beginDocument, which takes the namespaces it gathered;
     * obj must be a ListOfErrorInfoImpl or the casts throw ClassCastException.
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        if (((ListOfErrorInfoImpl)obj).getPIUrn() != null) {
            v.beginDocument(((ListOfErrorInfoImpl)obj).getPIUrn(),
                    ns_visitor.getNamespaces());
        } else {
            v.beginDocument(((ListOfErrorInfoImpl)obj).getURN(),
                    ns_visitor.getNamespaces());
        }
        acceptVisitor(v, obj, getInstanceName());
    }
    
    /**
     * Walks the given obj rather than the stored one and writes the tree without calling
     * beginDocument, using a null instance name for the write pass.
     */
    public void toStream(Writer osw, ListOfErrorInfo obj) throws IOException, ConstraintViolationException { 
       NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
       acceptVisitor(ns_visitor, obj, getInstanceName());
       MarshalVisitor v = new Marshaller(osw);
       acceptVisitor(v, obj, null);
   }

    public void acceptVisitor(MarshalVisitor v,  ElementType eobj, String instanceName)
	 throws IOException, ConstraintViolationException {
	// A null element produces no visits at all.
	if (eobj == null)
	    return;
	ListOfErrorInfo obj = (ListOfErrorInfo) eobj;
	{
	    // The list element is visited with 2 before its children and with 3 after them; the
	    // attributes are visited with 4 in between.
	    v.visit((ListOfErrorInfoImpl)obj, instanceName, 2);
	    {
		v.visit(
		  (ListOfErrorInfoAttributesImpl)obj.getListOfErrorInfoAttributes(), null, 4);
	    }

	    ErrorInfo[] _tmp = obj.getErrorInfo();
	    // A null array throws EventNotDefinedException after the opening and attribute visits have
	    // already gone to the visitor, and the closing visit is never made; an empty array yields
	    // the opening and closing visits with nothing between.
	    if (_tmp != null) {

		for (int i = 0; i < _tmp.length; i++) {
		    // Null slots are skipped, so [a, null, b] writes a then b; each item is marshalled by
		    // its own shared document instance.
		    if (_tmp[i] != null)
			((ErrorInfoImpl)obj.getErrorInfo()[i]).getMarshalDocument().acceptVisitor(v, _tmp[i], null);
		}
		v.visit((ListOfErrorInfoImpl)obj, instanceName, 3);
	    } else
		throw new EventNotDefinedException("getErrorInfo: Required value is null", "getErrorInfo");
	}
    }
    public ListOfErrorInfoDocument() { obj = null; }

    public ListOfErrorInfoDocument(ListOfErrorInfo obj) { this.obj = obj; }

    public ListOfErrorInfoDocument(ListOfErrorInfo obj, String nm) { this.obj = obj; this.instanceName = nm; }

}
