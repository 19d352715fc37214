/*
 * Serializes a ListOfDimension tree to a Writer with visitors. toStream(Writer) first runs a
 * NamespaceImportMarshaller to collect namespaces. It then starts a Marshaller document under the
 * PI URN, or under the element URN when that is absent, and visits the tree a second time.
 * acceptVisitor sends begin-element, attributes, then each non-null Dimension child through the
 * child's marshal document, and finally end-element.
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

public class ListOfDimensionDocument extends MarshalDocument {
  private ListOfDimension obj;
  private String instanceName = null;

  public String getInstanceName() {
    return this.instanceName;
  }

  /**
   * Requires the held element to be a ListOfDimensionImpl, because it is cast to read its URNs.
   * With a null element the first pass returns at once and reading the URN throws
   * NullPointerException.
   */
  public void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
    // first pass collects namespace declarations for the document header
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // The PI URN wins over the element URN when set. Either way, the namespaces from the first
    // pass are passed along.
    if (((ListOfDimensionImpl)obj).getPIUrn() != null) {
      v.beginDocument(((ListOfDimensionImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
    } else {
      v.beginDocument(((ListOfDimensionImpl)obj).getURN(), ns_visitor.getNamespaces());
    }
    acceptVisitor(v, this.obj, getInstanceName());
  }

  /**
   * Uses the given element rather than the held one, passes a null instance name, and does not
   * call beginDocument.
   */
  public void toStream(Writer osw, ListOfDimension obj)
      throws IOException, ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
   * A null element produces no events. Non-Impl implementations fail the casts with
   * ClassCastException.
   */
  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
      throws IOException, ConstraintViolationException {
    if (eobj == null)
      return;
    ListOfDimension obj = (ListOfDimension)eobj;

    ListOfDimensionImpl elemImpl = (ListOfDimensionImpl)obj;
    // event codes: 2 = begin element, 4 = attributes, 3 = end element
    v.visit(elemImpl, instanceName, 2);
    v.visit((ListOfDimensionAttributesImpl)obj.getListOfDimensionAttributes(),
            null, 4);
    int i;
    DimensionImpl arrayImpl;
    Dimension[] array_ = obj.getDimension();
    // A null array throws, while null entries are skipped. An empty array gives just begin,
    // attributes and end.
    if (array_ != null) {
      for (i = 0; i < array_.length; ++i) {
        if (array_[i] != null) {
          arrayImpl = (DimensionImpl)obj.getDimension()[i];
          // Delegating through the child's own marshal document keeps the same visitor running
          // through nested elements.
          arrayImpl.getMarshalDocument().acceptVisitor(v, array_[i], null);
        }
      }
    } else {
      throw new EventNotDefinedException("getDimension: Required value is null", "getDimension");
    }
// Only reached when every child visit returned normally.
v.visit((ListOfDimensionImpl)obj, instanceName, 3);
  }

  public ListOfDimensionDocument() {
    obj = null;
  }

  public ListOfDimensionDocument(ListOfDimension obj) {
    this.obj = obj;
  }

  public ListOfDimensionDocument(ListOfDimension obj, String nm) {
    this.obj = obj;
    this.instanceName = nm;
  }
}
