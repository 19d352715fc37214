/*
 * Serialises an OrderStatusHeader element to a Writer with two walks of acceptVisitor. A
 * NamespaceImportMarshaller pass gathers namespaces. A Marshaller bound to the writer then opens
 * the document with them and writes the element, its attributes, the order status date, the order
 * party and the optional note list. Nested elements are handed to the marshal documents returned
 * by their own implementations.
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

    public class OrderStatusHeaderDocument
extends MarshalDocument {
   private OrderStatusHeader obj;
   private String instanceName = null;


 public String getInstanceName()
 {
  return this.instanceName;
 }

 public void toStream(Writer osw) throws IOException, ConstraintViolationException
{

   NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
   // Because this pass checks required children too, a null OrderStatusDate or OrderParty throws
   // EventNotDefinedException before any Marshaller is created on osw.
   this.acceptVisitor(ns_visitor, this.obj, this.getInstanceName());
   MarshalVisitor visitor = new Marshaller(osw);
   // Uses the URN from setPIUrn when it is set, otherwise the URN fixed by OrderStatusHeaderImpl's
   // constructors; obj must be non-null here.
   if(((OrderStatusHeaderImpl)this.obj).getPIUrn() != null)
   visitor.beginDocument(((OrderStatusHeaderImpl)this.obj).getPIUrn(), ns_visitor.getNamespaces());
     else visitor.beginDocument(((OrderStatusHeaderImpl)this.obj).getURN(),ns_visitor.getNamespaces());
   this.acceptVisitor(visitor, this.obj, this.getInstanceName());
  }

  public void toStream(Writer osw, OrderStatusHeader obj) throws IOException, ConstraintViolationException
  {

   NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
   this.acceptVisitor(ns_visitor, obj, this.getInstanceName());
   MarshalVisitor visitor = new Marshaller(osw);
   this.acceptVisitor(visitor, obj, null);
  }

  /**
   * Returns silently for a null element. Otherwise it visits the element with code 2, its
   * attributes with code 4, then OrderStatusDate, OrderParty and ListOfNote in that order, and the
   * element again with code 3. The first two children are required; ListOfNote is skipped when
   * null.
   */
  public void acceptVisitor(MarshalVisitor visitor, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {
   //visit object is delegated here

   if (eobj == null) {
   // required element not set
    return;
   }
     OrderStatusHeader obj = (OrderStatusHeader) eobj;
   //call OrderStatusHeader methods in visitor
   visitor.visit((OrderStatusHeaderImpl)obj, instanceName, 2);

   visitor.visit((OrderStatusHeaderAttributesImpl) obj.getOrderStatusHeaderAttributes(), null, 4);

   if (obj.getOrderStatusDate() != null) {
     visitor.visit(obj.getOrderStatusDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderStatusDate", 1);
   }else{
     throw new EventNotDefinedException("getOrderStatusDate: Required value is null", "getOrderStatusDate");
   }

   // The child's shared marshal document performs the nested walk with this same visitor, so the
   // subtree's output lands between this element's code 2 and code 3 visits.
   if (((OrderPartyImpl)obj.getOrderParty()) != null)  {
     ((OrderPartyImpl)obj.getOrderParty()).getMarshalDocument().acceptVisitor(visitor, obj.getOrderParty(), null);
   } else{
     throw new EventNotDefinedException("getOrderParty: Required value is null", "getOrderParty");
   }
   if (((ListOfNoteImpl)obj.getListOfNote()) != null)  {
     ((ListOfNoteImpl)obj.getListOfNote()).getMarshalDocument().acceptVisitor(visitor, obj.getListOfNote(), null);
   }
    visitor.visit((OrderStatusHeaderImpl)obj, instanceName, 3);
  }

  public OrderStatusHeaderDocument(){obj = null;}
  public OrderStatusHeaderDocument(OrderStatusHeader obj){this.obj = obj;}
  public OrderStatusHeaderDocument(OrderStatusHeader obj, String nm){this.obj = obj;this.instanceName = nm;}

}
