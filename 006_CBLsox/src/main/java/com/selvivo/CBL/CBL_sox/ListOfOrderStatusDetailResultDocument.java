/*
 * Marshals a ListOfOrderStatusDetailResult element tree to a Writer in two passes. toStream first
 * walks the tree with a NamespaceImportMarshaller to gather namespaces, then opens a Marshaller,
 * begins the document with them and walks again. acceptVisitor does each walk: it visits the
 * element, its attributes, each OrderStatusDetailResult child through that child's own marshal
 * document, then the element again.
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

public  class  ListOfOrderStatusDetailResultDocument  extends  MarshalDocument {
  /**
   * Written by toStream(Writer), where it must be a non-null ListOfOrderStatusDetailResultImpl,
   * because getPIUrn is called on it through a cast.
   */
  private  ListOfOrderStatusDetailResult  obj;
  
  private  String instanceName = null;
  
  
  public  String getInstanceName() {
    
    return instanceName;
  }
  
  public  void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor =  new NamespaceImportMarshaller(); 
    this.acceptVisitor(ns_visitor,obj,getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // The URN from setPIUrn takes precedence when it is set; otherwise getURN heads the document.
    if (((ListOfOrderStatusDetailResultImpl)obj).getPIUrn() != null)  
      v.beginDocument(((ListOfOrderStatusDetailResultImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    else
      v.beginDocument(((ListOfOrderStatusDetailResultImpl)obj).getURN(),ns_visitor.getNamespaces());
    this.acceptVisitor(v,obj,getInstanceName());
  }
  
  /**
   * Writes the given element instead of the held one.
   */
  public  void toStream(Writer osw, ListOfOrderStatusDetailResult obj )
      throws IOException, ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller(); 
    this.acceptVisitor(ns_visitor,obj,getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    this.acceptVisitor(v,obj,null);
  }
  
  public  void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
      throws IOException,
      ConstraintViolationException {
    // A null element produces no visits and no error.
    if(eobj  ==  null)
      return;
    ListOfOrderStatusDetailResult  obj = (ListOfOrderStatusDetailResult)eobj;
    { // obj
      // Code 2 opens the element here, and code 3 after the children closes it, so the children's
      // output falls between them.
      v.visit((ListOfOrderStatusDetailResultImpl)obj,instanceName,2);
      
      //obj.attr
      v.visit((ListOfOrderStatusDetailResultAttributesImpl)obj.getListOfOrderStatusDetailResultAttributes(),null,4);
      
      // A null array is an error, but null entries inside it are skipped; for example, entries {a,
      // null, b} visit a and b only.
      OrderStatusDetailResult _tmp[] = obj.getOrderStatusDetailResult();
      if(_tmp  !=  null) {
        for (int i0 = 0 ; i0 < _tmp.length ; i0++) {
          if(_tmp[i0] != null) {
            ((OrderStatusDetailResultImpl)obj.getOrderStatusDetailResult()[i0]).getMarshalDocument().acceptVisitor(v,_tmp[i0],null);
          }
        }
      } else {
        throw new EventNotDefinedException("getOrderStatusDetailResult: Required value is null","getOrderStatusDetailResult");
      }
      v.visit((ListOfOrderStatusDetailResultImpl)obj,instanceName,3);
      
    } //  end obj 
  }
  public  ListOfOrderStatusDetailResultDocument() {
    this.obj = null;
    
  }
  public  ListOfOrderStatusDetailResultDocument(ListOfOrderStatusDetailResult obj) {
    this.obj = obj;
  }
  public  ListOfOrderStatusDetailResultDocument(ListOfOrderStatusDetailResult obj,String nm) {
    this.obj = obj;
    this.instanceName = nm;
  }
}
