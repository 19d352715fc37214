/*
 * Serializes an OrderStatusItemResult the same way its parent serializes an OrderStatusItem. It
 * visits the item, its attributes, BaseItemDetail and VarianceQuantity, then Status and an
 * optional ErrorInfo, each through the child's MarshalDocument. It keeps its own obj and
 * instanceName fields, hiding the parent's, and overrides every method that reads them, so the
 * parent's copies stay null. toStream(Writer) runs a namespace-gathering walk before the writing
 * walk, and OrderStatusItemResultImpl uses a shared instance of this class to visit a given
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

public class OrderStatusItemResultDocument extends OrderStatusItemDocument
{
    private OrderStatusItemResult obj;
    private String instanceName = null;

    public String getInstanceName() {
        return instanceName;
    }


    public void toStream(Writer osw)
        throws IOException, ConstraintViolationException
    {
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller
          ns_visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();

        // Must run before beginDocument, which receives the namespaces that this walk gathered.
        acceptVisitor(ns_visitor,obj,getInstanceName());

        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);

        // Requires obj to be an OrderStatusItemResultImpl; a PI URN, if set, is used instead of
        // the URN for the document header.
        if (((OrderStatusItemResultImpl)obj).getPIUrn() != null) {
            v.beginDocument(((OrderStatusItemResultImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        } else {
            v.beginDocument(((OrderStatusItemResultImpl)obj).getURN(), ns_visitor.getNamespaces());
        }

        acceptVisitor(v,obj,getInstanceName());
    }

    public void toStream(Writer osw, OrderStatusItemResult obj)
        throws IOException, ConstraintViolationException
    {
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller
          ns_visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();

        acceptVisitor(ns_visitor,obj,getInstanceName());

        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);

        // No beginDocument call is made here, and the writing walk gets a null instance name.
        acceptVisitor(v,obj,null);
    }


    public void acceptVisitor(MarshalVisitor v, ElementType elementObj, String instanceName)
        throws java.io.IOException, ConstraintViolationException    
    {
        if ( elementObj == null ) return;
        // An element that is only an OrderStatusItem fails this cast with ClassCastException; the
        // later casts to OrderStatusItem are widening and cannot fail.
        OrderStatusItemResult obj = (OrderStatusItemResult)elementObj;


        v.visit((OrderStatusItemResultImpl)obj,instanceName,2);

        v.visit((OrderStatusItemResultAttributesImpl)obj.getOrderStatusItemResultAttributes(),(java.lang.String)null,4);

        // Children are visited in the order BaseItemDetail, VarianceQuantity, Status, ErrorInfo,
        // all before the closing visit with 3. The first three throw EventNotDefinedException when
        // null, after earlier parts may already have been written.
        if (((BaseItemDetailImpl)((OrderStatusItem)obj).getBaseItemDetail())!=null) {

            BaseItemDetailImpl CElt_BaseItemDetailImpl = ((BaseItemDetailImpl)((OrderStatusItem)obj).getBaseItemDetail());
            MarshalDocument mdoc_CElt_BaseItemDetailImpl = CElt_BaseItemDetailImpl.getMarshalDocument();
            mdoc_CElt_BaseItemDetailImpl.acceptVisitor(v,((OrderStatusItem)obj).getBaseItemDetail(),null);

        } else {
            throw new EventNotDefinedException("getBaseItemDetail: Required value is null","getBaseItemDetail");
        }

        if (((VarianceQuantityImpl)((OrderStatusItem)obj).getVarianceQuantity())!=null) {

            VarianceQuantityImpl CElt_VarianceQuantityImpl = ((VarianceQuantityImpl)((OrderStatusItem)obj).getVarianceQuantity());
            MarshalDocument mdoc_CElt_VarianceQuantityImpl = CElt_VarianceQuantityImpl.getMarshalDocument();
            mdoc_CElt_VarianceQuantityImpl.acceptVisitor(v,((OrderStatusItem)obj).getVarianceQuantity(),null);

        } else {
            throw new EventNotDefinedException("getVarianceQuantity: Required value is null","getVarianceQuantity");
        }

        if (((StatusImpl)obj.getStatus())!=null) {

            StatusImpl CElt_StatusImpl = ((StatusImpl)obj.getStatus());
            MarshalDocument mdoc_CElt_StatusImpl = CElt_StatusImpl.getMarshalDocument();
            mdoc_CElt_StatusImpl.acceptVisitor(v,obj.getStatus(),null);

        } else {
            throw new EventNotDefinedException("getStatus: Required value is null","getStatus");
        }

        // ErrorInfo is optional: when it is null it is skipped without error, so a result with
        // only a Status still writes.
        if (((ErrorInfoImpl)obj.getErrorInfo())!=null) {

            ErrorInfoImpl CElt_ErrorInfoImpl = ((ErrorInfoImpl)obj.getErrorInfo());
            MarshalDocument mdoc_CElt_ErrorInfoImpl = CElt_ErrorInfoImpl.getMarshalDocument();
            mdoc_CElt_ErrorInfoImpl.acceptVisitor(v,obj.getErrorInfo(),null);

        }

        // Closes the item with the same instance name used in the opening visit.
        v.visit((OrderStatusItemResultImpl )obj, instanceName, 3);
    }


    public OrderStatusItemResultDocument() {
        obj = null;
    }

    public OrderStatusItemResultDocument( OrderStatusItemResult obj) {
        this.obj = obj;
    }

    public OrderStatusItemResultDocument( OrderStatusItemResult obj, String nm ) {
        this.obj = obj;
        instanceName = nm;
    }

}
