/*
 * Turns a ListOfAttachment into a document stream with two visitor passes over the same tree. The
 * first pass collects namespaces, and the second writes the document. acceptVisitor walks the
 * element, its attributes and every non-null Attachment entry, and each entry is written by that
 * entry's own marshal document.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.Writer;

public class ListOfAttachmentDocument extends com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument {
    private ListOfAttachment obj;
    private String instanceName = null;

    public String getInstanceName() { return instanceName; }

   

    public void toStream(Writer osw) throws java.io.IOException, ConstraintViolationException {
        // The namespace pass must run first, because beginDocument needs the namespaces it
        // collected.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        // A processing-instruction URN, when one has been set, takes precedence over the element's
        // own URN.
        if(((ListOfAttachmentImpl)obj).getPIUrn() != null) {
            v.beginDocument(((ListOfAttachmentImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
        } else {
            v.beginDocument(((ListOfAttachmentImpl)obj).getURN(),ns_visitor.getNamespaces());
        }
        acceptVisitor(v, obj, getInstanceName());
    }

    public void toStream(Writer osw, ListOfAttachment obj) throws java.io.IOException, ConstraintViolationException {
        // Unlike the one-argument form, this form uses the passed element, does not call
        // beginDocument, and gives the writing pass a null instance name.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
            throws java.io.IOException, ConstraintViolationException {
        // A null element produces no output and no exception.
        if (eobj == null) return;
        ListOfAttachment obj = (ListOfAttachment)eobj;
        // Visit order is fixed: code 2 for the element, code 4 for its attributes, each
        // attachment, then code 3 for the element.
        v.visit((ListOfAttachmentImpl) obj, instanceName, 2);
        v.visit((ListOfAttachmentAttributesImpl) obj.getListOfAttachmentAttributes(), null, 4);
/** Array support
*/ 
        Attachment objA[] = obj.getAttachment();

        // An empty array is accepted: codes 2, 4 and 3 are visited with no attachments between
        // them.
        if(objA != null) {
            for(int ixa=0;
                ixa < objA.length; ixa++) {
                                    // Null slots are skipped, so an array of {a, null, b} writes
                                    // only a and b.
                                    if (objA[ixa] != null)
                                        ((AttachmentImpl)obj.getAttachment()[ixa]).getMarshalDocument().acceptVisitor(v, objA[ixa], null);
            }
            v.visit((ListOfAttachmentImpl) obj, instanceName, 3);
        }
        else {
            // A null array fails only after the element and its attributes were already visited,
            // so part of the output may already have been written.
            throw new EventNotDefinedException("getAttachment: Required value is null","getAttachment");
        }

    }

     public ListOfAttachmentDocument() {
        obj = null;
    }

      public ListOfAttachmentDocument(ListOfAttachment obj)  {
        this.obj = obj;
    }

     public ListOfAttachmentDocument(ListOfAttachment obj, String nm)  {
        this.obj = obj;
        this.instanceName = nm;
    }
}
