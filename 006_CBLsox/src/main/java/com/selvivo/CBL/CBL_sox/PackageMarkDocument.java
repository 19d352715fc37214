/*
 * Writes a PackageMark element to a Writer by walking it with marshal visitors. toStream makes two
 * passes over the same element: a NamespaceImportMarshaller first gathers namespaces, then a
 * Marshaller begins the document with those namespaces and writes the element. acceptVisitor fixes
 * the visiting order, which is the order things are written: the element with flag 2, then its
 * attributes, then the optional code, then the element again with flag 3.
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

public class PackageMarkDocument extends MarshalDocument
{
    /**
     * Element to write; it stays null when the document is built with the no-argument constructor.
     */
    private PackageMark obj;
    private String instanceName = null;

    public String getInstanceName()
    {
        return instanceName;
    }

    public void toStream(Writer osw) throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        // The namespace pass must run first, since beginDocument is given the namespaces it
        // collects.
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // A URN set through setPIUrn takes precedence over the element's own URN when the document
        // is begun.
        if (( (PackageMarkImpl) obj).getPIUrn() != null)
            v.beginDocument( ( (PackageMarkImpl) obj).getPIUrn(),
                            ns_visitor.getNamespaces());
        else
            v.beginDocument( ( (PackageMarkImpl) obj).getURN(),
                            ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    public void toStream(Writer osw, PackageMark obj) throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // No beginDocument call is made here, and the element is written with a null instance
        // name, though the namespace pass used getInstanceName().
        acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException,
                              ConstraintViolationException
    {
        // A null element writes nothing.
        if (eobj == null) return;
        PackageMark obj = (PackageMark) eobj;
        v.visit((PackageMarkImpl) obj, instanceName, 2);
        v.visit((PackageMarkAttributesImpl) obj.getPackageMarkAttributes(), null, 4);
        if (obj.getPackageMarkCode() != null)
            v.visit(obj.getPackageMarkCode(), null, 1);

        v.visit((PackageMarkImpl) obj, instanceName, 3);
    }

    public PackageMarkDocument()
    {
        obj = null;
    }

    public PackageMarkDocument(PackageMark obj)
    {
        this.obj = obj;
    }

    public PackageMarkDocument(PackageMark obj, String nm)
    {
        this.obj = obj;
        this.instanceName = nm;
    }

}
