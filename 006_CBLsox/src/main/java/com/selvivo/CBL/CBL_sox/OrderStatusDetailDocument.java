/*
 * Writes an OrderStatusDetail element tree to a Writer, where both the OrderReference child and
 * the OrderDate value are required. The first toStream runs a NamespaceImportMarshaller over the
 * tree to gather namespaces, begins the document under them with the PI URN when set or the
 * element URN otherwise, then runs a Marshaller over the same tree. acceptVisitor writes the
 * OrderReference through that child's own marshal document and then the date, and raises
 * EventNotDefinedException when either is null. The instance built with no element is the shared
 * document that other marshallers call acceptVisitor on.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

  /**
   * XDK Marshaller class for the OrderStatusDetail element.
   */

  public class OrderStatusDetailDocument extends MarshalDocument
  {
    private OrderStatusDetail obj;

    /**
     * Name given to the outermost element; null unless set by the two-argument constructor.
     */
    private String instanceName = null;

    public String getInstanceName()
      {return instanceName;}
    public OrderStatusDetailDocument () {
      obj = null;
    }

    public OrderStatusDetailDocument(OrderStatusDetail obj) { this.obj = obj; }

    public OrderStatusDetailDocument(OrderStatusDetail obj,String nm) {
      this.obj = obj;
      this.instanceName = nm;
    }

    public void toStream(java.io.Writer w)
      throws java.io.IOException, ConstraintViolationException
    {
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor,obj,getInstanceName());
      MarshalVisitor v = new Marshaller(w);
      if(((OrderStatusDetailImpl)obj).getPIUrn()!=null){
        v.beginDocument(((OrderStatusDetailImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
      }else{
        v.beginDocument(((OrderStatusDetailImpl)obj).getURN(),ns_visitor.getNamespaces());
      }
      acceptVisitor(v,obj,getInstanceName());
    }


    public void toStream(java.io.Writer w,OrderStatusDetail obj)
      throws java.io.IOException, ConstraintViolationException
    {
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor,obj,getInstanceName());
      MarshalVisitor v = new Marshaller(w);
       acceptVisitor(v,obj,(String)null);
    }

    // visit kinds: 2 begins the composite, 4 attributes, 1 a child element, 3 ends the composite
    public void acceptVisitor(MarshalVisitor v, ElementType eobj,String instanceName)
      throws java.io.IOException, ConstraintViolationException
    {
      // A null element yields no events.
      if (eobj == null) return;
      OrderStatusDetail obj = (OrderStatusDetail)eobj;
      v.visit((OrderStatusDetailImpl)obj,instanceName,2);
      v.visit((OrderStatusDetailAttributesImpl)obj.getOrderStatusDetailAttributes(),(String)null,4);
      // The OrderDate check sits inside this branch, so a missing reference is reported first even
      // when the date is null too. By the time either exception is thrown, the opening event and
      // the attributes have already gone to the visitor.
      if ((OrderReferenceImpl)obj.getOrderReference() != null)
            {
              ((OrderReferenceImpl)obj.getOrderReference()).getMarshalDocument().acceptVisitor(v,obj.getOrderReference(),null);

      if (obj.getOrderDate() != null)
          v.visit(obj.getOrderDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderDate", 
                        1);
      else
        throw new EventNotDefinedException("getOrderDate: Required value is null","getOrderDate");
            }
    else
      throw new EventNotDefinedException("getOrderReference: Required value is null","getOrderReference");

      v.visit((OrderStatusDetailImpl)obj,instanceName,3);
    }
  }
