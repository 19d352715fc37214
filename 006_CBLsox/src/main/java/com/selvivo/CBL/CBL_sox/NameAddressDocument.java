package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;

/**
 * Emits marshalling events for a NameAddress element. One instance can serve many elements when
 * each call passes the element explicitly.
 */
public class NameAddressDocument extends MarshalDocument {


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
        // This first pass only gathers namespaces, so beginDocument can declare them all before
        // any element event is written. this.obj must be a non-null NameAddressImpl. acceptVisitor
        // returns early on null, but the getPIUrn calls that follow would not. When a PIUrn is
        // set, it replaces the URN in beginDocument.
        this.acceptVisitor(ns_visitor, this.obj, getInstanceName());

        // get Marshaller visitor
        MarshalVisitor v = new Marshaller(osw);
        // send out document begin event and all namespaces used
        if ( ( (NameAddressImpl) obj).getPIUrn() != null)
            v.beginDocument( ( (NameAddressImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
        else    
            v.beginDocument( ( (NameAddressImpl) obj).getURN(), ns_visitor.getNamespaces());
        // visit the document
        this.acceptVisitor(v, this.obj, getInstanceName());
    }

    /**
     * Write out an NameAddress to a stream.
     *
     * @param osw the stream to which the document should be written
     */
    public void toStream(java.io.Writer osw, NameAddress obj) 
        throws IOException, ConstraintViolationException
    {
        // get all unique namespaces (including any prefix) used in this
        // document by visiting it with a NamespaceImportMarshaller
        NamespaceImportMarshaller ns_visitor = 
            new NamespaceImportMarshaller();
        // Only the element events are written here. No beginDocument is sent, and the marshalling
        // pass uses a null instance name while this namespace pass uses getInstanceName().
        this.acceptVisitor(ns_visitor, obj, getInstanceName());

        // get Marshaller visitor
        MarshalVisitor v = new Marshaller(osw);


        // visit the NameAddress element
        this.acceptVisitor(v, obj, null);
    }

    /**
     * Send all the events for this NameAddressDocument to the MarshalVisitor.
     *
     * @param v the visitor to accept
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
        throws IOException, ConstraintViolationException
    {
        // if the content is not there, don't generate the event
        if (eobj == null)
            return;

        // eobj must be a NameAddress, and the wrapper and attribute visits cast further to the
        // Impl classes. The order of the visits below fixes the child order in the output. A null
        // required value throws after earlier events have already reached the visitor, so the
        // writer may hold partial output.
        final NameAddress obj = (NameAddress) eobj;

        // send document wrapper begin event
            v.visit((NameAddressImpl) obj, instanceName , 2);

        // send the NameAddressAttributes event
	   v.visit((NameAddressAttributesImpl) obj.getNameAddressAttributes(), 
               null, 4);

        // send optional Identifier
        if ((IdentifierImpl) obj.getIdentifier() != null)
            ((IdentifierImpl)obj.getIdentifier()).getMarshalDocument().acceptVisitor(v,obj.getIdentifier(),null);
        // send required Name1
        if (obj.getName1() != null)
            v.visit(obj.getName1(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Name1", 
                    1);
        else
	    throw new EventNotDefinedException("getName1: Required value is null", "getName1");

        // send optional Name2
        if (obj.getName2() != null)
            v.visit(obj.getName2(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Name2", 
                    1);

        // send optional Name3
        if (obj.getName3() != null)
            v.visit(obj.getName3(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Name3", 
                    1);

        // send required Address1
        if (obj.getAddress1() != null)
            v.visit(obj.getAddress1(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Address1", 
                    1);
        else
	    throw new EventNotDefinedException("getAddress1: Required value is null", "getAddress1");

        // send optional Address2
        if (obj.getAddress2() != null)
            v.visit(obj.getAddress2(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Address2", 
                    1);

        // send optional Address3
        if (obj.getAddress3() != null)
            v.visit(obj.getAddress3(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Address3", 
                    1);

        // send optional Address4
        if (obj.getAddress4() != null)
            v.visit(obj.getAddress4(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Address4", 
                    1);

        // send optional Address5
        if (obj.getAddress5() != null)
            v.visit(obj.getAddress5(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Address5", 
                    1);

        // send required City
        if (obj.getCity() != null)
            v.visit(obj.getCity(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^City", 
                    1);
        else
	    throw new EventNotDefinedException("getCity: Required value is null", "getCity");

        // send required StateOrProvince
        if (obj.getStateOrProvince() != null)
            v.visit(obj.getStateOrProvince(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^StateOrProvince", 
                    1);
        else
	    throw new EventNotDefinedException("getStateOrProvince: Required value is null", "getStateOrProvince");

        // send required PostalCode
        if (obj.getPostalCode() != null)
            v.visit(obj.getPostalCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PostalCode", 
                    1);
        else
	    throw new EventNotDefinedException("getPostalCode: Required value is null", "getPostalCode");

        // send required Country
        if (obj.getCountry() != null)
            v.visit(obj.getCountry(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Country", 
                    1);
        else
	    throw new EventNotDefinedException("getCountry: Required value is null", "getCountry");

        // send document wrapper end event
            v.visit((NameAddressImpl) obj, instanceName , 3);
    }

    /**
     * This is null when built by the no-arg constructor, as for the shared instance from
     * NameAddressImpl.getMarshalDocument. Such an instance has to be driven through acceptVisitor
     * or toStream(Writer, NameAddress), which take the element explicitly.
     */
    private NameAddress obj;
    public NameAddressDocument()
    {
        obj = null;
    }
    public NameAddressDocument(NameAddress obj)
    {
        this.obj = obj;
    }
    public NameAddressDocument(NameAddress obj, String nm)
    {
        this.obj = obj;
        instanceName = nm;
    }

    /**
     * toStream(Writer) sends this as the name of the wrapper begin and end events. It stays null
     * unless set through the two-argument constructor.
     */
    private String instanceName = null;


}
