/*
 * Serialises an OrderStatusDetailResult element tree to a Writer by running the same acceptVisitor
 * walk twice. The first walk uses a NamespaceImportMarshaller to collect namespaces. The second
 * uses a Marshaller bound to the writer, which opens the document with those namespaces. Each walk
 * visits the element and its attributes, then the inherited OrderReference and OrderDate, then
 * OrderStatusDate, Status, ErrorInfo and the item list. Nested elements are handed to their own
 * marshal documents.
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

public class OrderStatusDetailResultDocument
extends OrderStatusDetailDocument {
   /**
    * Element written by the no-argument toStream; it stays null when the no-argument constructor
    * is used, as for the shared document in OrderStatusDetailResultImpl.getMarshalDocument.
    */
   private OrderStatusDetailResult obj;
   private String instanceName = null;


 public String getInstanceName()
 {
  return this.instanceName;
 }

 public void toStream(Writer osw) throws IOException, ConstraintViolationException
{

   NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
   // The namespace pass checks required children too, so a null Status, for example, throws
   // EventNotDefinedException here, before any Marshaller exists on osw and before anything is
   // written.
   this.acceptVisitor(ns_visitor, this.obj, this.getInstanceName());
   MarshalVisitor visitor = new Marshaller(osw);
   // A URN set through setPIUrn takes precedence over the URN fixed by the element's constructor
   // when opening the document; obj must be non-null because it is dereferenced here.
   if(((OrderStatusDetailResultImpl)this.obj).getPIUrn() != null)
   visitor.beginDocument(((OrderStatusDetailResultImpl)this.obj).getPIUrn(), ns_visitor.getNamespaces());
     else visitor.beginDocument(((OrderStatusDetailResultImpl)this.obj).getURN(),ns_visitor.getNamespaces());
   this.acceptVisitor(visitor, this.obj, this.getInstanceName());
  }

  /**
   * Variant for an explicitly passed element: it runs both passes but does not call beginDocument,
   * and it gives the output pass a null instance name.
   */
  public void toStream(Writer osw, OrderStatusDetailResult obj) throws IOException, ConstraintViolationException
  {

   NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
   this.acceptVisitor(ns_visitor, obj, this.getInstanceName());
   MarshalVisitor visitor = new Marshaller(osw);
   this.acceptVisitor(visitor, obj, null);
  }

  /**
   * Returns silently for a null element. Otherwise it visits the element with code 2, its
   * attributes with code 4, its children in fixed order, and the element again with code 3.
   * OrderReference, OrderDate, OrderStatusDate and Status throw EventNotDefinedException when
   * null; ErrorInfo and ListOfOrderStatusItemResult are skipped when null.
   */
  public void acceptVisitor(MarshalVisitor visitor, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {
   //visit object is delegated here

   if (eobj == null) {
   // required element not set
    return;
   }
     OrderStatusDetailResult obj = (OrderStatusDetailResult) eobj;
   //call OrderStatusDetailResult methods in visitor
   visitor.visit((OrderStatusDetailResultImpl)obj, instanceName, 2);

   visitor.visit((OrderStatusDetailResultAttributesImpl) obj.getOrderStatusDetailResultAttributes(), null, 4);

   // OrderReference and OrderDate belong to the OrderStatusDetail supertype, hence the casts; they
   // are emitted before this type's own children.
   if (((OrderReferenceImpl)((OrderStatusDetail)obj).getOrderReference()) != null)  {
     ((OrderReferenceImpl)((OrderStatusDetail)obj).getOrderReference()).getMarshalDocument().acceptVisitor(visitor, ((OrderStatusDetail)obj).getOrderReference(), null);
   } else{
     throw new EventNotDefinedException("getOrderReference: Required value is null", "getOrderReference");
   }
   if (((OrderStatusDetail)obj).getOrderDate() != null) {
     visitor.visit(((OrderStatusDetail)obj).getOrderDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderDate", 1);
   }else{
     throw new EventNotDefinedException("getOrderDate: Required value is null", "getOrderDate");
   }

   if (obj.getOrderStatusDate() != null) {
     visitor.visit(obj.getOrderStatusDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderStatusDate", 1);
   }else{
     throw new EventNotDefinedException("getOrderStatusDate: Required value is null", "getOrderStatusDate");
   }

   if (((StatusImpl)obj.getStatus()) != null)  {
     ((StatusImpl)obj.getStatus()).getMarshalDocument().acceptVisitor(visitor, obj.getStatus(), null);
   } else{
     throw new EventNotDefinedException("getStatus: Required value is null", "getStatus");
   }
   if (((ErrorInfoImpl)obj.getErrorInfo()) != null)  {
     ((ErrorInfoImpl)obj.getErrorInfo()).getMarshalDocument().acceptVisitor(visitor, obj.getErrorInfo(), null);
   }
   if (((ListOfOrderStatusItemResultImpl)obj.getListOfOrderStatusItemResult()) != null)  {
     ((ListOfOrderStatusItemResultImpl)obj.getListOfOrderStatusItemResult()).getMarshalDocument().acceptVisitor(visitor, obj.getListOfOrderStatusItemResult(), null);
   }
    // Closing visit with code 3, reached only when no required child was missing, so the code 2
    // and code 3 visits always come as a pair.
    visitor.visit((OrderStatusDetailResultImpl)obj, instanceName, 3);
  }

  public OrderStatusDetailResultDocument(){obj = null;}
  public OrderStatusDetailResultDocument(OrderStatusDetailResult obj){this.obj = obj;}
  public OrderStatusDetailResultDocument(OrderStatusDetailResult obj, String nm){this.obj = obj;this.instanceName = nm;}

}
