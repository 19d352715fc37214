/*
 * Marshals a ListOfQuantity and its Quantity children with MarshalVisitor passes. toStream walks
 * the tree twice: a NamespaceImportMarshaller pass collects namespaces, then a Marshaller on the
 * Writer opens the document with them and writes the content. The element comes from the
 * constructor, or is passed directly to acceptVisitor, which is how the single shared instance
 * held by ListOfQuantityImpl is used.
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

public class ListOfQuantityDocument extends MarshalDocument {


  private ListOfQuantity obj = null;
  private String instanceName = null;

  public String getInstanceName() { return(instanceName); }

  /**
   * obj must be a non-null ListOfQuantityImpl. Any other type fails the cast before getPIUrn, and
   * null raises NullPointerException there. The namespace pass must run first, since beginDocument
   * needs its namespaces.
   */
  public void toStream(Writer osw)
         throws IOException, ConstraintViolationException {

      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, obj, getInstanceName());

      MarshalVisitor v = new Marshaller(osw);

      // A URN set through setPIUrn wins; otherwise the element's own URN opens the document.
      if (((ListOfQuantityImpl) obj).getPIUrn() != null) {
          v.beginDocument(((ListOfQuantityImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
      } else {
          v.beginDocument(((ListOfQuantityImpl) obj).getURN(), ns_visitor.getNamespaces());
      }

      acceptVisitor(v, obj, getInstanceName()) ;
  }

  /**
   * Calls no beginDocument, and the writing pass uses a null instance name while the namespace
   * pass uses the stored one.
   */
  public void toStream(Writer osw, ListOfQuantity obj)
         throws IOException, ConstraintViolationException {

      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, obj, getInstanceName());

      MarshalVisitor v = new Marshaller(osw);

      acceptVisitor(v, obj, null);
  }



  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
                             throws IOException, ConstraintViolationException {

    // A null element produces no output and no exception.
    if (eobj == null) {
     return;
    }

    ListOfQuantity obj = (ListOfQuantity) eobj;


    // Code 2 opens and code 3 closes the element, with the attributes visited under code 4 in
    // between, ahead of the children.
    v.visit( (ListOfQuantityImpl) obj, instanceName, 2);

      v.visit((ListOfQuantityAttributesImpl) obj.getListOfQuantityAttributes(), null, 4);

      // Each non-null child is visited through its own MarshalDocument with the same visitor, in
      // order. For [q1, null, q2], only q1 and q2 are written before code 3. A null array throws
      // EventNotDefinedException after code 2 and the attributes were already emitted.
      Quantity[] _tmp = obj.getQuantity();
      if (_tmp != null) {
        for (int i = 0; i < _tmp.length; i++) {
          if (_tmp[i] != null) {
           ((QuantityImpl) obj.getQuantity()[i]).getMarshalDocument().acceptVisitor(v, _tmp[i], null);
          }
        }
        v.visit( (ListOfQuantityImpl) obj, instanceName, 3);
      } else throw new EventNotDefinedException("getQuantity: Required value is null", "getQuantity");
  }


 public ListOfQuantityDocument() {
   this.obj = null;
 }

 public ListOfQuantityDocument(ListOfQuantity obj) {
   this.obj = obj;
 }

 public ListOfQuantityDocument(ListOfQuantity obj, String nm) {
   this.obj = obj;
   this.instanceName = nm;
 }

}
