/*
 * Writes a PriceCheckSummary element tree through a MarshalVisitor. toStream(Writer) runs
 * acceptVisitor twice over the stored object. In the first pass a NamespaceImportMarshaller
 * collects namespaces, and in the second a Marshaller on the Writer begins the document with them
 * and emits the content. acceptVisitor visits the summary element, its attributes and the item
 * error count, then the error info when present, whose own marshal document writes that subtree.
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

/**
 * Document class for PriceCheckSummary
 */
public class PriceCheckSummaryDocument extends MarshalDocument {
    /**
     * toStream(Writer) calls getPIUrn on this, so it must be non-null there; acceptVisitor ignores
     * it and uses its parameter instead.
     */
    private PriceCheckSummary   obj;
    private String              instanceName = null;
 
    public String getInstanceName() {
        return instanceName;
    }
 
    /** toStream: marshal methods */
    public void toStream(Writer osw)
    throws IOException, ConstraintViolationException {

        /** first pass to build the namespace */
        NamespaceImportMarshaller  ns_visitor =
            new NamespaceImportMarshaller();
            
        // This pass must finish before beginDocument, which receives the namespaces it gathered.
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);

        // A URN set through setPIUrn takes precedence; otherwise the URN fixed by the
        // PriceCheckSummaryImpl constructors is used.
        if(((PriceCheckSummaryImpl) obj).getPIUrn() != null)
          v.beginDocument(((PriceCheckSummaryImpl) obj).getPIUrn(),
                ns_visitor.getNamespaces());
        else
          v.beginDocument(((PriceCheckSummaryImpl) obj).getURN(),
                ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Writes the given object rather than the stored one, calls no beginDocument, and passes a
     * null name to the second pass.
     */
    public void toStream(Writer osw,  PriceCheckSummary obj)
    throws IOException, ConstraintViolationException {

        /** first pass to build the namespace */
        NamespaceImportMarshaller  ns_visitor =
            new NamespaceImportMarshaller();
            
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);

        acceptVisitor(v, obj, null);
    }

    /** accept visitor which visits the content */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj,  String instanceName)
          throws IOException, ConstraintViolationException
    {

        if (eobj == null)
            return;

        PriceCheckSummary obj = (PriceCheckSummary) eobj;

        
            v.visit((PriceCheckSummaryImpl) obj, instanceName,
        2);
                // Start the Document
            v.visit((PriceCheckSummaryAttributesImpl)
            obj.getPriceCheckSummaryAttributes(), null, 4);
            // The count is a primitive int, so it is always written, zero included.
            v.visit((int)obj.getPriceCheckItemErrors(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceCheckItemErrors", 1);
            // Optional: a null error info is skipped; otherwise ErrorInfoImpl's marshal document
            // writes it under the qualified PriceCheckSummaryErrorInfo name.
            if ((ErrorInfoImpl)obj.getPriceCheckSummaryErrorInfo() != null) {
              ((ErrorInfoImpl)obj.getPriceCheckSummaryErrorInfo()).getMarshalDocument().acceptVisitor(v,
               obj.getPriceCheckSummaryErrorInfo(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceCheckSummaryErrorInfo");
            }
            v.visit((PriceCheckSummaryImpl) obj, instanceName,
        3);
                // End the Document
    }

    /** contructor */
    public PriceCheckSummaryDocument() {
        obj = null;
    }
    
    public PriceCheckSummaryDocument(PriceCheckSummary obj) {
        this.obj = obj;
    }

    public PriceCheckSummaryDocument(PriceCheckSummary obj, String nm) {
        this.obj = obj;
        this.instanceName = nm;
    }

}
