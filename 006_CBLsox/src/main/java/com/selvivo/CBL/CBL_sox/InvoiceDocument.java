/*
 * Writes an Invoice tree as one complete document by walking it twice with visitors. The first
 * walk uses a NamespaceImportMarshaller only to gather namespace declarations. The second walk
 * uses a Marshaller on the caller's Writer, which has first been told to begin the document with
 * those declarations. acceptVisitor visits the element start and attributes, passes each required
 * child to that child's own marshal document, then visits the element end, so both walks meet the
 * elements in the same order.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/**
**  Program file for InvoiceDocument
**/
public class InvoiceDocument extends MarshalDocument {
  /**
   * Invoice written by the one-argument toStream; it stays null after the no-argument constructor.
   */
  private Invoice obj = null;
  private java.lang.String instanceName = null;

  public java.lang.String getInstanceName() {
    return instanceName;
  }

  /**
   * <p>This method is used to stream an element as a complete document to a Writer object.
   *
   * @param osw The writer object to use for I/O.
   * @exception ConstraintViolationException
   *      A violation of an object's integrity at the usage level.
   *      May be thrown during the marshalling process.
   * @exception IOException
   *      Signals that an I/O exception has occured during generation.
   */
  public void toStream(java.io.Writer osw) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    // The namespace walk must finish before beginDocument, because the document start takes the
    // collected declarations.
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor,this.obj,this.getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // A processing-instruction URN set on the object takes precedence; otherwise the element's own
    // URN starts the document.
    if (((InvoiceImpl) this.obj).getPIUrn() != null) {
      v.beginDocument(((InvoiceImpl) this.obj).getPIUrn(),ns_visitor.getNamespaces());
    } else {
      v.beginDocument(((InvoiceImpl) this.obj).getURN(),ns_visitor.getNamespaces());
    }
    acceptVisitor(v,this.obj,this.getInstanceName());
  }

  /**
   * Walks the given object rather than the stored one and writes it with a null element name and
   * no beginDocument call.
   */
  public void toStream(java.io.Writer osw, Invoice obj) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor,obj,this.getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

  public void acceptVisitor(MarshalVisitor v, ElementType eobj,java.lang.String instanceName) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    // A null element writes nothing and raises no error.
    if (eobj == null)
      return;
    Invoice obj = (Invoice) eobj;
    // Codes 2 and 3 bracket the element, and the attributes object is visited with code 4 in
    // between; children follow in a fixed order: header, parties, detail list, summary.
    v.visit(((InvoiceImpl) obj),instanceName,2);
    v.visit(((InvoiceAttributesImpl) obj.getInvoiceAttributes()),null,4);
    if (((InvoiceHeaderImpl) obj.getInvoiceHeader()) != null) {
      ((InvoiceHeaderImpl) obj.getInvoiceHeader()).getMarshalDocument().acceptVisitor(v,obj.getInvoiceHeader(),null);
    } else {
      // By the time a required child is found null, the element start and any earlier children
      // have already reached the visitor, so the writer may hold partial output.
      throw new EventNotDefinedException("getInvoiceHeader: Required value is null","getInvoiceHeader");
    }
    if (((InvoicePartiesImpl) obj.getInvoiceParties()) != null) {
      ((InvoicePartiesImpl) obj.getInvoiceParties()).getMarshalDocument().acceptVisitor(v,obj.getInvoiceParties(),null);
    } else {
      throw new EventNotDefinedException("getInvoiceParties: Required value is null","getInvoiceParties");
    }
    if (((ListOfInvoiceDetailImpl) obj.getListOfInvoiceDetail()) != null) {
      ((ListOfInvoiceDetailImpl) obj.getListOfInvoiceDetail()).getMarshalDocument().acceptVisitor(v,obj.getListOfInvoiceDetail(),null);
    } else {
      throw new EventNotDefinedException("getListOfInvoiceDetail: Required value is null","getListOfInvoiceDetail");
    }
    if (((InvoiceSummaryImpl) obj.getInvoiceSummary()) != null) {
      ((InvoiceSummaryImpl) obj.getInvoiceSummary()).getMarshalDocument().acceptVisitor(v,obj.getInvoiceSummary(),null);
    } else {
      throw new EventNotDefinedException("getInvoiceSummary: Required value is null","getInvoiceSummary");
    }
    v.visit(((InvoiceImpl) obj),instanceName,3);
  }

  public InvoiceDocument() {
  }

  public InvoiceDocument(Invoice obj) {
    this.obj = obj;
  }

  public InvoiceDocument(Invoice obj, java.lang.String nm) {
    this.obj = obj;
    this.instanceName = nm;
  }
}
