/*
 * Writes a ListOfRelatedPartNum element and its RelatedPartNum children as a marshalled document.
 * The no-argument toStream first walks the tree with a NamespaceImportMarshaller to collect
 * namespaces. It then starts the document with them and walks it again with a Marshaller.
 * acceptVisitor opens the element, visits its attributes, hands each non-null child to the child's
 * own marshal document, and closes the element.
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

public class ListOfRelatedPartNumDocument extends MarshalDocument {
    /**
     * Element written by the no-argument toStream, which casts it to ListOfRelatedPartNumImpl. It
     * therefore has to be a non-null instance of that class.
     */
    private ListOfRelatedPartNum obj;
    private String instanceName = null;

    public String getInstanceName() {
        return this.instanceName;
    }

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, this.obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        // A set processing-instruction URN takes the place of the element's URN at the document
        // start.
        if (((ListOfRelatedPartNumImpl) this.obj).getPIUrn() != null)
            v.beginDocument(((ListOfRelatedPartNumImpl) this.obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument(((ListOfRelatedPartNumImpl) this.obj).getURN(), ns_visitor.getNamespaces());
        acceptVisitor(v, this.obj, getInstanceName());
    }

    /**
     * Performs the same namespace pass, then writes obj with a null instance name and without
     * beginDocument.
     */
    public void toStream(Writer osw, ListOfRelatedPartNum obj) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException,
            ConstraintViolationException {
        if (eobj == null) {
            return;
        }
        ListOfRelatedPartNum obj = (ListOfRelatedPartNum) eobj;

        // 2 opens the element scope, 4 visits its attributes, 3 closes the scope
        v.visit((ListOfRelatedPartNumImpl) obj, instanceName, 2);

        v.visit((ListOfRelatedPartNumAttributesImpl) obj.getListOfRelatedPartNumAttributes(), null, 4);
        RelatedPartNum[] items = obj.getRelatedPartNum();
        // The null check comes after the open and attribute visits. In toStream the namespace pass
        // reaches it first, so a null array throws before the writer gets any output.
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                // Null entries are skipped, and each other entry must be a RelatedPartNumImpl. An
                // empty array gives only the open and close visits.
                if (items[i] != null) {
                    ((RelatedPartNumImpl) obj.getRelatedPartNum()[i]).getMarshalDocument().acceptVisitor(v, items[i],
                            null);
                }
            }
            v.visit((ListOfRelatedPartNumImpl) obj, instanceName, 3);
        } else {
            throw new EventNotDefinedException("getRelatedPartNum: Required value is null", "getRelatedPartNum");
        }
    }

    public ListOfRelatedPartNumDocument() {
        this.obj = null;
    }

    public ListOfRelatedPartNumDocument(ListOfRelatedPartNum obj) {
        this.obj = obj;
    }

    public ListOfRelatedPartNumDocument(ListOfRelatedPartNum obj, String nm) {
        this.obj = obj;
        this.instanceName = nm;
    }
}
