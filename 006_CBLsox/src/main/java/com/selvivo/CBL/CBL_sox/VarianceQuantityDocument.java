/*
 * Writes a VarianceQuantity as markup in two passes. A NamespaceImportMarshaller first walks the
 * element to collect namespaces, then a Marshaller walks it again: start tag, attributes, the
 * required OrderedQtyDifference child, end tag. A missing child aborts the walk with
 * EventNotDefinedException.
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

public class VarianceQuantityDocument  extends MarshalDocument
{
    /**
     * Null when the document is built with the no-argument constructor, as
     * VarianceQuantityImpl.getMarshalDocument does; in that case callers use the two-argument
     * toStream to supply the element.
     */
    private VarianceQuantity obj;
    private String instanceName = null;

    public String getInstanceName()
    {
        return instanceName;
    }

    public void toStream(java.io.Writer osw)
                throws IOException, ConstraintViolationException
    {
        // The first pass gathers namespace declarations so that beginDocument can emit them before
        // any element content is written.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        // A PI URN set on the element takes precedence; otherwise the element's own URN is used.
        // Both branches require obj to be a VarianceQuantityImpl.
        if(((VarianceQuantityImpl)obj).getPIUrn() != null)
           v.beginDocument(((VarianceQuantityImpl)obj).getPIUrn(),
                            ns_visitor.getNamespaces());
        else
           v.beginDocument(((VarianceQuantityImpl)obj).getURN(),
                            ns_visitor.getNamespaces());

        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Unlike the one-argument form, this overload does not call beginDocument and passes a null
     * instance name to the writing pass.
     */
    public void toStream(java.io.Writer osw,
                                    VarianceQuantity obj)
                    throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    // visit kinds: 1 = element, 2 = start tag, 3 = end tag, 4 = attributes
    public void acceptVisitor(MarshalVisitor v,
                              ElementType eobj,
                              String instanceName)
                    throws IOException, ConstraintViolationException
    {
        // A null element produces no output and no exception.
        if(eobj == null)
            return;

        VarianceQuantity obj = (VarianceQuantity) eobj;
        // Kind 2 opens the element under the given instance name; kind 4 then visits its (empty)
        // attribute set.
        v.visit((VarianceQuantityImpl) obj, instanceName, 2);
        v.visit((VarianceQuantityAttributesImpl)
                    obj.getVarianceQuantityAttributes(),
                null, 4);
        // The child is required. Its key joins the document URN and the local name with "^" and is
        // visited as kind 1, a full element.
        if(obj.getOrderedQtyDifference() != null)
        {
            v.visit(obj.getOrderedQtyDifference(),
                 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderedQtyDifference",
                 1);
        }
        else
        {
            // Thrown after the start tag and attributes have already been visited, so the end-tag
            // visit below is skipped.
            throw(new EventNotDefinedException(
                    "getOrderedQtyDifference: Required value is null",
                    "getOrderedQtyDifference"));
        }
        v.visit((VarianceQuantityImpl) obj, instanceName, 3);
    }

    public VarianceQuantityDocument()
    {
        obj = null;
    }

    public VarianceQuantityDocument(VarianceQuantity obj)
    {
        this.obj = obj;
    }

    public VarianceQuantityDocument(VarianceQuantity obj, String nm)
    {
        this.obj = obj;
        instanceName = nm;
    }
}
