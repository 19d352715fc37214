/*
 * Writes an OrderParty tree in the same two passes that OrderHeaderDocument uses. A
 * NamespaceImportMarshaller first collects namespaces, then a Marshaller begins the document and
 * writes the tree. acceptVisitor emits the party element, its attributes, and the buyer, supplier,
 * ship-to and bill-to parties, each under its own element name, followed by the coded party list.
 * The buyer and supplier parties are required. OrderHeaderDocument reaches this class through the
 * shared document of OrderPartyImpl, passing a null name.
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

public class OrderPartyDocument extends MarshalDocument {
    /**
     * Party written by the no-argument toStream; null after the no-argument constructor.
     */
    private OrderParty obj;
    private String instanceName = null;
    public String getInstanceName() {
        return instanceName;
    }

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // A PI URN set on the party takes precedence over its own URN for starting the document.
        if (((OrderPartyImpl)obj).getPIUrn() != null){
            v.beginDocument(((OrderPartyImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        }
        else {
            v.beginDocument(((OrderPartyImpl)obj).getURN(), ns_visitor.getNamespaces());
        }

        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Writes the given party; no beginDocument call is made and the writing pass gets a null name.
     */
    public void toStream(Writer osw, OrderParty obj) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
     * A null element writes nothing; the call order below sets the element order in the output.
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {
        if (eobj == null) return;
        OrderParty obj = (OrderParty)eobj;
        // Code 2 is visited before the children and code 3 after them, so the parties fall between
        // the two calls.
        v.visit((OrderPartyImpl)obj, instanceName, 2);
        v.visit((OrderPartyAttributesImpl)obj.getOrderPartyAttributes(),null,4);
        // All four parties share the Party type, so the explicit element name passed with each is
        // what tells them apart in the output.
        if ((PartyImpl)obj.getBuyerParty() != null){
            ((PartyImpl)obj.getBuyerParty()).getMarshalDocument().acceptVisitor(v, obj.getBuyerParty(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^BuyerParty");
        }
        else {    throw new EventNotDefinedException("getBuyerParty: Required value is null", "getBuyerParty");}
        if ((PartyImpl)obj.getSupplierParty() != null){
            ((PartyImpl)obj.getSupplierParty()).getMarshalDocument().acceptVisitor(v, obj.getSupplierParty(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierParty");
        }
        else {    throw new EventNotDefinedException("getSupplierParty: Required value is null", "getSupplierParty");}
        // Ship-to and bill-to are optional and are skipped when null.
        if ((PartyImpl)obj.getShipToParty() != null){
            ((PartyImpl)obj.getShipToParty()).getMarshalDocument().acceptVisitor(v, obj.getShipToParty(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ShipToParty");
        }
        if ((PartyImpl)obj.getBillToParty() != null){
            ((PartyImpl)obj.getBillToParty()).getMarshalDocument().acceptVisitor(v, obj.getBillToParty(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^BillToParty");
        }
        // The coded list gets a null name and so uses its own element name.
        if ((ListOfPartyCodedImpl)obj.getListOfPartyCoded() != null){
            ((ListOfPartyCodedImpl)obj.getListOfPartyCoded()).getMarshalDocument().acceptVisitor(v, obj.getListOfPartyCoded(),null);
        }
        v.visit((OrderPartyImpl)obj, instanceName, 3);
    }

    /**
     * Form shared through OrderPartyImpl for nested marshalling, where acceptVisitor is given the
     * element directly.
     */
    public OrderPartyDocument() {
        obj = null;
    }

    public OrderPartyDocument(OrderParty obj) {
        this.obj = (OrderParty)obj;
    }
    public OrderPartyDocument(OrderParty obj, String nm) {
        this.obj = (OrderParty)obj;
        this.instanceName = nm;
    }
}
