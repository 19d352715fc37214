/*
 * Writes a ListOfDescription element tree to a Writer by running visitors over it.
 * toStream(Writer) makes two passes: a NamespaceImportMarshaller pass gathers namespace
 * declarations, then a Marshaller opens the document with either the PI URN or the element URN
 * plus those namespaces, and walks the tree again. acceptVisitor emits, in order, begin-element,
 * attributes, the non-null Description children and end-element. The held element and instance
 * name come only from the constructors.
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

public class ListOfDescriptionDocument extends MarshalDocument {
  private ListOfDescription obj;
  private String instanceName = null;

  public String getInstanceName() {
    return this.instanceName;
  }

  /**
   * The held element must be a ListOfDescriptionImpl, because it is cast to read its URNs. A null
   * element passes the first pass, which returns at once, but throws NullPointerException when its
   * URN is read.
   */
  public void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
    // first pass collects namespace declarations for the document header
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // A set PI URN takes precedence over the element URN in the document header; the namespaces
    // from the first pass go with it in both cases.
    if (((ListOfDescriptionImpl)obj).getPIUrn() != null) {
      v.beginDocument(((ListOfDescriptionImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
    } else {
      v.beginDocument(((ListOfDescriptionImpl)obj).getURN(), ns_visitor.getNamespaces());
    }
    acceptVisitor(v, this.obj, getInstanceName());
  }

  /**
   * Runs the namespace pass on the given element, then marshals it with a null instance name and
   * without calling beginDocument, unlike toStream(Writer).
   */
  public void toStream(Writer osw, ListOfDescription obj)
      throws IOException, ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
   * Returns without any event for a null element. The casts to ListOfDescriptionImpl and
   * DescriptionImpl throw ClassCastException for other implementations.
   */
  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
      throws IOException, ConstraintViolationException {
    if (eobj == null)
      return;
    ListOfDescription obj = (ListOfDescription)eobj;

    ListOfDescriptionImpl elemImpl = (ListOfDescriptionImpl)obj;
    // event codes: 2 = begin element, 4 = attributes, 3 = end element
    v.visit(elemImpl, instanceName, 2);
    v.visit((ListOfDescriptionAttributesImpl)obj.getListOfDescriptionAttributes(),
            null, 4);
    int i;
    DescriptionImpl arrayImpl;
    Description[] array_ = obj.getDescription();
    // Null entries inside the array are skipped, but a null array is an error. An empty array
    // yields only the begin, attributes and end events.
    if (array_ != null) {
      for (i = 0; i < array_.length; ++i) {
        if (array_[i] != null) {
          arrayImpl = (DescriptionImpl)obj.getDescription()[i];
          // The child is visited through the marshal document its own Impl returns, so the same
          // visitor descends into nested elements.
          arrayImpl.getMarshalDocument().acceptVisitor(v, array_[i], null);
        }
      }
    } else {
      throw new EventNotDefinedException("getDescription: Required value is null", "getDescription");
    }
// Reached only if no child visit threw, so a failure leaves the element unclosed in the output.
v.visit((ListOfDescriptionImpl)obj, instanceName, 3);
  }

  public ListOfDescriptionDocument() {
    obj = null;
  }

  public ListOfDescriptionDocument(ListOfDescription obj) {
    this.obj = obj;
  }

  public ListOfDescriptionDocument(ListOfDescription obj, String nm) {
    this.obj = obj;
    this.instanceName = nm;
  }
}
