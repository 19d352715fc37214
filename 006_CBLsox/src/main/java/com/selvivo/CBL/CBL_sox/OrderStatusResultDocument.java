/*
 * Writes an OrderStatusResult tree through a visitor in two passes. A NamespaceImportMarshaller
 * first walks the tree to gather namespaces, then a Marshaller on the Writer begins the document
 * and walks the tree again to emit output. acceptVisitor fixes the element order: open tag,
 * attributes, the required header, the optional detail-result list, the required check summary,
 * then the close tag. Each child is delegated to the marshal document its own Impl returns.
 * OrderStatusResultImpl.getMarshalDocument returns one shared instance of this class, while its
 * toStream builds a new one per call.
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

public class OrderStatusResultDocument extends MarshalDocument {
   private OrderStatusResult obj ;

   private String instanceName = null;
   public String getInstanceName() { return instanceName; }


   /**
    * Requires obj to be a non-null OrderStatusResultImpl: a null obj returns quietly from the
    * namespace pass but then fails with NullPointerException at getPIUrn. When a
    * processing-instruction URN is set, it is used instead of the element URN.
    */
   public void toStream(Writer osw) throws
      java.io.IOException, ConstraintViolationException {
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, obj, getInstanceName());

      MarshalVisitor v = new Marshaller(osw);
 	 if (((OrderStatusResultImpl)obj).getPIUrn() != null)
      v.beginDocument(((OrderStatusResultImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
 	 else
 	   v.beginDocument(((OrderStatusResultImpl)obj).getURN(), ns_visitor.getNamespaces());
      acceptVisitor(v, obj, getInstanceName());
   }
   /**
    * Writes the argument rather than the stored obj and calls no beginDocument; only the namespace
    * pass uses the instance name, and the output pass passes null.
    */
   public void toStream(Writer osw, OrderStatusResult obj) throws
      java.io.IOException, ConstraintViolationException {
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, obj, getInstanceName());

      MarshalVisitor v = new Marshaller(osw);
      acceptVisitor(v, obj,null );
   }

   public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws
      java.io.IOException,
      com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

      // A null element writes nothing and raises no error, so an absent optional child is simply
      // skipped.
      if (eobj == null)
      return;

      OrderStatusResult obj = (OrderStatusResult)eobj;
   // visit phases: 2 opens the element, 4 its attributes, 3 closes it
   v.visit((OrderStatusResultImpl)obj,instanceName , 2);
   v.visit((OrderStatusResultAttributesImpl)obj.getOrderStatusResultAttributes(), null, 4);

   // By this point the element has already been opened and its attributes visited, so when this
   // check throws, the Writer may already hold partial output.
   if ((OrderStatusHeaderImpl)obj.getOrderStatusHeader() == null) {
      throw new EventNotDefinedException("getOrderStatusHeader: Required value is null", "getOrderStatusHeader");
   }
   ((OrderStatusHeaderImpl)obj.getOrderStatusHeader()).getMarshalDocument().acceptVisitor(v, obj.getOrderStatusHeader(), null);

   // The detail-result list is optional: a null list is left out and writing goes on to the check
   // summary.
   if ((ListOfOrderStatusDetailResultImpl)obj.getListOfOrderStatusDetailResult() != null) {
   ((ListOfOrderStatusDetailResultImpl)obj.getListOfOrderStatusDetailResult()).getMarshalDocument().acceptVisitor(v, obj.getListOfOrderStatusDetailResult(), null);
}

   // The check summary is required even though the list before it is not; if it is missing, the
   // header and any list have already been written before the exception.
   if ((OrderStatusCheckSummaryImpl)obj.getOrderStatusCheckSummary() == null) {
      throw new EventNotDefinedException("getOrderStatusCheckSummary: Required value is null", "getOrderStatusCheckSummary");
   }
   ((OrderStatusCheckSummaryImpl)obj.getOrderStatusCheckSummary()).getMarshalDocument().acceptVisitor(v, obj.getOrderStatusCheckSummary(), null);

   v.visit((OrderStatusResultImpl)obj, instanceName, 3);

   }
   public OrderStatusResultDocument() { obj = null; }
   public OrderStatusResultDocument(OrderStatusResult obj) {
      this.obj = obj;
   }
   public OrderStatusResultDocument(OrderStatusResult obj, String nm) {
        this.obj = obj;
        instanceName = nm;
      }
}
