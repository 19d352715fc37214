/*
 * Writes a ContractPricingData element tree to a Writer. A NamespaceImportMarshaller pass collects
 * namespaces first, then a Marshaller opens the document and repeats the traversal. acceptVisitor
 * writes the begin element and attributes, then PricingType, UnitPriceInfo, ListPriceInfo,
 * PriceModifier and the nested Contract, then the end element. The two Money values and the
 * Contract are written by their own classes' shared marshal documents, so each nested tree runs
 * through the same visitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/** MarshalDocument implementation for elementType ContractPricingData
 */
public class ContractPricingDataDocument extends PricingDataDocument {

    /**
     * Root written by toStream(Writer). It is null after the no-argument constructor, and then the
     * getPIUrn call fails with a NullPointerException.
     */
    private ContractPricingData obj=null;
    /**
     * Name given to the root's begin and end visits; set only by the two-argument constructor.
     */
    private String instanceName=null;

    public String getInstanceName()
    {
        return instanceName;
    }
    
    
    /**
     * Namespaces must be gathered before beginDocument so the opening can declare them. A
     * processing-instruction URN set on the object takes precedence over getURN().
     */
    public void toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        // first traverse object tree to import namespace declarations
        acceptVisitor(ns_visitor, obj, getInstanceName());

        // create a regular marshalling visitor
        MarshalVisitor v = new Marshaller(osw);

        // marshal the document begin element
        if (((ContractPricingDataImpl)obj).getPIUrn() != null)
            v.beginDocument(((ContractPricingDataImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument(((ContractPricingDataImpl)obj).getURN(), ns_visitor.getNamespaces());

        // marshal the document
        acceptVisitor(v, obj, getInstanceName());
        return;
    }
    
    /**
     * Writes the parameter, not the stored field. It emits no document opening and passes a null
     * instance name on the writing pass.
     */
    public void toStream(java.io.Writer osw, ContractPricingData obj) throws java.io.IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        // first traverse object tree to import namespace declarations
        acceptVisitor(ns_visitor, obj, getInstanceName());
        // create a regular marshalling visitor
        MarshalVisitor v = new Marshaller(osw);

        // marshal the document
        acceptVisitor(v, obj, null);
        return;
    }

    /**
     * A null element writes nothing. Each missing required child throws EventNotDefinedException
     * after earlier parts have already been visited. The casts require the Impl classes, including
     * MoneyImpl and ContractImpl for the nested values.
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws java.io.IOException, ConstraintViolationException
    {
        // catch null object
        if (eobj == null) 
            return;
        ContractPricingData obj = (ContractPricingData) eobj;
        // begin element
        v.visit((ContractPricingDataImpl)obj, instanceName, 2);

        // marshal attributes if present
        v.visit((ContractPricingDataAttributesImpl)obj.getContractPricingDataAttributes(),null, 4);

        // marshal all child elements present

        if (obj.getPricingType() != null) {
            // Children are named as namespace URN, then '^', then the local name, matching
            // ContractDocument.
            v.visit(obj.getPricingType(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PricingType", 1);
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getPricingType: Required value is null", "getPricingType");
        }

        // Delegates to MoneyImpl's marshal document and passes the child element name, so the
        // Money tree is written under UnitPriceInfo.
        if (obj.getUnitPriceInfo() != null) {
            ((MoneyImpl)obj.getUnitPriceInfo()).getMarshalDocument().acceptVisitor(v, obj.getUnitPriceInfo(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^UnitPriceInfo");
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getUnitPriceInfo: Required value is null", "getUnitPriceInfo");
        }

        if (obj.getListPriceInfo() != null) {
            ((MoneyImpl)obj.getListPriceInfo()).getMarshalDocument().acceptVisitor(v, obj.getListPriceInfo(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ListPriceInfo");
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getListPriceInfo: Required value is null", "getListPriceInfo");
        }

        // This is the only child visited without a required-value check.
        v.visit(obj.getPriceModifier(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceModifier", 1);

        // The nested Contract gets a null instance name, so its begin and end visits carry no
        // child element name. Its required ContractID, StartDate and EndDate are checked in turn.
        if (obj.getContract() != null) {
            ((ContractImpl)obj.getContract()).getMarshalDocument().acceptVisitor(v, obj.getContract(),null);
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getContract: Required value is null", "getContract");
        }

        // end element
        v.visit((ContractPricingDataImpl)obj, instanceName, 3);

        return;
    }

    /**
     * Without a root, only acceptVisitor works; ContractPricingDataImpl shares one such instance.
     */
    public ContractPricingDataDocument()
    {
        obj=null;
    }
    /** constructor */
    public ContractPricingDataDocument(ContractPricingData obj)
    {
        this.obj=obj;
    }
    /** constructor with instance name */
    public ContractPricingDataDocument(ContractPricingData obj, String nm)
    {
        this.obj=obj;
        this.instanceName=nm;
    }
}
