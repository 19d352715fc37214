/*
 * Serializes a coded quantity element in two passes. First a NamespaceImportMarshaller walks the
 * element to gather namespaces, then a Marshaller on the Writer opens the document with those
 * namespaces and walks the element again to write it. acceptVisitor defines the walk: the element
 * with code 2, its attributes with code 4, then Qty, UnitOfMeasure and QtyQual in that order, and
 * finally the element with code 3. All three children are required, and a null one throws
 * EventNotDefinedException.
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

public class QuantityCodedDocument
    extends QuantityDocument
{


    /**
     * Hides QuantityDocument's own obj, which stays null here because these constructors call its
     * no-argument constructor.
     */
    private QuantityCoded obj;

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
		// Precondition: obj must be a non-null QuantityCodedImpl, because this cast and getPIUrn
		// run even when acceptVisitor has returned early for null. If a PI urn is set, that urn
		// opens the document; otherwise the element's URN does.
		if (((QuantityCodedImpl)obj).getPIUrn() != null) {
			((MarshalVisitor) v).beginDocument (((QuantityCodedImpl)obj).getPIUrn(),
							ns_visitor.getNamespaces());
		} else {
			((MarshalVisitor) v).beginDocument (((QuantityCodedImpl)obj).getURN(),
							ns_visitor.getNamespaces());
		}
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Sax representation of the document is pushed to a stream
     * @param osw The <code>Writer</code> the marshalled stream
     * will be written to.
     */
    public void toStream( Writer osw, QuantityCoded obj )
        throws IOException, ConstraintViolationException 
    {
        final NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        final MarshalVisitor v = new Marshaller(osw);
        // This overload writes the argument rather than the stored element, gives no instance name
        // to the writing pass and opens no document first.
        acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) 
        throws IOException, ConstraintViolationException 
    { 
        // A null element produces no visits.
        if (eobj == null ) { return; }

        final QuantityCoded obj = (QuantityCoded)eobj;

        v.visit((QuantityCodedImpl)obj, instanceName, 2);
        v.visit((QuantityCodedAttributesImpl)obj.getQuantityCodedAttributes(), null, 4);
        // Checks run as the walk proceeds, so when a missing child throws, the element, its
        // attributes and any earlier children have already been sent to the visitor.
        if(((Quantity)obj).getQty() != null) {
            v.visit( ((Quantity)obj).getQty(), 
                        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Qty", 1 );
        } else {
            throw new EventNotDefinedException("getQty: Required value is null", "getQty");
        }
        // UnitOfMeasure is written through its class's shared marshal document, with the child
        // passed in explicitly.
        if(((Quantity)obj).getUnitOfMeasure() != null) {
            ((UnitOfMeasureImpl)((Quantity)obj).getUnitOfMeasure()).getMarshalDocument()
                .acceptVisitor(v, ((Quantity)obj).getUnitOfMeasure(), null);
        } else {
            throw new EventNotDefinedException("getUnitOfMeasure: Required value is null", "getUnitOfMeasure");
        }
        if(obj.getQtyQual() != null) {
            v.visit( obj.getQtyQual(), 
                        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^QtyQual", 1 );
        } else {
            throw new EventNotDefinedException("getQtyQual: Required value is null", "getQtyQual");
        }
        v.visit((QuantityCodedImpl)obj, instanceName, 3);
    }

    public QuantityCodedDocument() 
    { 
        this.obj = null; 
    }

    public QuantityCodedDocument(QuantityCoded obj) 
    { 
        this.obj = obj; 
    }

    public QuantityCodedDocument(QuantityCoded obj, String nm) 
    { 
        this.obj = obj;
        instanceName= nm;
    }

}
