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
public class ListOfProdCatDocDocument extends MarshalDocument {


/**
 * Get the element tag name for top level element
 */
private String instanceName = null;
public String getInstanceName() { return instanceName; }

/**
 * Marshal the top level object
 */
public void toStream(Writer osw) throws IOException, ConstraintViolationException {
  // The namespace pass runs before the real write, so beginDocument can declare all collected
  // namespaces ahead of the first element.
  NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
  acceptVisitor(ns_visitor,obj,getInstanceName());
  MarshalVisitor v = new Marshaller(osw);
  // A PI URN, when set, wins over the element URN. A null obj field ends here with
  // NullPointerException, and another element class fails the cast.
  if (((ListOfProdCatDocImpl)obj).getPIUrn()!=null) {
    v.beginDocument(((ListOfProdCatDocImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
  }else {
    v.beginDocument(((ListOfProdCatDocImpl)obj).getURN(),ns_visitor.getNamespaces());
  }
  acceptVisitor(v,obj,getInstanceName());
 }

/**
 * Marshal an object
 */
public void toStream(Writer osw,ListOfProdCatDoc obj) throws IOException, ConstraintViolationException {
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
     ListOfProdCatDoc obj = (ListOfProdCatDoc)eobj;
     // Visit this object (begin)
     v.visit((ListOfProdCatDocImpl)obj,instanceName,2);
     // Visit the attributes
     v.visit((ListOfProdCatDocAttributesImpl)obj.getListOfProdCatDocAttributes(),null,4);
        // Process nodes for prodCatDoc
        ProdCatDoc[] items = obj.getProdCatDoc();
        // A null child array is a fault. An empty array is allowed and writes just the begin and
        // end visits.
        if (items != null) {
          for (int i = 0; i < items.length;i++) {
            // Null entries are skipped. Each item must be a ProdCatDocImpl, and its shared marshal
            // document continues writing into the same visitor.
            if (items[i] != null) {
             ((ProdCatDocImpl)obj.getProdCatDoc()[i]).getMarshalDocument().acceptVisitor(v,items[i],null);
             }
          }
        }
        else 
        // Generate fault no node from the parent
        throw new EventNotDefinedException("getProdCatDoc: Required value is null", "getProdCatDoc");
       
     // Visit this object (end)
     v.visit((ListOfProdCatDocImpl)obj,instanceName,3);
    }




  private ListOfProdCatDoc obj;

  /**
   * Leaves obj null, so only acceptVisitor, which takes its element as an argument, is usable.
   */
  public ListOfProdCatDocDocument() {
    obj = null;
  }

  public ListOfProdCatDocDocument(ListOfProdCatDoc a) {
    obj = a;
  }

  public ListOfProdCatDocDocument(ListOfProdCatDoc a,String nm) {
    obj = a;
    instanceName = nm;
  }

}
