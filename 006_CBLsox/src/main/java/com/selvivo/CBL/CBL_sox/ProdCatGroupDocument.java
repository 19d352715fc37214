/*
 * Turns a ProdCatGroup element into marshalling visits. toStream runs acceptVisitor twice: first
 * with a NamespaceImportMarshaller to collect namespaces, then, after opening the document, with a
 * Marshaller on the Writer. acceptVisitor walks the element in a fixed order: the group itself,
 * its attributes, the group type, code, agency and name, and the group again to close. An agency
 * is handed to the Agency's own marshal document, so nested elements reuse the same visitor.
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

public class ProdCatGroupDocument 
    extends MarshalDocument
{
    private ProdCatGroup obj;
    private String instanceName = null;

    public String getInstanceName() 
    {
        return instanceName;
    }
    /**
     * obj must be a non-null ProdCatGroupImpl, since its processing-instruction URN is read
     * through a cast; when that URN is null, the element's own URN opens the document instead.
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException 
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

        acceptVisitor(ns_visitor,obj,getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        if (((ProdCatGroupImpl)obj).getPIUrn() != null) {
            v.beginDocument(((ProdCatGroupImpl)obj).getPIUrn(),
                            ns_visitor.getNamespaces());
        } else {
            v.beginDocument(((ProdCatGroupImpl)obj).getURN(),
                            ns_visitor.getNamespaces());
        }
        acceptVisitor(v,obj,getInstanceName());
 
    }
    
    /**
     * Uses the passed group rather than the field, and writes it with a null instance name and
     * without a beginDocument call.
     */
    public void toStream(Writer osw, ProdCatGroup obj) throws IOException, ConstraintViolationException 
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

        acceptVisitor(ns_visitor,obj,getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);

    }

    /**
     * A null element writes nothing. The group is visited with code 2 before its children and with
     * code 3 after them, so the order of calls here is the order of output.
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {
        if (eobj == null) { return; }
        ProdCatGroup obj = (ProdCatGroup)eobj;

        v.visit((ProdCatGroupImpl)obj, instanceName, 2);
        v.visit((ProdCatGroupAttributesImpl)obj.getProdCatGroupAttributes(), null, 4);
        
        // The group type is required: a null value throws EventNotDefinedException after the
        // opening visits have already been sent. The code, agency and name after it are optional
        // and skipped when null.
        if (obj.getGroupType() != null) {
            v.visit(obj.getGroupType(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^GroupType", 1);
        } else { 
            throw new EventNotDefinedException("getGroupType: Required value is null",
                                            "getGroupType");
        }
        
        if (obj.getGroupCode() != null) {
            v.visit(obj.getGroupCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^GroupCode", 1);
        }
        
        if (obj.getAgency() != null) {
            ((AgencyImpl)obj.getAgency()).getMarshalDocument().acceptVisitor(v,obj.getAgency(),null);
        }
        
        if (obj.getGroupName() != null) {
            v.visit(obj.getGroupName(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^GroupName", 1);
        }
        
        v.visit((ProdCatGroupImpl)obj, instanceName, 3);
    }
    
    /**
     * Leaves obj null; ProdCatGroupImpl.getMarshalDocument keeps one of these, and its
     * acceptVisitor still works because it takes the element as an argument.
     */
    public ProdCatGroupDocument() 
    {
        obj = null;
    }
    
    public ProdCatGroupDocument(ProdCatGroup obj) {
        this.obj = obj;
    }
    public ProdCatGroupDocument(ProdCatGroup obj, String name) {
        this.obj = obj;
        instanceName = name;
    }
}
