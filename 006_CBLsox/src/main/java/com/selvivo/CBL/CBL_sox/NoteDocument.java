package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;

/**
 * Emits marshalling events for a Note element. It uses the same two-pass scheme as
 * NameAddressDocument, with a single optional child.
 */
public class NoteDocument extends MarshalDocument {


    public String getInstanceName() 
    {
        return instanceName;
    }

    /**
     * Write out this document to a stream.
     *
     * @param osw the stream to which this document should be written
     */
    public void toStream(java.io.Writer osw) 
        throws IOException, ConstraintViolationException
    {
        // get all unique namespaces (including any prefix) used in this
        // document by visiting it with a NamespaceImportMarshaller
        NamespaceImportMarshaller ns_visitor = 
            new NamespaceImportMarshaller();
        // Namespaces are gathered before beginDocument so all of them can be declared up front.
        // this.obj must be a non-null NoteImpl for the getPIUrn calls that follow.
        this.acceptVisitor(ns_visitor, this.obj, getInstanceName());

        // get Marshaller visitor
        MarshalVisitor v = new Marshaller(osw);
        // send out document begin event and all namespaces used
        if ( ( (NoteImpl) obj).getPIUrn() != null)
            v.beginDocument( ( (NoteImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
        else    
            v.beginDocument( ( (NoteImpl) obj).getURN(), ns_visitor.getNamespaces());
        // visit the document
        this.acceptVisitor(v, this.obj, getInstanceName());
    }

    /**
     * Write out an Note to a stream.
     *
     * @param osw the stream to which the document should be written
     */
    public void toStream(java.io.Writer osw, Note obj) 
        throws IOException, ConstraintViolationException
    {
        // get all unique namespaces (including any prefix) used in this
        // document by visiting it with a NamespaceImportMarshaller
        NamespaceImportMarshaller ns_visitor = 
            new NamespaceImportMarshaller();
        // No beginDocument is sent here, and the marshalling pass uses a null instance name.
        this.acceptVisitor(ns_visitor, obj, getInstanceName());

        // get Marshaller visitor
        MarshalVisitor v = new Marshaller(osw);


        // visit the Note element
        this.acceptVisitor(v, obj, null);
    }

    /**
     * Send all the events for this NoteDocument to the MarshalVisitor.
     *
     * @param v the visitor to accept
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
        throws IOException, ConstraintViolationException
    {
        // if the content is not there, don't generate the event
        if (eobj == null)
            return;

        // With string null, only the begin, attributes and end events are sent. The string is
        // visited with a null name, unlike the NameAddress children, which get qualified names.
        final Note obj = (Note) eobj;

        // send document wrapper begin event
            v.visit((NoteImpl) obj, instanceName , 2);

        // send the NoteAttributes event
	   v.visit((NoteAttributesImpl) obj.getNoteAttributes(), 
               null, 4);

        // send optional string
        if (obj.getstring() != null)
            v.visit(obj.getstring(), null, 
                    1);

        // send document wrapper end event
            v.visit((NoteImpl) obj, instanceName , 3);
    }

    /**
     * This is null for the shared instance from NoteImpl.getMarshalDocument.
     */
    private Note obj;
    public NoteDocument()
    {
        obj = null;
    }
    public NoteDocument(Note obj)
    {
        this.obj = obj;
    }
    public NoteDocument(Note obj, String nm)
    {
        this.obj = obj;
        instanceName = nm;
    }

    private String instanceName = null;


}
