/*
 * Writes an OrderDetail tree to a character stream by walking it twice with visitors. The first
 * pass collects namespaces. The second pass emits the element, its attributes and its children in
 * a fixed order. A document can be bound to one OrderDetail, which toStream(Writer) uses. It can
 * also be unbound, in which case acceptVisitor takes the element as an argument; OrderDetailImpl's
 * shared instance and parent documents use it that way. Children that have their own Impl types
 * are written by delegating to the marshal document each child returns.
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

public class OrderDetailDocument extends MarshalDocument {
    /**
     * Bound element for toStream(Writer); it stays null with the no-argument constructor, which
     * leaves acceptVisitor and toStream(Writer, OrderDetail) as the usable entry points.
     */
    private OrderDetail obj = null;
    /**
     * Name given to the top-level visit; it stays null unless the two-argument constructor sets
     * it.
     */
    private String instanceName = null;

    /**
     * Get Object name
     * @return String
     */
    public String getInstanceName(){
        return this.instanceName;
    }

    /**
     * Serializes this data object to a stream.
     * @param osw Stream to which to write
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        // The namespace pass must run before beginDocument, because the namespaces it gathers are
        // handed to the writer there.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, this.getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // A URN set through setPIUrn takes precedence; otherwise the element's own URN opens the
        // document. The bound obj must be a non-null OrderDetailImpl, since it is cast and
        // dereferenced here.
        if(((OrderDetailImpl)obj).getPIUrn() != null)
            v.beginDocument(((OrderDetailImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument(((OrderDetailImpl)obj).getURN(), ns_visitor.getNamespaces());
        acceptVisitor(v,obj, this.getInstanceName());

    }

    /**
     * Serializes a specific data object to a stream.
     * @param osw Stream to which to write
     * @param obj The specific data object to be written
     */
    public void toStream(Writer osw, OrderDetail obj)throws IOException, ConstraintViolationException
    , IOException{
        // This runs the same namespace pass, but the collected namespaces are not passed on, no
        // beginDocument call is made, and the element is visited with a null instance name.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, this.getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj, null);
    }

    /**
     * Visits in schema order: the element with 2, its attributes with 4, then BaseItemDetail, the
     * optional notes and dates, Tax, ListOfAllowOrCharge, BuyerExpectedUnitPrice and the optional
     * attachment list. It ends with the element again with 3. A null eobj writes nothing.
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
    throws IOException, ConstraintViolationException{
    if(eobj == null)
        return;
    OrderDetail obj = (OrderDetail)eobj;
        v.visit((OrderDetailImpl)obj, instanceName, 2);
        v.visit((OrderDetailAttributesImpl)obj.getOrderDetailAttributes(),null,4);
        // BaseItemDetail is required. When it is null, the exception is thrown only after the
        // element and its attributes have been visited, so the writer may already hold partial
        // output.
        if((BaseItemDetailImpl)obj.getBaseItemDetail() != null) {
            ((BaseItemDetailImpl)obj.getBaseItemDetail()).getMarshalDocument()
            .acceptVisitor(v,obj.getBaseItemDetail(),null);
            // String and date children are visited directly under their qualified element names
            // and are skipped when null.
            if(obj.getSpecialHandlingNote() != null)
                v.visit(obj.getSpecialHandlingNote(),
                  "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SpecialHandlingNote", 1);
            if(obj.getGeneralNote() != null)
                v.visit(obj.getGeneralNote(),
                  "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^GeneralNote", 1);
            if(obj.getRequestedDeliveryDate() != null)
                v.visit(obj.getRequestedDeliveryDate(),
                  "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RequestedDeliveryDate", 1);
            if(obj.getShipByDate() != null)
                v.visit(obj.getShipByDate(),
                  "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ShipByDate", 1);
            if((TaxImpl)obj.getTax() != null) {
                ((TaxImpl)obj.getTax()).getMarshalDocument()
                .acceptVisitor(v,obj.getTax(),null);
            }
            if((ListOfAllowOrChargeImpl)obj.getListOfAllowOrCharge() != null) {
                ((ListOfAllowOrChargeImpl)obj.getListOfAllowOrCharge()).getMarshalDocument()
                .acceptVisitor(v,obj.getListOfAllowOrCharge(),null);
            }
            // BuyerExpectedUnitPrice is required; the attachment list and the closing visit with 3
            // are reached only when it is present.
            if((PriceImpl)obj.getBuyerExpectedUnitPrice() != null) {
                ((PriceImpl)obj.getBuyerExpectedUnitPrice()).getMarshalDocument()
                .acceptVisitor(v,obj.getBuyerExpectedUnitPrice(),
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^BuyerExpectedUnitPrice");
                if((ListOfAttachmentImpl)obj.getOrderDetailAttachment() != null) {
                    ((ListOfAttachmentImpl)obj.getOrderDetailAttachment()).getMarshalDocument()
                    .acceptVisitor(v,obj.getOrderDetailAttachment(),
                    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderDetailAttachment");
                }
                v.visit((OrderDetailImpl)obj, instanceName, 3);
            }
            else {
                throw new EventNotDefinedException("getBuyerExpectedUnitPrice: Required value is null",
          "getBuyerExpectedUnitPrice");

            }
        }
        else {
            throw new EventNotDefinedException("getBaseItemDetail: Required value is null",
            "getBaseItemDetail");
        }
    }

    public OrderDetailDocument() {
    this.obj = null; 
    }
    
    public OrderDetailDocument(OrderDetail obj) {
    this.obj = obj; 
    }
    
    public OrderDetailDocument(OrderDetail obj, String nm) 
    {
        this.obj = obj; 
        this.instanceName = nm; 
    }
    } // End of OrderDetailDocument.java
