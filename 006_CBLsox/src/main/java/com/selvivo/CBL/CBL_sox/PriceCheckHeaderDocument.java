/*
 * Serialises a PriceCheckHeader element through MarshalVisitor passes. toStream first walks the
 * element with a NamespaceImportMarshaller to collect namespaces. It then begins the document with
 * those namespaces and walks the element again with a Marshaller that writes to the Writer.
 * acceptVisitor fixes the member order: attributes, SupplierID, AccountCode, Currency, QuoteDate,
 * then the optional ship-to party. It throws EventNotDefinedException when a required member is
 * null.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

public class PriceCheckHeaderDocument extends MarshalDocument {

    /**
     * The element written by toStream(Writer). acceptVisitor ignores this field and walks its own
     * argument.
     */
    private PriceCheckHeader obj; 
    private String instanceName = null;

    public String getInstanceName() {
        return instanceName;
    }

    /**
     * The namespace pass must run first because beginDocument needs the namespaces it collects.
     */
    public void toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        // If a required member is null, this pass throws before the Marshaller is even created, so
        // nothing is written.
        acceptVisitor (ns_visitor, obj, getInstanceName ());
        // The beginDocument branch casts obj to PriceCheckHeaderImpl to read its PI URN or URN, so
        // any other PriceCheckHeader implementation fails there with ClassCastException.
        MarshalVisitor v = new Marshaller(osw);

    // If there's a Processing Instruction (PI) URI, use it
    // Otherwise, just use the URN from the schema
    if (((PriceCheckHeaderImpl) obj).getPIUrn() != null) {
        v.beginDocument(((PriceCheckHeaderImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
        } else {
        v.beginDocument(((PriceCheckHeaderImpl) obj).getURN(), ns_visitor.getNamespaces());
    }

        // The instance name is null unless it was given to the two-argument constructor.
        acceptVisitor(v, obj, getInstanceName ());
    }

    /**
     * Walks the given element, not the bound one. It calls no beginDocument and passes a null
     * instance name to the writing pass.
     */
    public void toStream(java.io.Writer osw, PriceCheckHeader obj) throws java.io.IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor (ns_visitor, obj, getInstanceName ());
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws java.io.IOException, ConstraintViolationException {
        // A null element produces no visits at all.
        if (eobj==null) {
            return;
        }
        PriceCheckHeader obj = (PriceCheckHeader)eobj;
        // This opening visit with code 2 and the final visit with code 3 surround all member
        // visits.
        v.visit((PriceCheckHeaderImpl)obj, instanceName, 2);
    
            // Marshal: SOXTMember  (attrs)
        v.visit((PriceCheckHeaderAttributesImpl) obj.getPriceCheckHeaderAttributes(), null, 4);
            // Marshal: SOXTMember  (supplierIDReference)
        if (((ReferenceImpl)obj.getSupplierID()) == null) {
            // Each required member is checked just before its visit, so earlier visits have
            // already happened when a later member throws. For example, with SupplierID set and
            // AccountCode null, the SupplierID visits run and then the exception is thrown.
            throw new EventNotDefinedException ("getSupplierID: Required value is null", "getSupplierID");
        }
        ((ReferenceImpl)obj.getSupplierID()).getMarshalDocument().acceptVisitor (v, obj.getSupplierID(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierID");
            // Marshal: SOXTMember  (accountCodeReference)
        if (((ReferenceImpl)obj.getAccountCode()) == null) {
            throw new EventNotDefinedException ("getAccountCode: Required value is null", "getAccountCode");
        }
        ((ReferenceImpl)obj.getAccountCode()).getMarshalDocument().acceptVisitor (v, obj.getAccountCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AccountCode");
            // Marshal: SOXTMember  (currencyCode)
        if (obj.getCurrency() == null) {
            throw new EventNotDefinedException ("getCurrency: Required value is null", "getCurrency");
        }
        // Currency and QuoteDate are visited directly with code 1 and their qualified names. The
        // reference and party members go through their own marshal documents instead.
        v.visit (obj.getCurrency(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Currency", 
                    1);
            // Marshal: SOXTMember  (quoteDate)
        if (obj.getQuoteDate() == null) {
            throw new EventNotDefinedException ("getQuoteDate: Required value is null", "getQuoteDate");
        }
        v.visit (obj.getQuoteDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^QuoteDate", 
                    1);
            // Marshal: SOXTMember  (priceCheckShipToParty)
        if (((PartyImpl)obj.getPriceCheckShipToParty()) != null) {
            ((PartyImpl)obj.getPriceCheckShipToParty()).getMarshalDocument().acceptVisitor (v, obj.getPriceCheckShipToParty(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceCheckShipToParty");
        }
        // The closing visit, reached only when every required member was present.
        v.visit((PriceCheckHeaderImpl)obj, instanceName, 3);
    }

    public PriceCheckHeaderDocument() {
        obj = null;
    }

    public PriceCheckHeaderDocument(PriceCheckHeader obj){
        this.obj = obj;
    }

    /**
     * The name becomes the instance name that toStream(Writer) passes to both passes.
     */
    public PriceCheckHeaderDocument(PriceCheckHeader obj, String name) {
        this.obj = obj;
        instanceName = name;
    }
}
