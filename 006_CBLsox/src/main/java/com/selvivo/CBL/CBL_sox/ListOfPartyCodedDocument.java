/*
 * Serializes a ListOfPartyCoded tree by running acceptVisitor twice: first with a
 * NamespaceImportMarshaller that collects namespaces, then with a Marshaller bound to the writer.
 * The one-argument toStream opens the document between the two passes, using the element's PI URN
 * when set and its URN otherwise. This way the collected namespaces are known before output
 * begins. acceptVisitor visits the element with code 2, its attributes with code 4, each
 * PartyCoded child through that child's own MarshalDocument, and the element again with code 3.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.Writer;

public class ListOfPartyCodedDocument extends MarshalDocument {
    /**
     * Null for the no-argument instance that ListOfPartyCodedImpl.getMarshalDocument shares; that
     * instance gets its element through acceptVisitor's parameter instead.
     */
    private ListOfPartyCoded obj;
    /**
     * Given to both passes of the one-argument toStream; null unless the two-argument constructor
     * set it.
     */
    private String instanceName = null;

    public String getInstanceName() {
        return instanceName;
    }


    public ListOfPartyCodedDocument() {
        obj = null;
    }

    public ListOfPartyCodedDocument(ListOfPartyCoded obj) {
        this.obj = obj;
    }

    public ListOfPartyCodedDocument(ListOfPartyCoded obj, String nm) {
        this.obj = obj;
        instanceName = nm;
    }



    public void toStream(Writer osw)
                  throws java.io.IOException,
                         ConstraintViolationException
    {
        // Do the visitor that harvests the namespaces
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
	String prefix = null;
	String urn = null;
        // Requires obj to be a ListOfPartyCodedImpl; a null obj makes getPIUrn throw
        // NullPointerException here, after the namespace pass returned without visiting anything.
        if (((ListOfPartyCodedImpl)obj).getPIUrn()!=null)
	{
            prefix = ((ListOfPartyCodedImpl)obj).getPIUrn();
            v.beginDocument(prefix, ns_visitor.getNamespaces());
        }
        else
        {
            urn = ((ListOfPartyCodedImpl)obj).getURN();
            v.beginDocument(urn, ns_visitor.getNamespaces());
        }

        acceptVisitor(v, obj, getInstanceName());

    }


    /**
     * Unlike toStream(Writer), never calls beginDocument, so the collected namespaces are not
     * passed on; the writing pass also gets a null instance name.
     */
    public void toStream(Writer osw, ListOfPartyCoded obj)
                  throws java.io.IOException,
                         ConstraintViolationException
    {
        // Do the visitor that harvests the namespaces
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }


    public void acceptVisitor(MarshalVisitor v,
                              ElementType eobj,
                              String instanceName)
                  throws java.io.IOException,
                         ConstraintViolationException
    {
        if (eobj == null)
	{
            return;
        }

        ListOfPartyCoded obj = (ListOfPartyCoded)eobj;
	// Code 2 comes before the attributes and children and code 3 after them, so the children are
	// nested between the two element visits.
	v.visit((ListOfPartyCodedImpl)obj, instanceName, 2);
	v.visit((ListOfPartyCodedAttributesImpl)obj.getListOfPartyCodedAttributes(), null, 4);

        // Visit the sub elements
        PartyCoded[] _tmp = obj.getPartyCoded();

        // An empty array passes and yields only the element and attribute visits; a null array
        // throws because the children are required.
        if (_tmp!=null)
        {
            for (int i=0; i<_tmp.length; i++)
            {
                // Null entries are skipped, so an array {a, null, b} marshals a, then b.
                if (_tmp[i]!=null)
                {
                    // Each child must be a PartyCodedImpl and is marshalled by its own document
                    // object with a null instance name.
                    MarshalDocument dv = ((PartyCodedImpl)obj.getPartyCoded()[i]).getMarshalDocument();
                    dv.acceptVisitor(v, _tmp[i], null);
                }
            }
        }
        else
        {
            throw new EventNotDefinedException("getPartyCoded: Required value is null", "getPartyCoded");
        }
	v.visit((ListOfPartyCodedImpl)obj, instanceName, 3);
    }

}
