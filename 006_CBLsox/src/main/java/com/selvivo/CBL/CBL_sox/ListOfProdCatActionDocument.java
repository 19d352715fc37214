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
 * Class that marshals to stream the top level object
 */
public class ListOfProdCatActionDocument extends MarshalDocument {


/**
 * Get the element tag name for top level element
 */
private String instanceName = null;
public String getInstanceName() { return instanceName; }

/**
 * Marshal the top level object
 */
public void toStream(Writer osw) throws IOException, ConstraintViolationException {
  // The namespace pass runs first. It walks the whole tree so that beginDocument can declare every
  // namespace before any element is written.
  NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
  acceptVisitor(ns_visitor,obj,getInstanceName());
  MarshalVisitor v = new Marshaller(osw);
  // A set PI URN takes precedence over the element's own URN. The obj field must be a
  // ListOfProdCatActionImpl, and a null obj fails here with NullPointerException.
  if (((ListOfProdCatActionImpl)obj).getPIUrn()!=null) {
    v.beginDocument(((ListOfProdCatActionImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
  }else {
    v.beginDocument(((ListOfProdCatActionImpl)obj).getURN(),ns_visitor.getNamespaces());
  }
  acceptVisitor(v,obj,getInstanceName());
 }

/**
 * Marshal an object
 */
public void toStream(Writer osw,ListOfProdCatAction obj) throws IOException, ConstraintViolationException {
  // Writes no document header, because beginDocument is not called, and the element is visited
  // with no tag name.
  NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
  acceptVisitor(ns_visitor,obj,getInstanceName());
  MarshalVisitor v = new Marshaller(osw);
  acceptVisitor(v,obj,null);
}

/**
 * Accept a visit request and forward to a visitor
 */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName )
     throws IOException , ConstraintViolationException {
     // Generate value for no node from ancestor
     if (eobj == null) { return; }
     // Down cast to type of this object
     ListOfProdCatAction obj = (ListOfProdCatAction)eobj;
     // Visit this object (begin)
     v.visit((ListOfProdCatActionImpl)obj,instanceName,2);
     // Visit the attributes
     v.visit((ListOfProdCatActionAttributesImpl)obj.getListOfProdCatActionAttributes(),null,4);
        // Process nodes for prodCatAction
        ProdCatAction[] items = obj.getProdCatAction();
        // A null child array raises EventNotDefinedException. An empty array is allowed and yields
        // only the begin and end visits.
        if (items != null) {
          for (int i = 0; i < items.length;i++) {
            // Null entries are skipped. Each item must be a ProdCatActionImpl, and its shared
            // marshal document writes it into the same visitor.
            if (items[i] != null) {
             ((ProdCatActionImpl)obj.getProdCatAction()[i]).getMarshalDocument().acceptVisitor(v,items[i],null);
             }
          }
        }
        else 
        // Generate fault no node from the parent
        throw new EventNotDefinedException("getProdCatAction: Required value is null", "getProdCatAction");
       
     // Visit this object (end)
     v.visit((ListOfProdCatActionImpl)obj,instanceName,3);
    }




  private ListOfProdCatAction obj;

  /**
   * Leaves obj null, so such an instance can only serve acceptVisitor, which takes the element as
   * an argument.
   */
  public ListOfProdCatActionDocument() {
    obj = null;
  }

  public ListOfProdCatActionDocument(ListOfProdCatAction a) {
    obj = a;
  }

  public ListOfProdCatActionDocument(ListOfProdCatAction a,String nm) {
    obj = a;
    instanceName = nm;
  }

}
