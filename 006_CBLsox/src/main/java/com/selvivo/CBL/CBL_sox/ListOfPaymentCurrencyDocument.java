/*
 * Serializes a ListOfPaymentCurrency tree in two passes over acceptVisitor: a
 * NamespaceImportMarshaller pass that gathers namespaces, then a Marshaller pass that writes to
 * the writer. The one-argument toStream calls beginDocument between them, choosing the element's
 * PI URN if present and its URN otherwise. This lets the gathered namespaces be declared before
 * any element is written. acceptVisitor visits the element with code 2, then its attributes with
 * code 4, then each PaymentCurrency child via that child's MarshalDocument, and finally the
 * element with code 3.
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

public class ListOfPaymentCurrencyDocument extends MarshalDocument {
    /**
     * Null for the no-argument instance that ListOfPaymentCurrencyImpl.getMarshalDocument shares;
     * that instance receives its element as acceptVisitor's parameter.
     */
    private ListOfPaymentCurrency obj;
    /**
     * Used as the instance name by both passes of the one-argument toStream; null unless the
     * two-argument constructor set it.
     */
    private String instanceName = null;

    public String getInstanceName() {
        return instanceName;
    }


    public ListOfPaymentCurrencyDocument() {
        obj = null;
    }

    public ListOfPaymentCurrencyDocument(ListOfPaymentCurrency obj) {
        this.obj = obj;
    }

    public ListOfPaymentCurrencyDocument(ListOfPaymentCurrency obj, String nm) {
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
        // obj must be a ListOfPaymentCurrencyImpl; if it is null, the namespace pass has already
        // returned early and getPIUrn throws NullPointerException here.
        if (((ListOfPaymentCurrencyImpl)obj).getPIUrn()!=null)
	{
            prefix = ((ListOfPaymentCurrencyImpl)obj).getPIUrn();
            v.beginDocument(prefix, ns_visitor.getNamespaces());
        }
        else
        {
            urn = ((ListOfPaymentCurrencyImpl)obj).getURN();
            v.beginDocument(urn, ns_visitor.getNamespaces());
        }

        acceptVisitor(v, obj, getInstanceName());

    }


    /**
     * Never calls beginDocument, so the gathered namespaces go unused; the writing pass also gets
     * a null instance name, while the namespace pass uses getInstanceName().
     */
    public void toStream(Writer osw, ListOfPaymentCurrency obj)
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

        ListOfPaymentCurrency obj = (ListOfPaymentCurrency)eobj;
	// The children must be visited between code 2 and code 3 so that they are nested inside this
	// element's two visits.
	v.visit((ListOfPaymentCurrencyImpl)obj, instanceName, 2);
	v.visit((ListOfPaymentCurrencyAttributesImpl)obj.getListOfPaymentCurrencyAttributes(), null, 4);

        // Visit the sub elements
        PaymentCurrency[] _tmp = obj.getPaymentCurrency();

        // An empty array passes and produces only the element and attribute visits; a null array
        // throws because the children are required.
        if (_tmp!=null)
        {
            for (int i=0; i<_tmp.length; i++)
            {
                // Null entries are skipped, so {x, null, y} marshals x and then y.
                if (_tmp[i]!=null)
                {
                    // Each child must be a PaymentCurrencyImpl and is written by its own document
                    // object with no instance name.
                    MarshalDocument dv = ((PaymentCurrencyImpl)obj.getPaymentCurrency()[i]).getMarshalDocument();
                    dv.acceptVisitor(v, _tmp[i], null);
                }
            }
        }
        else
        {
            throw new EventNotDefinedException("getPaymentCurrency: Required value is null", "getPaymentCurrency");
        }
	v.visit((ListOfPaymentCurrencyImpl)obj, instanceName, 3);
    }

}
