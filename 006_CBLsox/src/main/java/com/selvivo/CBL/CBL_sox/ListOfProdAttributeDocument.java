/*
 * Marshals a ListOfProdAttribute element tree to a Writer. The one-argument toStream makes two
 * passes. A NamespaceImportMarshaller first collects namespaces, and then a Marshaller begins the
 * document with them and walks the tree again to write it. The shared acceptVisitor visits the
 * element with code 2, its attributes with code 4, each non-null ProdAttribute through that
 * child's own marshal document, and finally the element with code 3.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfProdAttributeDocument extends MarshalDocument {

    private ListOfProdAttribute obj;
    private String instanceName = null;

    public String getInstanceName() { 
        return instanceName; 
    }

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller       ns_visitor = 
        new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();

        acceptVisitor(ns_visitor, obj, getInstanceName()); 
        MarshalVisitor v = new Marshaller(osw);
        // The stored element must be a non-null ListOfProdAttributeImpl. A null element passes the
        // namespace pass silently, but this call then throws NullPointerException. A set PI URN
        // takes precedence over the element URN.
        if (((ListOfProdAttributeImpl)obj).getPIUrn() != null)
        v.beginDocument(((ListOfProdAttributeImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
        else
        v.beginDocument(((ListOfProdAttributeImpl)obj).getURN(),ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Unlike the one-argument form, this never calls beginDocument and writes with a null instance
     * name.
     */
    public void toStream(Writer osw, ListOfProdAttribute obj) throws IOException,ConstraintViolationException {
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

        ListOfProdAttribute obj = (ListOfProdAttribute)eobj;
        v.visit((ListOfProdAttributeImpl)obj, instanceName, 2);

        // visit ListOfProdAttributeAttributes
        v.visit((ListOfProdAttributeAttributesImpl)obj.getListOfProdAttributeAttributes(), null, 4);

        // visit prodAttribute
        ProdAttribute[] _tmp = obj.getProdAttribute();
        if (_tmp != null) {
            for(int i=0;i<_tmp.length;i++) {
                // Null entries are skipped: [a, null, b] visits only a and b, and an empty array
                // visits no children.
                if (_tmp[i] != null) {
                    ((ProdAttributeImpl)obj.getProdAttribute()[i]).getMarshalDocument().acceptVisitor(v, _tmp[i],null);
                }
            }
        } else {
            // A null array is reported only after v has already been given the element and its
            // attributes.
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getProdAttribute: Required value is null", "getProdAttribute");
        }

        v.visit((ListOfProdAttributeImpl)obj, instanceName, 3);
    }


    public ListOfProdAttributeDocument() {
        obj = null;
    }

    public ListOfProdAttributeDocument(ListOfProdAttribute obj) {
        this.obj = obj;
    }

    public ListOfProdAttributeDocument(ListOfProdAttribute obj, String nm) {
        this.obj = obj;
        instanceName = nm;
    }
}
