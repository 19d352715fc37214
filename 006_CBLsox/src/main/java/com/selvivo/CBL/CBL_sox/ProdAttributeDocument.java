/*
 * Serializes a ProdAttribute element as a start event, its attributes, its two optional choices
 * and an end event. toStream first walks the element with a NamespaceImportMarshaller to gather
 * namespaces. It then opens a Marshaller on the Writer, begins the document with the element's
 * URN, and walks the element again to write it. Each choice is written by the shared document its
 * Impl class returns from getMarshalDocument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class ProdAttributeDocument
    extends      MarshalDocument
{

    private String                instanceName = null;

    public String getInstanceName()
    {
        return instanceName;
    }

    public void toStream (Writer osw) throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor (ns_visitor, obj, getInstanceName());
        MarshalVisitor v  = new Marshaller(osw);
        // The cast requires the stored element to be a ProdAttributeImpl, whose setPIUrn value,
        // when non-null, replaces getURN here.
        if (((ProdAttributeImpl) obj).getPIUrn() != null)
            v.beginDocument (((ProdAttributeImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument (((ProdAttributeImpl) obj).getURN(), ns_visitor.getNamespaces());
        acceptVisitor (v, obj, getInstanceName());
    }

    public void toStream (Writer osw, ProdAttribute obj) throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor (ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller (osw);
        // This form writes the passed element, not the stored one, and never calls beginDocument.
        acceptVisitor (v, obj, null);
    }

    public void acceptVisitor (MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException
    {
        if (eobj == null)
            return;
        ProdAttribute obj = (ProdAttribute) eobj;

        boolean include_elements = true;

        // visit types: 2 = element start, 4 = attributes, 3 = element end
        v.visit ((ProdAttributeImpl) obj, instanceName, 2);

        // Attributes are visited right after the start event and before any child, so they attach
        // to this element. The cast requires the attribute object to be a
        // ProdAttributeAttributesImpl, which every ProdAttributeImpl constructor installs.
        v.visit ((ProdAttributeAttributesImpl) obj.getProdAttributeAttributes(), null, 4);

        if (include_elements) {
            // Choices come in fixed order, ProdAttributeChoice before ProdAttributeChoice_1, and a
            // null one is skipped. Each must be its Impl class, since the cast precedes the call.
            if ((ProdAttributeChoiceImpl) obj.getProdAttributeChoice() != null) 
                ((ProdAttributeChoiceImpl) obj.getProdAttributeChoice()).getMarshalDocument().acceptVisitor (v, obj.getProdAttributeChoice(), null);
        }
        if (include_elements) {
            if ((ProdAttributeChoice_1Impl) obj.getProdAttributeChoice_11() != null) 
                ((ProdAttributeChoice_1Impl) obj.getProdAttributeChoice_11()).getMarshalDocument().acceptVisitor (v, obj.getProdAttributeChoice_11(), null);
        }
        v.visit ((ProdAttributeImpl) obj, instanceName, 3);
    }

    private ProdAttribute          obj; 

    public        ProdAttributeDocument()
    {
        obj = null;
    }

    public        ProdAttributeDocument (ProdAttribute obj)
    {
        this.obj        = obj; 
    }

    public         ProdAttributeDocument(ProdAttribute obj, String nm)
    {
        this.obj        = obj; 
        this.instanceName = nm;
    }

}
