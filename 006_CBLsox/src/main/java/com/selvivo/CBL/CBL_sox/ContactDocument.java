/*
 * Serialises a Contact element by walking it twice with the same acceptVisitor. The first walk
 * uses a NamespaceImportMarshaller that gathers namespaces; the second uses a Marshaller bound to
 * the Writer, after beginDocument has been called. The walk emits a start marker, the attributes,
 * the optional Identifier through its own marshal document, ContactName and Telephone as required
 * children, Email and Fax when present, and an end marker. ContactCodedDocument extends this class
 * and repeats the walk with one extra required child.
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

/**
 * SOX marshalling object
 */
public class ContactDocument extends MarshalDocument {
    /**
     * Bound element for toStream(Writer); it is null with the no-argument constructor, which is
     * how ContactImpl's shared document is built.
     */
    private Contact obj = null;
    private String instanceName = null;

    public String getInstanceName() {
        return instanceName;
    }


    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        // A PI URN set on the element, if any, replaces the element URN as the opening URN.
        if (((ContactImpl)obj).getPIUrn() != null) {
            v.beginDocument(((ContactImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        }
        else {
            v.beginDocument(((ContactImpl)obj).getURN(), ns_visitor.getNamespaces());
        }

        acceptVisitor(v, obj, getInstanceName());
    }

    public void toStream(Writer osw, Contact obj) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        // Writes the passed element rather than the bound one, skips beginDocument, and gives the
        // start and end visits a null name.
        acceptVisitor(v, obj, null);
    }

    /**
     * A null element produces no visits at all.
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {
        if (eobj == null) {
            return;
        }
        Contact obj = (Contact) eobj; 

        // 2 = class start, 4 = attributes, 1 = element, 3 = class end
        v.visit((ContactImpl)obj, instanceName, 2);
        v.visit((ContactAttributesImpl)obj.getContactAttributes(), null, 4);
        if (obj.getIdentifier() != null) {
            ((IdentifierImpl)obj.getIdentifier()).getMarshalDocument().acceptVisitor(v, obj.getIdentifier(), null);
        }
        // A null ContactName throws without Telephone being checked. A null Telephone throws after
        // ContactName has already been visited.
        if (obj.getContactName() != null) {
            v.visit(obj.getContactName(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ContactName", 1);
            if (obj.getTelephone() != null) {
                v.visit(obj.getTelephone(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Telephone", 1);
                if (obj.getEmail() != null) {
                    v.visit(obj.getEmail(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Email", 1);
                }
                if (obj.getFax() != null) {
                    v.visit(obj.getFax(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Fax", 1);
                }
            } else {
                throw new EventNotDefinedException("getTelephone: Required value is null", "getTelephone");
            }
        } else {
            throw new EventNotDefinedException("getContactName: Required value is null", "getContactName");
        }
        // Reached only when both required children were present.
        v.visit((ContactImpl)obj, instanceName, 3);
    }

    public ContactDocument() {
        obj = null;
    }

    public ContactDocument(Contact obj) {
        this.obj = obj;
    }

    public ContactDocument(Contact obj, String nm) {
        this.obj = obj;
        this.instanceName = nm;
    }

}
