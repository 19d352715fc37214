/*
 * Writes an AllowOrChgDesc element through the visitor-based marshalling framework.
 * toStream(writer) makes two passes: a NamespaceImportMarshaller first walks the element to
 * collect namespaces, then a Marshaller begins the document with them and walks the element again
 * to write it. acceptVisitor sets the order of the walk: element start, attributes, RefID if
 * present, the description list if present through that list's own marshal document, the required
 * service code, element end. An instance bound to an element serves toStream(writer); the unbound
 * instance shared by AllowOrChgDescImpl serves acceptVisitor, which takes the element as an
 * argument.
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

public class AllowOrChgDescDocument extends MarshalDocument
{

    private AllowOrChgDesc obj;

    /**
     * Null unless set by the two-argument constructor; it is passed as the instance name to both
     * passes in toStream(writer).
     */
    private String instanceName = null;
    public String getInstanceName()
    {
        return instanceName;
    }

    public void toStream(Writer writer)
            throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller nsVisitor = new NamespaceImportMarshaller();
        acceptVisitor(nsVisitor, obj, getInstanceName());

        MarshalVisitor visitor = new Marshaller(writer);
        // A processing-instruction URN set on the element takes precedence over the element's own
        // URN; the cast requires obj to be an AllowOrChgDescImpl.
        if (((AllowOrChgDescImpl)obj).getPIUrn() != null)
        {
            visitor.beginDocument(((AllowOrChgDescImpl)obj).getPIUrn(), nsVisitor.getNamespaces());
        }
        else
        {
            visitor.beginDocument(((AllowOrChgDescImpl)obj).getURN(), nsVisitor.getNamespaces());
        }
        acceptVisitor(visitor, obj, getInstanceName());
    }

    /**
     * Runs the namespace pass, then writes the element with a fresh Marshaller but without a
     * beginDocument call and with a null instance name.
     */
    public void toStream(Writer writer,
                         AllowOrChgDesc obj)
            throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller nsVisitor = new NamespaceImportMarshaller();
        acceptVisitor(nsVisitor, obj, getInstanceName());

        MarshalVisitor visitor = new Marshaller(writer);
        acceptVisitor(visitor, obj, null);
    }

    public void acceptVisitor(MarshalVisitor visitor,
                              ElementType eobj,
                              String instanceName)
            throws IOException,
                   ConstraintViolationException
    {
        // A null element produces no visits, so callers may pass a child that was never set.
        if (eobj == null)
        {
            return;
        }
        AllowOrChgDesc obj = (AllowOrChgDesc) eobj;
        
        // The same element is visited with 2 here and with 3 at the end, so the visits for the
        // attributes and children always fall between those two.
        visitor.visit( (AllowOrChgDescImpl)obj, instanceName, 2);
        
        visitor.visit( (AllowOrChgDescAttributesImpl)obj.getAllowOrChgDescAttributes(), 
		       null, 4);
        
        
        if ( obj.getRefID() != null )
        {
            visitor.visit(obj.getRefID(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RefID", 1);
        }
        
        
        if ( (com.selvivo.CBL.CBL_sox.ListOfDescriptionImpl)obj.getListOfDescription() != null )
        {
            ((com.selvivo.CBL.CBL_sox.ListOfDescriptionImpl)obj.getListOfDescription()).getMarshalDocument().acceptVisitor(visitor, obj.getListOfDescription(), null);
        }
        
        
        if ( obj.getServiceCode() != null )
        {
            visitor.visit(obj.getServiceCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ServiceCode", 1);
        }
        else
        {
            // By this point the element start, the attributes, the RefID and the description list
            // have already been passed to the visitor.
            throw new EventNotDefinedException("getServiceCode: Required value is null",
                        "getServiceCode");
        }
        
        visitor.visit( (AllowOrChgDescImpl)obj, instanceName, 3);
        
    }

    public AllowOrChgDescDocument()
    {
        obj = null;
    }

    public AllowOrChgDescDocument(AllowOrChgDesc obj)
    {
        this.obj = obj;
    }

    public AllowOrChgDescDocument(AllowOrChgDesc obj, String name)
    {
        this.obj = obj;
        instanceName = name;
    }

}
