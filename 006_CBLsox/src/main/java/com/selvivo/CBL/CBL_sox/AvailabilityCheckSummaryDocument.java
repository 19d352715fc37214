/*
 * Serializes an AvailabilityCheckSummary in two passes over the same acceptVisitor. A
 * NamespaceImportMarshaller gathers namespaces, then a Marshaller writes to the Writer. The
 * Marshaller starts the document with the processing instruction URN when one is set and with the
 * element URN otherwise. acceptVisitor emits the element, its attributes, the error count and an
 * optional ErrorInfo, always in that order. A null element makes acceptVisitor return without
 * output.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

public class AvailabilityCheckSummaryDocument 
 extends MarshalDocument  {

    private AvailabilityCheckSummary obj;
    private String instanceName = null;
    public String getInstanceName()  { return this.instanceName;  }

    public void toStream (java.io.Writer osw) 
				throws java.io.IOException, 
					ConstraintViolationException {
	NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller ();

	this.acceptVisitor (ns_visitor, this.obj, this.getInstanceName());
	Marshaller v = new Marshaller (osw);
	// obj must be an AvailabilityCheckSummaryImpl. A null obj, as left by the no-argument
	// constructor, throws NullPointerException here.
	if  (((AvailabilityCheckSummaryImpl) this.obj).getPIUrn() != null) {
	    v.beginDocument (((AvailabilityCheckSummaryImpl)
		this.obj).getPIUrn(), ns_visitor.getNamespaces());
	}
	else {
	    v.beginDocument (((AvailabilityCheckSummaryImpl)
		this.obj).getURN(), ns_visitor.getNamespaces());
	}
	acceptVisitor (v, this.obj, this.getInstanceName());
    }

    public void toStream (java.io.Writer osw, AvailabilityCheckSummary obj) 
				throws java.io.IOException, 
					ConstraintViolationException {
	NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller ();
	this.acceptVisitor (ns_visitor, obj, this.getInstanceName());

	Marshaller v = new Marshaller (osw);
 	// This form skips beginDocument and gives the writing pass null as the instance name.
 	acceptVisitor (v, obj, null);
    }

     public 
   void acceptVisitor (MarshalVisitor v, ElementType eobj, String instanceName)
	throws java.io.IOException, ConstraintViolationException {

      if (eobj == null)
	  return;

     AvailabilityCheckSummary obj = (AvailabilityCheckSummary) eobj;

      v.visit ((AvailabilityCheckSummaryImpl) obj, instanceName , 2);

      v.visit (
      ((AvailabilityCheckSummaryAttributesImpl) obj.getAvailabilityCheckSummaryAttributes()), null, 4);
      // The int count is visited unconditionally, named by the document namespace and a caret
      // before the local name.
      v.visit ((obj.getAvailabilityItemErrors()), 
              "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AvailabilityItemErrors", 1);

      // A null ErrorInfo is skipped; otherwise its own MarshalDocument writes it under the
      // qualified SummaryErrorInfo name.
      if (((ErrorInfoImpl) obj.getSummaryErrorInfo()) != null) {
	((ErrorInfoImpl) obj.getSummaryErrorInfo()).getMarshalDocument().acceptVisitor (v, obj.getSummaryErrorInfo(), 
              "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SummaryErrorInfo");
      }
      // Pairs with the call using 2 above to close this element's output.
      v.visit ((AvailabilityCheckSummaryImpl) obj, instanceName , 3);
   }

    public AvailabilityCheckSummaryDocument () {
	this.obj = null;
    }
    public AvailabilityCheckSummaryDocument (
	    AvailabilityCheckSummary obj) {
	this.obj = obj;
    }

    public AvailabilityCheckSummaryDocument (
	    AvailabilityCheckSummary obj, String nm) {
	this.obj = obj;
	this.instanceName = nm;
    }
}
