/*
 * Writes an OrderStatusCheckSummary element tree to a Writer in two passes over the same
 * acceptVisitor. The first toStream runs a NamespaceImportMarshaller over the tree to gather
 * namespaces, begins the document under those namespaces, then runs a Marshaller to write the
 * element. acceptVisitor emits the opening event, the attributes, the item error count, the
 * optional ErrorInfo child through that child's own marshal document, and the closing event. The
 * instance built with no element serves as the shared document that getMarshalDocument returns.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

  public class OrderStatusCheckSummaryDocument extends MarshalDocument
  {
    private OrderStatusCheckSummary obj;

    /**
     * Passed as the name of the outermost element; it stays null unless the two-argument
     * constructor set it.
     */
    private String instanceName = null;

    public String getInstanceName()
      {return instanceName;}
    public OrderStatusCheckSummaryDocument () {
      obj = null;
    }

    public OrderStatusCheckSummaryDocument(OrderStatusCheckSummary obj) { this.obj = obj; }

    public OrderStatusCheckSummaryDocument(OrderStatusCheckSummary obj,String nm) {
      this.obj = obj;
      this.instanceName = nm;
    }

    public void toStream(java.io.Writer w)
      throws java.io.IOException, ConstraintViolationException
    {
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor,obj,getInstanceName());
      MarshalVisitor v = new Marshaller(w);
      // When the element has a PI URN, it takes the place of the element URN at the head of the
      // document; the cast needs obj to be an OrderStatusCheckSummaryImpl.
      if(((OrderStatusCheckSummaryImpl)obj).getPIUrn()!=null){
        v.beginDocument(((OrderStatusCheckSummaryImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
      }else{
        v.beginDocument(((OrderStatusCheckSummaryImpl)obj).getURN(),ns_visitor.getNamespaces());
      }
      acceptVisitor(v,obj,getInstanceName());
    }


    public void toStream(java.io.Writer w,OrderStatusCheckSummary obj)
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
      // A null element produces no events at all.
      if (eobj == null) return;
      OrderStatusCheckSummary obj = (OrderStatusCheckSummary)eobj;
      v.visit((OrderStatusCheckSummaryImpl)obj,instanceName,2);
      v.visit((OrderStatusCheckSummaryAttributesImpl)obj.getOrderStatusCheckSummaryAttributes(),(String)null,4);
      // The count is an int, so it is always written, including 0 when it was never set.
      v.visit(obj.getOrderStatusCheckItemErrors(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderStatusCheckItemErrors", 
         1);
      // The ErrorInfo child is optional and is left out of the output when null.
      if ((ErrorInfoImpl)obj.getOrderStatusSummaryErrorInfo() != null)
            {
              ((ErrorInfoImpl)obj.getOrderStatusSummaryErrorInfo()).getMarshalDocument().acceptVisitor(v,obj.getOrderStatusSummaryErrorInfo(),
                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderStatusSummaryErrorInfo");}

      v.visit((OrderStatusCheckSummaryImpl)obj,instanceName,3);
    }
  }
