/*
 * Writes an OrderHeader tree to a Writer in two passes over the same object. First a
 * NamespaceImportMarshaller walks the tree to gather namespaces, then a Marshaller bound to the
 * Writer starts the document with them and walks the tree again to write it. acceptVisitor fixes
 * the output order: the header, its attributes, then each child in a set sequence. A required
 * child that is null raises EventNotDefinedException, and nested child types are handed to their
 * own MarshalDocument.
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

public class OrderHeaderDocument extends MarshalDocument {
    /**
     * Header written by the no-argument toStream; null when built with the no-argument
     * constructor, which is the form OrderHeaderImpl.getMarshalDocument shares.
     */
    private OrderHeader obj;
    /**
     * Element name passed to both passes of toStream; null unless the two-argument constructor set
     * it.
     */
    private String instanceName = null;
    public String getInstanceName() {
        return instanceName;
    }

    /**
     * Both passes visit the same object with the same name, so the namespaces gathered in the
     * first pass match what the second pass writes.
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // A processing-instruction URN set through setPIUrn takes precedence; otherwise the
        // element's own URN starts the document.
        if (((OrderHeaderImpl)obj).getPIUrn() != null){
            v.beginDocument(((OrderHeaderImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        }
        else {
            v.beginDocument(((OrderHeaderImpl)obj).getURN(), ns_visitor.getNamespaces());
        }

        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Writes the given header rather than the stored one; unlike the no-argument form it makes no
     * beginDocument call and passes null as the name to the writing pass.
     */
    public void toStream(Writer osw, OrderHeader obj) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
     * Output order is the order of the visit calls below, so reordering them changes the written
     * document; a null element writes nothing.
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {
        if (eobj == null) return;
        OrderHeader obj = (OrderHeader)eobj;
        // The element itself is visited with code 2 before any child and again with code 3 at the
        // end, so the children fall between the two calls.
        v.visit((OrderHeaderImpl)obj, instanceName, 2);
        v.visit((OrderHeaderAttributesImpl)obj.getOrderHeaderAttributes(),null,4);
        // Required child: by the time this throws, the visits above have already run on the
        // visitor.
        if (obj.getPOIssuedDate() != null){
            v.visit(obj.getPOIssuedDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^POIssuedDate", 1);
        }
        else {    throw new EventNotDefinedException("getPOIssuedDate: Required value is null", "getPOIssuedDate");}
        if (obj.getRequestedDeliveryDate() != null){
            v.visit(obj.getRequestedDeliveryDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RequestedDeliveryDate", 1);
        }
        else {    throw new EventNotDefinedException("getRequestedDeliveryDate: Required value is null", "getRequestedDeliveryDate");}
        // Optional child: skipped silently when null.
        if (obj.getShipByDate() != null){
            v.visit(obj.getShipByDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ShipByDate", 1);
        }
        // Nested types are cast to their Impl class to reach the shared MarshalDocument, and are
        // given a null name so they use their own.
        if ((OrderReferenceImpl)obj.getOrderReference() != null){
            ((OrderReferenceImpl)obj.getOrderReference()).getMarshalDocument().acceptVisitor(v, obj.getOrderReference(),null);
        }
        else {    throw new EventNotDefinedException("getOrderReference: Required value is null", "getOrderReference");}
        if ((OrderPartyImpl)obj.getOrderParty() != null){
            ((OrderPartyImpl)obj.getOrderParty()).getMarshalDocument().acceptVisitor(v, obj.getOrderParty(),null);
        }
        else {    throw new EventNotDefinedException("getOrderParty: Required value is null", "getOrderParty");}
        if ((TaxImpl)obj.getTax() != null){
            ((TaxImpl)obj.getTax()).getMarshalDocument().acceptVisitor(v, obj.getTax(),null);
        }
        if (obj.getOrderCurrency() != null){
            v.visit(obj.getOrderCurrency(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderCurrency", 1);
        }
        else {    throw new EventNotDefinedException("getOrderCurrency: Required value is null", "getOrderCurrency");}
        if (obj.getOrderLanguage() != null){
            v.visit(obj.getOrderLanguage(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderLanguage", 1);
        }
        else {    throw new EventNotDefinedException("getOrderLanguage: Required value is null", "getOrderLanguage");}
        if ((PaymentImpl)obj.getPayment() != null){
            ((PaymentImpl)obj.getPayment()).getMarshalDocument().acceptVisitor(v, obj.getPayment(),null);
        }
        if ((ListOfAllowOrChargeImpl)obj.getListOfAllowOrCharge() != null){
            ((ListOfAllowOrChargeImpl)obj.getListOfAllowOrCharge()).getMarshalDocument().acceptVisitor(v, obj.getListOfAllowOrCharge(),null);
        }
        // Primitive boolean, so there is no null check and it is visited every time, false by
        // default.
        v.visit(obj.getPartialShipmentAllowed(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartialShipmentAllowed", 1);
        if (obj.getSpecialHandlingNote() != null){
            v.visit(obj.getSpecialHandlingNote(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SpecialHandlingNote", 1);
        }
        if (obj.getGeneralNote() != null){
            v.visit(obj.getGeneralNote(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^GeneralNote", 1);
        }
        if (obj.getPartLocation() != null){
            v.visit(obj.getPartLocation(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartLocation", 1);
        }
        if ((TransportImpl)obj.getTransport() != null){
            ((TransportImpl)obj.getTransport()).getMarshalDocument().acceptVisitor(v, obj.getTransport(),null);
        }
        if ((TermOfDeliveryImpl)obj.getTermOfDelivery() != null){
            ((TermOfDeliveryImpl)obj.getTermOfDelivery()).getMarshalDocument().acceptVisitor(v, obj.getTermOfDelivery(),null);
        }
        // Unlike the other nested children, the attachment list gets an explicit element name.
        if ((ListOfAttachmentImpl)obj.getOrderHeaderAttachment() != null){
            ((ListOfAttachmentImpl)obj.getOrderHeaderAttachment()).getMarshalDocument().acceptVisitor(v, obj.getOrderHeaderAttachment(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderHeaderAttachment");
        }
        v.visit((OrderHeaderImpl)obj, instanceName, 3);
    }

    /**
     * Used as the shared per-type document; only acceptVisitor with an explicit element is
     * meaningful on it.
     */
    public OrderHeaderDocument() {
        obj = null;
    }

    public OrderHeaderDocument(OrderHeader obj) {
        this.obj = (OrderHeader)obj;
    }
    public OrderHeaderDocument(OrderHeader obj, String nm) {
        this.obj = (OrderHeader)obj;
        this.instanceName = nm;
    }
}
