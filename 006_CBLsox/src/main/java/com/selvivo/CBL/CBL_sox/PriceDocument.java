/*
 * Writes a Price element tree through a MarshalVisitor. toStream(Writer) makes a namespace pass
 * with a NamespaceImportMarshaller, begins a Marshaller on the Writer with the collected
 * namespaces, then repeats acceptVisitor to emit the content. acceptVisitor writes the attributes
 * and a required unit price. It then writes an optional unit of measure, start date, end date and
 * quantity range in that fixed order. Child elements are written by their own classes' marshal
 * documents with a null name.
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
 * Document class for Price
 */
public class  PriceDocument extends MarshalDocument {
    /**
     * toStream(Writer) casts this to PriceImpl and calls getPIUrn, so it must be set to a non-null
     * PriceImpl there.
     */
    private Price               obj;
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
            
        // A null unit price makes this pass throw, so the exception comes before beginDocument.
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);

        // A URN from setPIUrn takes precedence over the element's own URN.
        if(((PriceImpl) obj).getPIUrn() != null)
          v.beginDocument(((PriceImpl) obj).getPIUrn(),
                ns_visitor.getNamespaces());
        else
          v.beginDocument(((PriceImpl) obj).getURN(),
                ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Uses the given object instead of the stored one and skips beginDocument; the second pass
     * gets a null name.
     */
    public void toStream(Writer osw,  Price obj)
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

        Price obj = (Price) eobj;

        
            v.visit((PriceImpl) obj, instanceName,
        2);
                // Start the Document
            v.visit((PriceAttributesImpl)
            obj.getPriceAttributes(), null, 4);
            // Check for null
            if((UnitPriceImpl)obj.getUnitPrice()==null) {
                 // Raised after the start and attribute visits; the optional children are never
                 // reached.
                 throw new EventNotDefinedException("getUnitPrice: Required value is null", "getUnitPrice");
            }
            else {
              ((UnitPriceImpl)obj.getUnitPrice()).getMarshalDocument().acceptVisitor(v, obj.getUnitPrice(), null);
            }
            // Each optional child is skipped when null, so an absent part leaves no output and the
            // remaining parts keep their order.
            if ((UnitOfMeasureImpl)obj.getUnitOfMeasure() != null) {
              ((UnitOfMeasureImpl)obj.getUnitOfMeasure()).getMarshalDocument().acceptVisitor(v,
               obj.getUnitOfMeasure(), null);
            }
            if (obj.getStartDate() != null) {
              // Dates are visited directly under their qualified names rather than through a child
              // marshal document.
              v.visit(obj.getStartDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^StartDate", 1);
            }
            if (obj.getEndDate() != null) {
              v.visit(obj.getEndDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^EndDate", 1);
            }
            if ((QuantityRangeImpl)obj.getQuantityRange() != null) {
              ((QuantityRangeImpl)obj.getQuantityRange()).getMarshalDocument().acceptVisitor(v,
               obj.getQuantityRange(), null);
            }
            v.visit((PriceImpl) obj, instanceName,
        3);
                // End the Document
    }

    /** contructor */
    public PriceDocument() {
        obj = null;
    }
    
    public PriceDocument(Price obj) {
        this.obj = obj;
    }

    public PriceDocument(Price obj, String nm) {
        this.obj = obj;
        this.instanceName = nm;
    }

}
