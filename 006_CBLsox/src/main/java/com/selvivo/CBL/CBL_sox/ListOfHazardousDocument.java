/*
 * Writes a ListOfHazardous element tree to a Writer in two walks of the same visitor traversal. A
 * NamespaceImportMarshaller collects namespaces first. A Marshaller then begins the document with
 * the processing-instruction URN when present, otherwise the element URN, and walks the tree
 * again. The traversal visits the list, then its attributes, passes each non-null Hazardous to
 * that item's marshal document, and revisits the list. The no-argument form carries no element and
 * is used only through acceptVisitor.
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

public class ListOfHazardousDocument extends MarshalDocument {

    /**
     * The element toStream(Writer) writes; null when the no-argument constructor was used.
     */
    private ListOfHazardous obj;
    private String instanceName = null;


    public String getInstanceName() {
       return instanceName;
    }

    

    /**
     * beginDocument needs the namespaces found by the first walk, so that walk comes first; obj
     * must be a ListOfHazardousImpl or the casts throw ClassCastException.
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        if (((ListOfHazardousImpl)obj).getPIUrn() != null) {
            v.beginDocument(((ListOfHazardousImpl)obj).getPIUrn(),
                    ns_visitor.getNamespaces());
        } else {
            v.beginDocument(((ListOfHazardousImpl)obj).getURN(),
                    ns_visitor.getNamespaces());
        }
        acceptVisitor(v, obj, getInstanceName());
    }
    
    /**
     * Marshals the supplied obj instead of the stored one and skips beginDocument, passing a null
     * instance name to the writing walk.
     */
    public void toStream(Writer osw, ListOfHazardous obj) throws IOException, ConstraintViolationException { 
       NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
       acceptVisitor(ns_visitor, obj, getInstanceName());
       MarshalVisitor v = new Marshaller(osw);
       acceptVisitor(v, obj, null);
   }

    public void acceptVisitor(MarshalVisitor v,  ElementType eobj, String instanceName)
	 throws IOException, ConstraintViolationException {
	// A null element results in no visits.
	if (eobj == null)
	    return;
	ListOfHazardous obj = (ListOfHazardous) eobj;
	{
	    // Visit code 2 precedes the children and 3 follows them, with the attributes visited under
	    // code 4 first.
	    v.visit((ListOfHazardousImpl)obj, instanceName, 2);
	    {
		v.visit(
		  (ListOfHazardousAttributesImpl)obj.getListOfHazardousAttributes(), null, 4);
	    }

	    Hazardous[] _tmp = obj.getHazardous();
	    // A null array throws EventNotDefinedException after the opening and attribute visits were
	    // already made, leaving the closing visit out; an empty array gives just the opening and
	    // closing visits.
	    if (_tmp != null) {

		for (int i = 0; i < _tmp.length; i++) {
		    // Null entries are skipped, so [h1, null, h2] emits h1 then h2, each through the
		    // item's shared marshal document.
		    if (_tmp[i] != null)
			((HazardousImpl)obj.getHazardous()[i]).getMarshalDocument().acceptVisitor(v, _tmp[i], null);
		}
		v.visit((ListOfHazardousImpl)obj, instanceName, 3);
	    } else
		throw new EventNotDefinedException("getHazardous: Required value is null", "getHazardous");
	}
    }
    public ListOfHazardousDocument() { obj = null; }

    public ListOfHazardousDocument(ListOfHazardous obj) { this.obj = obj; }

    public ListOfHazardousDocument(ListOfHazardous obj, String nm) { this.obj = obj; this.instanceName = nm; }

}
