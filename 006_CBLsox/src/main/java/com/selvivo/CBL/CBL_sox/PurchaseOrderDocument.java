/*
 * Serializes a PurchaseOrder element tree by walking it twice with visitors. toStream first runs a
 * NamespaceImportMarshaller over the tree to gather namespaces, then starts the document on a
 * Marshaller with them and walks again to write. acceptVisitor is the walk itself. It opens the
 * element, visits its attributes, hands each of the three required children to that child's own
 * marshal document, then closes. The element and instance name are fixed at construction.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

public class PurchaseOrderDocument 
	extends MarshalDocument
{
    private PurchaseOrder obj = null;
    /**
     * Null unless the three-argument constructor supplies it; passed to the visitor when the root
     * element is opened and closed.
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
        // The namespace pass must run first because beginDocument takes the collected namespaces
        // as its argument.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,obj,getInstanceName());
        MarshalVisitor v = 
            new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        // obj must be a non-null PurchaseOrderImpl here. A non-null PI URN wins over the element's
        // URN; after setPIUrn("x"), beginDocument receives "x".
        if (((PurchaseOrderImpl) obj).getPIUrn() != null) {
            v.beginDocument(((PurchaseOrderImpl) obj).getPIUrn(),
                ns_visitor.getNamespaces());
        } else {
            v.beginDocument(((PurchaseOrderImpl) obj).getURN(),
                ns_visitor.getNamespaces());
        }
        acceptVisitor(v,obj,getInstanceName());
    }

    // marshal process
    public void toStream(
        java.io.Writer osw,
        PurchaseOrder obj)
        throws java.io.IOException, ConstraintViolationException
    {
        // Unlike the one-argument form, this uses the given obj, makes no beginDocument call, and
        // gives the writing pass a null instance name.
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
        // A null element produces no visitor calls at all.
        if(eobj == null)
          return;

        PurchaseOrder obj = (PurchaseOrder) eobj;
        // visit phases: 2 opens the element, 4 its attributes, 3 closes it
        v.visit((PurchaseOrderImpl) obj,instanceName, 2);
        v.visit((PurchaseOrderAttributesImpl) obj.getPurchaseOrderAttributes(),
          null, 4);
        // Children go in fixed order: header, detail list, summary. Each must be non-null and of
        // the Impl class in its cast, and its own getMarshalDocument object does the recursive
        // visit with no instance name.
        if ((OrderHeaderImpl) obj.getOrderHeader() != null) {
            ((OrderHeaderImpl)obj.getOrderHeader()).getMarshalDocument()
                .acceptVisitor(v,obj.getOrderHeader(),null);
        } else {
            // By this point the open and attribute visits have already reached the visitor, so the
            // element is left without its closing visit.
            throw new EventNotDefinedException(
                "getOrderHeader: Required value is null",
                "getOrderHeader");
        }

        if ((ListOfOrderDetailImpl) obj.getListOfOrderDetail() != null) {
            ((ListOfOrderDetailImpl)obj.getListOfOrderDetail()).getMarshalDocument()
                .acceptVisitor(v,obj.getListOfOrderDetail(),null);
        } else {
            throw new EventNotDefinedException(
                "getListOfOrderDetail: Required value is null",
                "getListOfOrderDetail");
        }

        if ((OrderSummaryImpl) obj.getOrderSummary() != null) {
            ((OrderSummaryImpl)obj.getOrderSummary()).getMarshalDocument()
                .acceptVisitor(v,obj.getOrderSummary(),null);
        } else {
            throw new EventNotDefinedException(
                "getOrderSummary: Required value is null",
                "getOrderSummary");
        }

        // Reached only when all three children were visited.
        v.visit((PurchaseOrderImpl) obj,instanceName, 3);
    }

    // constructor
    public PurchaseOrderDocument()
    {
        // Leaves obj null. acceptVisitor still works because it takes the element as an argument,
        // which is how the shared instance from PurchaseOrderImpl.getMarshalDocument gets used.
        obj = null;
    }

    // constructor
    public PurchaseOrderDocument(PurchaseOrder obj)
    {
      this.obj = obj;
    }

    // constructor
    public PurchaseOrderDocument(PurchaseOrder obj, String nm)
    {
      this.obj = obj;
      instanceName = nm;
    }
}
