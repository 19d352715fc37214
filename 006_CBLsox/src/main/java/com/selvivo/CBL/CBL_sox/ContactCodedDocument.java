/*
 * Writes a ContactCoded element through the visitor API by running the same acceptVisitor
 * traversal twice. toStream first walks the element with a NamespaceImportMarshaller to gather
 * namespaces. It then opens a Marshaller on the Writer, begins the document and walks the element
 * again to produce output. The walk visits the start marker, the attributes, the nested
 * Identifier, the child values and the end marker, and throws EventNotDefinedException when a
 * required child is missing. Because the namespace pass reaches that check first, toStream(Writer)
 * fails before its Marshaller exists.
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

/**
 * SOX marshalling object
 */
public class ContactCodedDocument extends ContactDocument {
    /**
     * Element written by toStream(Writer); it stays null with the no-argument constructor.
     */
    private ContactCoded obj = null;
    /**
     * Name passed to the start and end visits; it is null unless the two-argument constructor
     * supplied it.
     */
    private String instanceName = null;

    public String getInstanceName() {
        return instanceName;
    }


    /**
     * Expects obj to be a non-null ContactCodedImpl, because it is cast to read the URNs that
     * begin the document.
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        // A non-null PI URN wins over the element URN as the document's opening URN.
        if (((ContactCodedImpl)obj).getPIUrn() != null) {
            v.beginDocument(((ContactCodedImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        }
        else {
            v.beginDocument(((ContactCodedImpl)obj).getURN(), ns_visitor.getNamespaces());
        }

        acceptVisitor(v, obj, getInstanceName());
    }

    public void toStream(Writer osw, ContactCoded obj) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        // Emits the given object without a beginDocument call, and with a null name for its start
        // and end visits.
        acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {
        if (eobj == null) {
            return;
        }
        // Throws ClassCastException if eobj is some other ElementType.
        ContactCoded obj = (ContactCoded) eobj; 

        // 2 = class start, 4 = attributes, 1 = element, 3 = class end
        v.visit((ContactCodedImpl)obj, instanceName, 2);
        v.visit((ContactCodedAttributesImpl)obj.getContactCodedAttributes(), null, 4);
        // The Identifier is written by its own marshal document, so its nested structure is
        // defined there, not here.
        if (((Contact)obj).getIdentifier() != null) {
            ((IdentifierImpl)((Contact)obj).getIdentifier()).getMarshalDocument().acceptVisitor(v, ((Contact)obj).getIdentifier(), null);
        }
        // The checks are nested: ContactName is tested before Telephone, so when both are null the
        // ContactName error is the one thrown. Email and Fax may be null and are then skipped.
        if (((Contact)obj).getContactName() != null) {
            v.visit(((Contact)obj).getContactName(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ContactName", 1);
            if (((Contact)obj).getTelephone() != null) {
                v.visit(((Contact)obj).getTelephone(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Telephone", 1);
                if (((Contact)obj).getEmail() != null) {
                    v.visit(((Contact)obj).getEmail(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Email", 1);
                }
                if (((Contact)obj).getFax() != null) {
                    v.visit(((Contact)obj).getFax(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Fax", 1);
                }
                // ContactQual is the one child this subtype adds, and it is required.
                if (obj.getContactQual() != null) {
                    v.visit(obj.getContactQual(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ContactQual", 1);
                } else {
                    throw new EventNotDefinedException("getContactQual: Required value is null", "getContactQual");
                }
            } else {
                throw new EventNotDefinedException("getTelephone: Required value is null", "getTelephone");
            }
        } else {
            throw new EventNotDefinedException("getContactName: Required value is null", "getContactName");
        }
        // The end marker receives the same instanceName as the start marker.
        v.visit((ContactCodedImpl)obj, instanceName, 3);
    }

    public ContactCodedDocument() {
        obj = null;
    }

    public ContactCodedDocument(ContactCoded obj) {
        this.obj = obj;
    }

    public ContactCodedDocument(ContactCoded obj, String nm) {
        this.obj = obj;
        this.instanceName = nm;
    }

}
