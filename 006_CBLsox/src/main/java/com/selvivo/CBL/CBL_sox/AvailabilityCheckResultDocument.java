/*
 * Serializes an AvailabilityCheckResult tree by running two visitors over it in the same order.
 * First a NamespaceImportMarshaller collects namespaces, then a Marshaller writes to the Writer.
 * acceptVisitor visits the element and its attributes, hands each child to the MarshalDocument its
 * Impl returns, and then closes the element. The header and summary are required and the item list
 * is optional. AvailabilityCheckResultImpl.toStream builds one of these around itself.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

public class AvailabilityCheckResultDocument 
 extends MarshalDocument  {

    private AvailabilityCheckResult obj;
    private String instanceName = null;
    public String getInstanceName()  { return this.instanceName;  }

    public void toStream (java.io.Writer osw) 
				throws java.io.IOException, 
					ConstraintViolationException {
	NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller ();

	// The namespace pass must run first, because beginDocument needs the collected namespaces
	// before any element is written.
	this.acceptVisitor (ns_visitor, this.obj, this.getInstanceName());
	Marshaller v = new Marshaller (osw);
	// A processing instruction URN set on the Impl is used if present; otherwise the URN set by
	// its constructors is used. obj must be an AvailabilityCheckResultImpl, and a null obj throws
	// NullPointerException here.
	if  (((AvailabilityCheckResultImpl) this.obj).getPIUrn() != null) {
	    v.beginDocument (((AvailabilityCheckResultImpl)
		this.obj).getPIUrn(), ns_visitor.getNamespaces());
	}
	else {
	    v.beginDocument (((AvailabilityCheckResultImpl)
		this.obj).getURN(), ns_visitor.getNamespaces());
	}
	acceptVisitor (v, this.obj, this.getInstanceName());
    }

    public void toStream (java.io.Writer osw, AvailabilityCheckResult obj) 
				throws java.io.IOException, 
					ConstraintViolationException {
	NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller ();
	this.acceptVisitor (ns_visitor, obj, this.getInstanceName());

	Marshaller v = new Marshaller (osw);
 	// This form makes no beginDocument call and passes null as the instance name to the writing
 	// pass.
 	acceptVisitor (v, obj, null);
    }

     public 
   void acceptVisitor (MarshalVisitor v, ElementType eobj, String instanceName)
	throws java.io.IOException, ConstraintViolationException {

      if (eobj == null)
	  return;

     AvailabilityCheckResult obj = (AvailabilityCheckResult) eobj;

      // The calls with 2 and 3 bracket all child output for this element.
      v.visit ((AvailabilityCheckResultImpl) obj, instanceName , 2);

      v.visit (
      ((AvailabilityCheckResultAttributesImpl) obj.getAvailabilityCheckResultAttributes()), null, 4);

      // If the header is null, the exception is thrown after the element and attribute visits have
      // already reached the visitor.
      if (((AvailabilityCheckHeaderImpl) obj.getAvailabilityCheckHeader()) != null) {
	((AvailabilityCheckHeaderImpl) obj.getAvailabilityCheckHeader()).getMarshalDocument().acceptVisitor (v, obj.getAvailabilityCheckHeader(), null);
      }
      else {
       throw new EventNotDefinedException ("getAvailabilityCheckHeader: Required value is null", "getAvailabilityCheckHeader");
      }

      // A null item list is skipped without error.
      if (((ListOfAvailabilityResultItemImpl) obj.getListOfAvailabilityResultItem()) != null) {
	((ListOfAvailabilityResultItemImpl) obj.getListOfAvailabilityResultItem()).getMarshalDocument().acceptVisitor (v, obj.getListOfAvailabilityResultItem(), null);
      }

      if (((AvailabilityCheckSummaryImpl) obj.getAvailabilityCheckSummary()) != null) {
	((AvailabilityCheckSummaryImpl) obj.getAvailabilityCheckSummary()).getMarshalDocument().acceptVisitor (v, obj.getAvailabilityCheckSummary(), null);
      }
      else {
       throw new EventNotDefinedException ("getAvailabilityCheckSummary: Required value is null", "getAvailabilityCheckSummary");
      }

      v.visit ((AvailabilityCheckResultImpl) obj, instanceName , 3);
   }

    public AvailabilityCheckResultDocument () {
	this.obj = null;
    }
    public AvailabilityCheckResultDocument (
	    AvailabilityCheckResult obj) {
	this.obj = obj;
    }

    public AvailabilityCheckResultDocument (
	    AvailabilityCheckResult obj, String nm) {
	this.obj = obj;
	this.instanceName = nm;
    }
}
