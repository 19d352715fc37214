/*
 * Writes an InvoiceHeader either as a complete document or nested inside a larger one. toStream
 * walks the header twice. The first walk uses a NamespaceImportMarshaller to gather namespace
 * declarations. The second uses a Marshaller on the caller's Writer, after the document has been
 * begun with those declarations. acceptVisitor visits the element start and attributes, then each
 * field in a fixed order, then the element end. InvoiceDocument reaches this class through
 * InvoiceHeaderImpl.getMarshalDocument, which is how headers get written inside an invoice.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/**
**  Program file for InvoiceHeaderDocument
**/
public class InvoiceHeaderDocument extends MarshalDocument {
  /**
   * Header written by the one-argument toStream. It is null after the no-argument constructor,
   * which is the form InvoiceHeaderImpl shares for nested writing.
   */
  private InvoiceHeader obj = null;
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
    // The namespace walk must finish first, because beginDocument takes the collected
    // declarations.
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor,this.obj,this.getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // For example, a header built by InvoiceHeaderImpl's no-argument constructor with no setPIUrn
    // call has a null PI URN, so the document begins with the URN that constructor set.
    if (((InvoiceHeaderImpl) this.obj).getPIUrn() != null) {
      v.beginDocument(((InvoiceHeaderImpl) this.obj).getPIUrn(),ns_visitor.getNamespaces());
    } else {
      v.beginDocument(((InvoiceHeaderImpl) this.obj).getURN(),ns_visitor.getNamespaces());
    }
    acceptVisitor(v,this.obj,this.getInstanceName());
  }

  /**
   * Writes the given header rather than the stored one, with a null element name and no
   * beginDocument call.
   */
  public void toStream(java.io.Writer osw, InvoiceHeader obj) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor,obj,this.getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

  public void acceptVisitor(MarshalVisitor v, ElementType eobj,java.lang.String instanceName) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    // A null header writes nothing and raises no error.
    if (eobj == null)
      return;
    InvoiceHeader obj = (InvoiceHeader) eobj;
    v.visit(((InvoiceHeaderImpl) obj),instanceName,2);
    v.visit(((InvoiceHeaderAttributesImpl) obj.getInvoiceHeaderAttributes()),null,4);
    // The invoice date is required. If it is null, this throws after the element start and
    // attributes have been visited, so the output may be partial.
    if (obj.getInvoiceDate() != null) {
      // Each leaf is named by the schema URN and its local element name joined with ^, and is
      // visited with code 1.
      v.visit(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate) obj.getInvoiceDate()),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^InvoiceDate",1);
    } else {
      throw new EventNotDefinedException("getInvoiceDate: Required value is null","getInvoiceDate");
    }
    // Optional fields are skipped entirely when null; an empty string is not null and is still
    // written.
    if (obj.getDeliveryDate() != null) {
      v.visit(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate) obj.getDeliveryDate()),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DeliveryDate",1);
    }
    if (obj.getTaxPointDate() != null) {
      v.visit(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate) obj.getTaxPointDate()),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TaxPointDate",1);
    }
    if (obj.getContractNumber() != null) {
      v.visit(obj.getContractNumber(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ContractNumber",1);
    }
    if (obj.getPriceListNumber() != null) {
      v.visit(obj.getPriceListNumber(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceListNumber",1);
    }
    if (obj.getPriceListVersionNumber() != null) {
      v.visit(obj.getPriceListVersionNumber(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceListVersionNumber",1);
    }
    if (obj.getBuyersCatalogNumber() != null) {
      v.visit(obj.getBuyersCatalogNumber(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^BuyersCatalogNumber",1);
    }
    if (obj.getSupplierOrderNumber() != null) {
      v.visit(obj.getSupplierOrderNumber(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierOrderNumber",1);
    }
    if (obj.getBuyerOrderNumber() != null) {
      v.visit(obj.getBuyerOrderNumber(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^BuyerOrderNumber",1);
    }
    // The currency is the second required field and is checked last, after every optional field
    // has been written.
    if (obj.getInvoiceCurrency() != null) {
      v.visit(obj.getInvoiceCurrency(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^InvoiceCurrency",1);
    } else {
      throw new EventNotDefinedException("getInvoiceCurrency: Required value is null","getInvoiceCurrency");
    }
    // Code 3 closes the element opened with code 2 above, under the same instance name.
    v.visit(((InvoiceHeaderImpl) obj),instanceName,3);
  }

  public InvoiceHeaderDocument() {
  }

  public InvoiceHeaderDocument(InvoiceHeader obj) {
    this.obj = obj;
  }

  public InvoiceHeaderDocument(InvoiceHeader obj, java.lang.String nm) {
    this.obj = obj;
    this.instanceName = nm;
  }
}
