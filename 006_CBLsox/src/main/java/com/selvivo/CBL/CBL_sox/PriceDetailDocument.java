/*
 * Writes a PriceDetail element tree through a MarshalVisitor. toStream(Writer) first runs
 * acceptVisitor with a NamespaceImportMarshaller to collect namespaces. It then starts a
 * Marshaller on the Writer with those namespaces and runs acceptVisitor again to emit the content.
 * acceptVisitor requires both the price value and the price type and throws
 * EventNotDefinedException when either is null.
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
 * Document which has the PriceDetail as its root element.
 */
public class  PriceDetailDocument extends MarshalDocument {
    /**
     * Must be non-null for toStream(Writer), which calls getPIUrn on it; the no-argument
     * constructor leaves it null for use through acceptVisitor.
     */
    private PriceDetail         obj;
    private String              instanceName = null;
 
    public String getInstanceName() {
        return instanceName;
    }
 
    /** toStream: marshall methods */
    public void toStream(Writer osw)

    throws IOException, ConstraintViolationException {

        /** first pass to build the namespace */
        NamespaceImportMarshaller  ns_visitor =
            new NamespaceImportMarshaller();
            
        // Because this pass already checks the required values, a missing one throws here, before
        // the Marshaller is created or beginDocument runs.
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);

        // A URN set through setPIUrn wins; otherwise the fixed URN from the PriceDetailImpl
        // constructors is used.
        if(((PriceDetailImpl) obj).getPIUrn() != null)
          v.beginDocument(((PriceDetailImpl) obj).getPIUrn(),
                ns_visitor.getNamespaces());
        else
          v.beginDocument(((PriceDetailImpl) obj).getURN(),
                ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Writes the given object, not the stored one, with a null name in the second pass and without
     * beginDocument.
     */
    public void toStream(Writer osw,  PriceDetail obj)
    throws IOException, ConstraintViolationException {

        /** first pass to build the namespace */
        NamespaceImportMarshaller  ns_visitor =
            new NamespaceImportMarshaller();
            
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);

        acceptVisitor(v, obj, null);
    }

    /** accept visitor to visit the content */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj,  String instanceName)
          throws IOException, ConstraintViolationException
    {

        if (eobj == null)
            return;

        PriceDetail obj = (PriceDetail) eobj;

        
            v.visit((PriceDetailImpl) obj, instanceName,
        2);
                // Start the Document
            v.visit((PriceDetailAttributesImpl)
            obj.getPriceDetailAttributes(), null, 4);
            // Check for null
            if(obj.getPriceValue()==null) {
                 // Thrown after the start and attribute visits, so a visitor has already seen part
                 // of the element and the price type is never reached.
                 throw new EventNotDefinedException("getPriceValue: Required value is null", "getPriceValue");
            }
            else {
              v.visit((Decimal15_4)obj.getPriceValue(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceValue", 1);
            }
            // Check for null
            if(obj.getPriceType()==null) {
                 throw new EventNotDefinedException("getPriceType: Required value is null", "getPriceType");
            }
            else {
              v.visit((PriceTypeCode)obj.getPriceType(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceType", 1);
            }
            v.visit((PriceDetailImpl) obj, instanceName,
        3);
                // End the Document
    }

    /** constructor */
    public PriceDetailDocument() {
        obj = null;
    }
    
    public PriceDetailDocument(PriceDetail obj) {
        this.obj = obj;
    }

    public PriceDetailDocument(PriceDetail obj, String nm) {
        this.obj = obj;
        this.instanceName = nm;
    }

}
