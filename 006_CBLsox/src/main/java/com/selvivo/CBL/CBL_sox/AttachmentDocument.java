/*
 * Writes an Attachment element to a Writer by walking it with visitors. toStream first runs a
 * NamespaceImportMarshaller over the element to gather the namespaces it uses. It then opens the
 * document on a Marshaller with those namespaces and the element's PI URN, or its plain URN when
 * no PI URN is set, and walks the element again. acceptVisitor fixes the output order: the
 * element, its attributes, Purpose, then the optional FileName, Title and Language, and a final
 * visit of the element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/**
 * Attachment element
 */
public class AttachmentDocument extends MarshalDocument{
    private Attachment obj;

    /**
     * Null unless the two-argument constructor sets it; toStream passes it to each visit of the
     * root element.
     */
    private String instanceName = null;

    public String getInstanceName() { return instanceName; }

    /* NODOC */
    public void toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException {
        // The namespace pass must run first, because beginDocument needs the collected namespaces
        // before anything is written.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);

        // Since Attachment class is of type ElementTypeImpl we can
        // just cast to ElementTypeImpl and get the String URN value
        if (((AttachmentImpl)obj).getPIUrn() != null)
            v.beginDocument(((AttachmentImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument(((AttachmentImpl)obj).getURN(), ns_visitor.getNamespaces());

        // A second walk of the same element, this time producing output after beginDocument.
        acceptVisitor(v, obj, getInstanceName());
    }

    /* NODOC */
    public void toStream(java.io.Writer osw, Attachment obj) throws java.io.IOException, ConstraintViolationException {
        // This form does not call beginDocument, and its writing pass gives no instance name.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, (String)null);
    }

    /* NODOC */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

        // A null element produces no output and no error.
        if (eobj == null) return;

        Attachment obj = (Attachment)eobj;
        // The element is visited with code 2 before its attributes and children and with code 3
        // after them, so any new child visit belongs between the two.
        v.visit((AttachmentImpl)obj, instanceName, 2);
            v.visit((AttachmentAttributesImpl)obj.getAttachmentAttributes(), null, 4);

        // Purpose is required. When it is null the method throws EventNotDefinedException, after
        // the element and its attributes have already been handed to the visitor.
        if (obj.getPurpose() != null) {        // String   Purpose
            v.visit((String)obj.getPurpose(),
                                  "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Purpose",
                                  1);
        } else {
            throw new EventNotDefinedException("getPurpose: Required value is null","getPurpose");
        }

        // FileName, Title and Language are optional and are skipped when null, so they add nothing
        // to the output.
        if (obj.getFileName() != null) {        // String   FileName
            v.visit((String)obj.getFileName(),
                                  "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^FileName",
                                  1);
        }

        if (obj.getTitle() != null) {        // String   Title
            v.visit((String)obj.getTitle(),
                                  "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Title",
                                  1);
        }

        if (obj.getLanguage() != null) {        // LangCode   Language
            v.visit((LangCode)obj.getLanguage(),
                                  "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Language",
                                  1);
        }

        v.visit((AttachmentImpl)obj, instanceName, 3);

    }
    
    /* NODOC */
    public AttachmentDocument() {
        obj = null;
    }

    /* NODOC */
    public AttachmentDocument(Attachment obj) {
        this.obj = obj;
    }
    
    /* NODOC */
    public AttachmentDocument(Attachment obj, String nm) {
        this.obj = obj;
        instanceName = nm;
    }
}
