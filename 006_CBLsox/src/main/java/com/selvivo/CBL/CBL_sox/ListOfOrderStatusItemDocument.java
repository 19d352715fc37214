/*
 * Writes a ListOfOrderStatusItem element and its OrderStatusItem children. toStream makes one pass
 * with a NamespaceImportMarshaller to collect namespaces, begins the output document with them,
 * and then makes a second pass with a Marshaller on the Writer. Each pass runs acceptVisitor,
 * which opens the element, visits its attributes, delegates each child to the child's marshal
 * document, and closes the element.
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

/**
 *    provides a list of order status.
 */
public  class  ListOfOrderStatusItemDocument  extends  MarshalDocument {
  /**
   * toStream(Writer) needs this to be a non-null ListOfOrderStatusItemImpl, since it reads
   * getPIUrn through a cast.
   */
  private  ListOfOrderStatusItem  obj;
  
  private  String instanceName = null;
  
  
  public  String getInstanceName() {
    
    return instanceName;
  }
  
  public  void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor =  new NamespaceImportMarshaller(); 
    this.acceptVisitor(ns_visitor,obj,getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // A URN from setPIUrn is preferred; when it is null, the element's getURN value begins the
    // document.
    if (((ListOfOrderStatusItemImpl)obj).getPIUrn() != null)  
      v.beginDocument(((ListOfOrderStatusItemImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    else
      v.beginDocument(((ListOfOrderStatusItemImpl)obj).getURN(),ns_visitor.getNamespaces());
    this.acceptVisitor(v,obj,getInstanceName());
  }
  
  /**
   * Marshals the element given here rather than the held one.
   */
  public  void toStream(Writer osw, ListOfOrderStatusItem obj )
      throws IOException, ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller(); 
    this.acceptVisitor(ns_visitor,obj,getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    this.acceptVisitor(v,obj,null);
  }
  
  public  void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
      throws IOException,
      ConstraintViolationException {
    // Returns without visiting anything when given no element.
    if(eobj  ==  null)
      return;
    ListOfOrderStatusItem  obj = (ListOfOrderStatusItem)eobj;
    { // obj
      // The visit with code 2 comes before the attributes and children, and the visit with code 3
      // after them.
      v.visit((ListOfOrderStatusItemImpl)obj,instanceName,2);
      
      //obj.attr
      v.visit((ListOfOrderStatusItemAttributesImpl)obj.getListOfOrderStatusItemAttributes(),null,4);
      
      // The children array is required, but null slots are passed over; for example, {null, x}
      // visits only x.
      OrderStatusItem _tmp[] = obj.getOrderStatusItem();
      if(_tmp  !=  null) {
        for (int i0 = 0 ; i0 < _tmp.length ; i0++) {
          if(_tmp[i0] != null) {
            ((OrderStatusItemImpl)obj.getOrderStatusItem()[i0]).getMarshalDocument().acceptVisitor(v,_tmp[i0],null);
          }
        }
      } else {
        throw new EventNotDefinedException("getOrderStatusItem: Required value is null","getOrderStatusItem");
      }
      v.visit((ListOfOrderStatusItemImpl)obj,instanceName,3);
      
    } //  end obj 
  }
  public  ListOfOrderStatusItemDocument() {
    this.obj = null;
    
  }
  public  ListOfOrderStatusItemDocument(ListOfOrderStatusItem obj) {
    this.obj = obj;
  }
  public  ListOfOrderStatusItemDocument(ListOfOrderStatusItem obj,String nm) {
    this.obj = obj;
    this.instanceName = nm;
  }
}
