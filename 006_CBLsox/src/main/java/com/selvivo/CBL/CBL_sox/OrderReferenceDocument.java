/*
 * Marshals an OrderReference to a Writer in two passes over the same tree. A
 * NamespaceImportMarshaller pass collects namespaces first, and a Marshaller pass then writes the
 * output. acceptVisitor visits the element, then its attributes, then AccountCode, BuyerRefNum,
 * SupplierRefNum and the coded list in that fixed order, then the element again. Child objects are
 * written by their own shared marshal documents. AccountCode and BuyerRefNum are required; the
 * other two children are skipped when null.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.Writer;

public class OrderReferenceDocument
             extends com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument 
{
   /**
    * The no-argument constructor leaves this null. That is how the shared instance from
    * OrderReferenceImpl.getMarshalDocument is built, and such an instance gets its element through
    * acceptVisitor.
    */
   private OrderReference obj;
   /**
    * Null unless the three-argument constructor set it. It is used as the root element's instance
    * name.
    */
   private String instanceName = null;

   public String getInstanceName()
   {
      return instanceName;
   }

   public void toStream(Writer osw) throws java.io.IOException,ConstraintViolationException 
   {
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      // Runs before any output is produced, because beginDocument needs the collected namespaces.
      acceptVisitor(ns_visitor, obj , getInstanceName());

     com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
          new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
     // A set PI urn takes precedence over the element URN. For example, after setPIUrn("p"),
     // beginDocument receives "p" together with the namespaces.
     if ( (((OrderReferenceImpl)obj).getPIUrn()) != null )
         v.beginDocument((((OrderReferenceImpl)obj).getPIUrn()),ns_visitor.getNamespaces());
     else
         v.beginDocument((((OrderReferenceImpl)obj).getURN()),ns_visitor.getNamespaces());
      acceptVisitor(v, obj , getInstanceName());
   }

   /**
    * Writes the given element, not the stored one. It makes no beginDocument call and gives the
    * Marshaller pass a null instance name.
    */
   public void toStream(Writer osw,
      OrderReference obj) 
   throws java.io.IOException,ConstraintViolationException 
   {
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, obj , getInstanceName());

      com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
         new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
      acceptVisitor(v, obj, null);
   }
   public void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
              com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj,
              String instanceName) 
              throws java.io.IOException,ConstraintViolationException 
   {
      // A null element produces no output and no exception.
      if ( eobj == null )
         return;
      OrderReference obj = (OrderReference)eobj;
      // The element is visited with 2 here and with 3 at the end. Everything its attributes and
      // children write falls between those two calls.
      v.visit( (OrderReferenceImpl)obj,instanceName,2);
      // The cast requires the attributes to be an OrderReferenceAttributesImpl, as every
      // OrderReferenceImpl constructor installs.
      v.visit( (OrderReferenceAttributesImpl)obj.getOrderReferenceAttributes() , null,
            4);
      // When AccountCode is null, EventNotDefinedException is thrown after the element and
      // attribute visits have already reached the visitor. Any output written so far stays in the
      // Writer.
      if ( ((ReferenceImpl)obj.getAccountCode()) != null)  
         ((ReferenceImpl)obj.getAccountCode()).getMarshalDocument().acceptVisitor(v,obj.getAccountCode(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AccountCode");
      else
         throw new EventNotDefinedException("getAccountCode: Required value is null","getAccountCode");
      // Required like AccountCode; a null value stops the walk here.
      if ( ((ReferenceImpl)obj.getBuyerRefNum()) != null)  
         ((ReferenceImpl)obj.getBuyerRefNum()).getMarshalDocument().acceptVisitor(v,obj.getBuyerRefNum(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^BuyerRefNum");
      else
         throw new EventNotDefinedException("getBuyerRefNum: Required value is null","getBuyerRefNum");
      // Optional; when it is null, nothing is written and the walk goes on.
      if ( ((ReferenceImpl)obj.getSupplierRefNum()) != null)  
         ((ReferenceImpl)obj.getSupplierRefNum()).getMarshalDocument().acceptVisitor(v,obj.getSupplierRefNum(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierRefNum");
      // Optional, and visited with a null instance name, unlike the Reference children.
      if ( ((ListOfReferenceCodedImpl)obj.getListOfReferenceCoded()) != null)  
         ((ListOfReferenceCodedImpl)obj.getListOfReferenceCoded()).getMarshalDocument().acceptVisitor(v,obj.getListOfReferenceCoded(),null);
      v.visit( (OrderReferenceImpl)obj,instanceName,3);
   }
   public OrderReferenceDocument()
   {
      obj = null;
   }
   public OrderReferenceDocument(OrderReference obj)
   {
      this.obj = obj;
   }
   public OrderReferenceDocument(OrderReference obj, String nm)
   {
      this.obj = obj;
      instanceName = nm;
   }
}
