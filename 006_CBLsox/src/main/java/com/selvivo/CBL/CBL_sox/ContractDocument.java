/*
 * Writes a Contract element tree to a Writer in two passes over the same traversal. A
 * NamespaceImportMarshaller first collects namespace declarations, then a Marshaller opens the
 * document with them and writes the element. acceptVisitor sends a fixed sequence to the visitor:
 * the begin element, the attributes, the three required children ContractID, StartDate and
 * EndDate, then the end element. ContractImpl also keeps one shared instance with no Contract,
 * used only for acceptVisitor when a Contract is nested inside another element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/** MarshalDocument implementation for elementType Contract
 */
public class ContractDocument extends MarshalDocument {

    /**
     * Root Contract written by toStream(Writer). It is null after the no-argument constructor, and
     * then toStream(Writer) fails with a NullPointerException at the getPIUrn call.
     */
    private Contract obj=null;
    /**
     * Name given to the begin and end visits of the root. It is null unless the two-argument
     * constructor set it.
     */
    private String instanceName=null;

    public String getInstanceName()
    {
        return instanceName;
    }
    
    
    /**
     * The namespace pass must run before beginDocument, so the opening can declare every namespace
     * found in the tree. A processing-instruction URN set on the object takes precedence over the
     * element's own URN.
     */
    public void toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        // first traverse object tree to import namespace declarations
        acceptVisitor(ns_visitor, obj, getInstanceName());

        // create a regular marshalling visitor
        MarshalVisitor v = new Marshaller(osw);

        // marshal the document begin element
        if (((ContractImpl)obj).getPIUrn() != null)
            v.beginDocument(((ContractImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument(((ContractImpl)obj).getURN(), ns_visitor.getNamespaces());

        // marshal the document
        acceptVisitor(v, obj, getInstanceName());
        return;
    }
    
    /**
     * Uses the parameter rather than the stored field and never calls beginDocument. The writing
     * pass passes a null instance name, so the element is written without a document opening and
     * without a name.
     */
    public void toStream(java.io.Writer osw, Contract obj) throws java.io.IOException, ConstraintViolationException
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
     * A null element writes nothing. When a required child is null, EventNotDefinedException is
     * thrown after the begin element and attributes have already reached the visitor, so the
     * output may be partly written. The casts require ContractImpl and ContractAttributesImpl.
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws java.io.IOException, ConstraintViolationException
    {
        // catch null object
        if (eobj == null) 
            return;
        Contract obj = (Contract) eobj;
        // begin element
        v.visit((ContractImpl)obj, instanceName, 2);

        // marshal attributes if present
        v.visit((ContractAttributesImpl)obj.getContractAttributes(),null, 4);

        // marshal all child elements present

        if (obj.getContractID() != null) {
            // Each child is named as namespace URN, then '^', then the local name. The children
            // are visited in schema order: ContractID, StartDate, EndDate.
            v.visit(obj.getContractID(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ContractID", 1);
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getContractID: Required value is null", "getContractID");
        }

        if (obj.getStartDate() != null) {
            v.visit(obj.getStartDate(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^StartDate", 1);
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getStartDate: Required value is null", "getStartDate");
        }

        if (obj.getEndDate() != null) {
            v.visit(obj.getEndDate(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^EndDate", 1);
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getEndDate: Required value is null", "getEndDate");
        }

        // end element
        v.visit((ContractImpl)obj, instanceName, 3);

        return;
    }

    /**
     * Holds no Contract, so only acceptVisitor, which takes the element as an argument, works on
     * this instance.
     */
    public ContractDocument()
    {
        obj=null;
    }
    /** constructor */
    public ContractDocument(Contract obj)
    {
        this.obj=obj;
    }
    /** constructor with instance name */
    public ContractDocument(Contract obj, String nm)
    {
        this.obj=obj;
        this.instanceName=nm;
    }
}
