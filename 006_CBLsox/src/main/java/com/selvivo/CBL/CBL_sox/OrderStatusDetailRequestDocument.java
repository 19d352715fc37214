/*
 * Marshals an order status detail request element to a writer by driving a MarshalVisitor through
 * the element, its attributes and its children in a fixed order. The one-argument toStream makes
 * two passes over the same element. First a NamespaceImportMarshaller gathers the namespaces, then
 * a Marshaller opens the document with them and writes the content. The bound element must be an
 * OrderStatusDetailRequestImpl, because its PI URN and URN are read through casts.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class OrderStatusDetailRequestDocument extends OrderStatusDetailDocument {
    private OrderStatusDetailRequest obj;
    public String getInstanceName() {
        return instanceName;
    }
    /**
     * Name passed to the visitor for the root element; null unless the two-argument constructor
     * set it.
     */
    private String instanceName = null;
    public void toStream(java.io.Writer osw)
        throws java.io.IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,(ElementType)obj, getInstanceName());
        MarshalVisitor visitor = new Marshaller(osw);

        // A PI URN set on the element takes precedence; otherwise the element's own URN opens the
        // document.
        if(((OrderStatusDetailRequestImpl)obj).getPIUrn() != null) {
            visitor.beginDocument(((OrderStatusDetailRequestImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        } else {
            visitor.beginDocument(((OrderStatusDetailRequestImpl)obj).getURN(), ns_visitor.getNamespaces());
        }

        acceptVisitor(visitor, (ElementType)obj, getInstanceName());
    }

    /**
     * Writes the given element rather than the bound one, with a null instance name and without a
     * beginDocument call.
     */
    public void toStream(Writer osw, OrderStatusDetailRequest obj)
        throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, (ElementType)obj, getInstanceName());
        MarshalVisitor visitor = new Marshaller(osw);
        acceptVisitor(visitor, (ElementType)obj, null);
    }

    public void acceptVisitor(MarshalVisitor visitor,
        ElementType eobj, String instanceName)
        throws IOException, ConstraintViolationException {

        // A null element produces no visitor calls at all.
        if (eobj == null) {
            return;
        }
        OrderStatusDetailRequest obj = (OrderStatusDetailRequest)eobj;
        // The element is visited here with code 2 and again at the end with code 3, so every child
        // visit sits between these two calls. The attributes follow immediately with code 4.
        visitor.visit((OrderStatusDetailRequestImpl)
                obj, instanceName,
            2);
        visitor.visit((OrderStatusDetailRequestAttributesImpl)
                obj.getOrderStatusDetailRequestAttributes(), null,
            4);


        // The order reference is required and is written by its own shared marshal document. A
        // null value stops the write with EventNotDefinedException, after the opening and
        // attribute visits have already gone out.
        if( (OrderReferenceImpl) ((OrderStatusDetail) obj).getOrderReference() != null )
          ((OrderReferenceImpl) ((OrderStatusDetail) obj).getOrderReference()).getMarshalDocument().acceptVisitor(
            visitor, ((OrderStatusDetail) obj).getOrderReference(), null);
        else
          throw new EventNotDefinedException(
            "getOrderReference: Required value is null", "getOrderReference");


        // The date is also required. It is written as a single value under its qualified name,
        // formed from the URN, a caret and the local name.
        if ( ((OrderStatusDetail) obj).getOrderDate() != null )
          visitor.visit( ((OrderStatusDetail) obj).getOrderDate(),
            "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderDate",
            1);
        else
          throw new
              EventNotDefinedException("getOrderDate: Required value is null", "getOrderDate");



        // The item list is optional; when it is null it is skipped without error.
        if( (ListOfOrderStatusItemImpl) obj.getListOfOrderStatusItem() != null )
          ((ListOfOrderStatusItemImpl) obj.getListOfOrderStatusItem()).getMarshalDocument().acceptVisitor(
            visitor, obj.getListOfOrderStatusItem(), null);

        visitor.visit((OrderStatusDetailRequestImpl)
                obj, instanceName,
            3);
    }

    public OrderStatusDetailRequestDocument() {
        obj = null;
    }

    public OrderStatusDetailRequestDocument(OrderStatusDetailRequest obj) {
        this.obj = obj;
    }

    public OrderStatusDetailRequestDocument(OrderStatusDetailRequest obj, String name) {
        this.obj = obj;
        this.instanceName = name;
    }

}
