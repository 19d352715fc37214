/*
 * Serializes a PurchaseOrderResponse element tree using two visitor passes. toStream first
 * collects namespaces with a NamespaceImportMarshaller, then opens the document on a Marshaller
 * with those namespaces and walks the tree again to write it. acceptVisitor performs each walk. It
 * opens the element, visits its attributes, delegates header, detail list and summary to each
 * child's own marshal document, then closes. The element and instance name come only from the
 * constructors.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

public class PurchaseOrderResponseDocument 
	extends MarshalDocument
{
    private PurchaseOrderResponse obj = null;
    /**
     * Stays null unless the three-argument constructor sets it; it is handed to the visitor on the
     * root's open and close visits.
     */
    private String instanceName = null;

    /**
     * Element instance name getter, if specified
     */
    public String getInstanceName()
    {
        return instanceName;
    }

    /**
     *  marshal process
     */
    public void toStream(java.io.Writer osw)
        throws java.io.IOException, ConstraintViolationException
    {
        // This collecting pass has to finish before beginDocument, which receives its namespaces
        // as an argument.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,obj,getInstanceName());
        MarshalVisitor v = 
            new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        // The cast requires obj to be a non-null PurchaseOrderResponseImpl. A set PI URN is
        // preferred; with none, the element's own URN from getURN() starts the document.
        if (((PurchaseOrderResponseImpl) obj).getPIUrn() != null) {
            v.beginDocument(((PurchaseOrderResponseImpl) obj).getPIUrn(),
                ns_visitor.getNamespaces());
        } else {
            v.beginDocument(((PurchaseOrderResponseImpl) obj).getURN(),
                ns_visitor.getNamespaces());
        }
        acceptVisitor(v,obj,getInstanceName());
    }

    // marshal process
    public void toStream(
        java.io.Writer osw,
        PurchaseOrderResponse obj)
        throws java.io.IOException, ConstraintViolationException
    {
        // Differs from the one-argument form: it works on the passed obj, skips beginDocument, and
        // the writing pass gets a null instance name although the namespace pass uses
        // getInstanceName().
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,obj,getInstanceName());
        MarshalVisitor v =  new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        acceptVisitor(v,obj,null);
    }

    // Visitor stub methods
    public void acceptVisitor(
        MarshalVisitor v,
        com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj,
        String instanceName)
        throws java.io.IOException, ConstraintViolationException
    {
        // Null means nothing is visited and nothing is written.
        if(eobj == null)
          return;

        PurchaseOrderResponse obj = (PurchaseOrderResponse) eobj;
        // visit phases: 2 opens the element, 4 its attributes, 3 closes it
        v.visit((PurchaseOrderResponseImpl) obj,instanceName, 2);
        // Attributes are visited right after the open phase and before any child element.
        v.visit((PurchaseOrderResponseAttributesImpl) obj.getPurchaseOrderResponseAttributes(),
          null, 4);
        // The order header, detail list, summary is fixed. Each child must be non-null and an
        // instance of the Impl class in its cast, and each is visited by its own
        // getMarshalDocument object with a null instance name.
        if ((OrderResponseHeaderImpl) obj.getOrderResponseHeader() != null) {
            ((OrderResponseHeaderImpl)obj.getOrderResponseHeader()).getMarshalDocument()
                .acceptVisitor(v,obj.getOrderResponseHeader(),null);
        } else {
            // Raised after the open and attribute visits have already gone to the visitor, so the
            // element never gets its closing visit.
            throw new EventNotDefinedException(
                "getOrderResponseHeader: Required value is null",
                "getOrderResponseHeader");
        }

        if ((ListOfOrderResponseDetailImpl) obj.getListOfOrderResponseDetail() != null) {
            ((ListOfOrderResponseDetailImpl)obj.getListOfOrderResponseDetail()).getMarshalDocument()
                .acceptVisitor(v,obj.getListOfOrderResponseDetail(),null);
        } else {
            throw new EventNotDefinedException(
                "getListOfOrderResponseDetail: Required value is null",
                "getListOfOrderResponseDetail");
        }

        if ((OrderResponseSummaryImpl) obj.getOrderResponseSummary() != null) {
            ((OrderResponseSummaryImpl)obj.getOrderResponseSummary()).getMarshalDocument()
                .acceptVisitor(v,obj.getOrderResponseSummary(),null);
        } else {
            throw new EventNotDefinedException(
                "getOrderResponseSummary: Required value is null",
                "getOrderResponseSummary");
        }

        // Only reached when all three children were present and visited without error.
        v.visit((PurchaseOrderResponseImpl) obj,instanceName, 3);
    }

    // constructor
    public PurchaseOrderResponseDocument()
    {
        // obj stays null, yet acceptVisitor remains usable because it takes the element to visit
        // as a parameter.
        obj = null;
    }

    // constructor
    public PurchaseOrderResponseDocument(PurchaseOrderResponse obj)
    {
      this.obj = obj;
    }

    // constructor
    public PurchaseOrderResponseDocument(PurchaseOrderResponse obj, String nm)
    {
      this.obj = obj;
      instanceName = nm;
    }
}
