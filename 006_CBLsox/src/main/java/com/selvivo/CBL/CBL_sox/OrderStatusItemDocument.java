/*
 * Serializes an OrderStatusItem tree by walking it with a MarshalVisitor: first the item, then its
 * attributes, then its BaseItemDetail and VarianceQuantity children, each through the
 * MarshalDocument that the child supplies. toStream(Writer) makes two walks, first with a
 * NamespaceImportMarshaller to gather namespaces and then with a Marshaller that writes after
 * beginDocument. The same acceptVisitor body serves both walks. The item's getMarshalDocument
 * returns a shared instance of this class, whose acceptVisitor is then called with an explicit
 * element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;

import java.io.IOException;
import java.io.Writer;

public class OrderStatusItemDocument extends MarshalDocument 
{
    private OrderStatusItem obj;
    private String instanceName = null;

    public String getInstanceName() {
        return instanceName;
    }


    public void toStream(Writer osw)
        throws IOException, ConstraintViolationException
    {
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller
          ns_visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();

        // This walk must come first, because beginDocument below reads what it gathered through
        // getNamespaces().
        acceptVisitor(ns_visitor,obj,getInstanceName());

        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);

        // Requires obj to be an OrderStatusItemImpl; a PI URN set with setPIUrn replaces the
        // item's URN as the document header.
        if (((OrderStatusItemImpl)obj).getPIUrn() != null) {
            v.beginDocument(((OrderStatusItemImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        } else {
            v.beginDocument(((OrderStatusItemImpl)obj).getURN(), ns_visitor.getNamespaces());
        }

        acceptVisitor(v,obj,getInstanceName());
    }

    public void toStream(Writer osw, OrderStatusItem obj)
        throws IOException, ConstraintViolationException
    {
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller
          ns_visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();

        acceptVisitor(ns_visitor,obj,getInstanceName());

        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);

        // Unlike toStream(Writer), this makes no beginDocument call, and the writing walk gets a
        // null instance name.
        acceptVisitor(v,obj,null);
    }


    public void acceptVisitor(MarshalVisitor v, ElementType elementObj, String instanceName)
        throws java.io.IOException, ConstraintViolationException    
    {
        if ( elementObj == null ) return;
        OrderStatusItem obj = (OrderStatusItem)elementObj;


        // The call with 2 precedes the attributes and children, and the call with 3 follows them,
        // so code for any new child belongs between the two.
        v.visit((OrderStatusItemImpl)obj,instanceName,2);

        v.visit((OrderStatusItemAttributesImpl)obj.getOrderStatusItemAttributes(),(java.lang.String)null,4);
                                        
        if (((BaseItemDetailImpl)obj.getBaseItemDetail())!=null) {

            BaseItemDetailImpl CElt_BaseItemDetailImpl = ((BaseItemDetailImpl)obj.getBaseItemDetail());
            MarshalDocument mdoc_CElt_BaseItemDetailImpl = CElt_BaseItemDetailImpl.getMarshalDocument();
            mdoc_CElt_BaseItemDetailImpl.acceptVisitor(v,obj.getBaseItemDetail(),null);

        } else {
            // A missing child is found only after the item and its attributes have been visited,
            // so a writing walk may already have output part of the item when this throws.
            throw new EventNotDefinedException("getBaseItemDetail: Required value is null","getBaseItemDetail");
        }

        if (((VarianceQuantityImpl)obj.getVarianceQuantity())!=null) {

            VarianceQuantityImpl CElt_VarianceQuantityImpl = ((VarianceQuantityImpl)obj.getVarianceQuantity());
            MarshalDocument mdoc_CElt_VarianceQuantityImpl = CElt_VarianceQuantityImpl.getMarshalDocument();
            mdoc_CElt_VarianceQuantityImpl.acceptVisitor(v,obj.getVarianceQuantity(),null);

        } else {
            throw new EventNotDefinedException("getVarianceQuantity: Required value is null","getVarianceQuantity");
        }

        v.visit((OrderStatusItemImpl )obj, instanceName, 3);
    }


    public OrderStatusItemDocument() {
        obj = null;
    }

    public OrderStatusItemDocument( OrderStatusItem obj) {
        this.obj = obj;
    }

    public OrderStatusItemDocument( OrderStatusItem obj, String nm ) {
        this.obj = obj;
        instanceName = nm;
    }

}
