/*
 * Serializes a plain quantity element. toStream first makes a pass with a
 * NamespaceImportMarshaller to gather namespaces, then a Marshaller on the Writer opens the
 * document with them and a second pass writes the element. acceptVisitor is the shared walk: the
 * element with code 2, its attributes with code 4, the required Qty and UnitOfMeasure, and finally
 * the element again with code 3.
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

public class QuantityDocument
    extends MarshalDocument
{


    /**
     * Null after the no-argument constructor, in which case the no-argument toStream cannot run
     * its cast-and-call on the element.
     */
    private Quantity obj;

    // Not an instance unless a name is given.

    private String instanceName = null;

    public String getInstanceName() { return instanceName; }

    /**
     * Sax representation of the document is pushed to a stream
     * @param osw The <code>Writer</code> the marshalled stream
     * will be written to.
     */
    public void toStream( Writer osw ) 
        throws IOException, ConstraintViolationException 
    {
        final NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        final MarshalVisitor v = new Marshaller(osw);
		// A PI urn set on the element takes the place of its URN when the document is opened.
		if (((QuantityImpl)obj).getPIUrn() != null) {
			((MarshalVisitor) v).beginDocument (((QuantityImpl)obj).getPIUrn(),
							ns_visitor.getNamespaces());
		} else {
			((MarshalVisitor) v).beginDocument (((QuantityImpl)obj).getURN(),
							ns_visitor.getNamespaces());
		}
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Sax representation of the document is pushed to a stream
     * @param osw The <code>Writer</code> the marshalled stream
     * will be written to.
     */
    public void toStream( Writer osw, Quantity obj )
        throws IOException, ConstraintViolationException 
    {
        final NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        final MarshalVisitor v = new Marshaller(osw);
        // Unlike toStream(Writer), this overload opens no document and passes no instance name to
        // the writing pass.
        acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) 
        throws IOException, ConstraintViolationException 
    { 
        if (eobj == null ) { return; }

        final Quantity obj = (Quantity)eobj;

        v.visit((QuantityImpl)obj, instanceName, 2);
        v.visit((QuantityAttributesImpl)obj.getQuantityAttributes(), null, 4);
        // A missing required child throws EventNotDefinedException naming the getter, after the
        // element and its attributes have already been visited.
        if(obj.getQty() != null) {
            v.visit( obj.getQty(), 
                        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Qty", 1 );
        } else {
            throw new EventNotDefinedException("getQty: Required value is null", "getQty");
        }
        if(obj.getUnitOfMeasure() != null) {
            ((UnitOfMeasureImpl)obj.getUnitOfMeasure()).getMarshalDocument()
                .acceptVisitor(v, obj.getUnitOfMeasure(), null);
        } else {
            throw new EventNotDefinedException("getUnitOfMeasure: Required value is null", "getUnitOfMeasure");
        }
        v.visit((QuantityImpl)obj, instanceName, 3);
    }

    public QuantityDocument() 
    { 
        this.obj = null; 
    }

    public QuantityDocument(Quantity obj) 
    { 
        this.obj = obj; 
    }

    public QuantityDocument(Quantity obj, String nm) 
    { 
        this.obj = obj;
        instanceName= nm;
    }

}
