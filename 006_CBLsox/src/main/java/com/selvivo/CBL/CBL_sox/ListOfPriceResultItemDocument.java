/*
 * Marshals a ListOfPriceResultItem element tree to a Writer. The one-argument toStream walks the
 * tree twice. First a NamespaceImportMarshaller gathers namespaces, then a Marshaller begins the
 * document with those namespaces and walks the tree again to write it. acceptVisitor is the shared
 * walk: it visits the element with code 2, its attributes with code 4, each non-null
 * PriceResultItem through that item's own marshal document, and then the element again with code
 * 3.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfPriceResultItemDocument extends MarshalDocument {

    private ListOfPriceResultItem obj;
    private String instanceName = null;

    public String getInstanceName() { 
        return instanceName; 
    }

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller       ns_visitor = 
        new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();

        acceptVisitor(ns_visitor, obj, getInstanceName()); 
        MarshalVisitor v = new Marshaller(osw);
        // The stored element must be a non-null ListOfPriceResultItemImpl. The namespace pass
        // returns quietly on null, but this call would then throw NullPointerException. A PI URN,
        // when set, is used instead of the element URN.
        if (((ListOfPriceResultItemImpl)obj).getPIUrn() != null)
        v.beginDocument(((ListOfPriceResultItemImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
        else
        v.beginDocument(((ListOfPriceResultItemImpl)obj).getURN(),ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Unlike the one-argument form, this makes no beginDocument call and uses a null instance name
     * for the writing pass.
     */
    public void toStream(Writer osw, ListOfPriceResultItem obj) throws IOException,ConstraintViolationException {
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller       ns_visitor = 
        new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();

        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj,null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException,ConstraintViolationException {

        if (eobj == null) {
            return;
        }

        ListOfPriceResultItem obj = (ListOfPriceResultItem)eobj;
        v.visit((ListOfPriceResultItemImpl)obj, instanceName, 2);

        // visit ListOfPriceResultItemAttributes
        v.visit((ListOfPriceResultItemAttributesImpl)obj.getListOfPriceResultItemAttributes(), null, 4);

        // visit priceResultItem
        PriceResultItem[] _tmp = obj.getPriceResultItem();
        if (_tmp != null) {
            for(int i=0;i<_tmp.length;i++) {
                // Null entries are skipped, so an array [a, null, b] visits only a and b, and an
                // empty array visits no children.
                if (_tmp[i] != null) {
                    ((PriceResultItemImpl)obj.getPriceResultItem()[i]).getMarshalDocument().acceptVisitor(v, _tmp[i],null);
                }
            }
        } else {
            // A null array fails only after v has already been given the element and its
            // attributes.
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getPriceResultItem: Required value is null", "getPriceResultItem");
        }

        v.visit((ListOfPriceResultItemImpl)obj, instanceName, 3);
    }


    public ListOfPriceResultItemDocument() {
        obj = null;
    }

    public ListOfPriceResultItemDocument(ListOfPriceResultItem obj) {
        this.obj = obj;
    }

    public ListOfPriceResultItemDocument(ListOfPriceResultItem obj, String nm) {
        this.obj = obj;
        instanceName = nm;
    }
}
