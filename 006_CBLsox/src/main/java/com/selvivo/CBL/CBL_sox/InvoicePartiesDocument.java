/*
 * Writes an InvoiceParties element and its party children by driving MarshalVisitor objects.
 * toStream runs acceptVisitor twice: first with a NamespaceImportMarshaller that gathers
 * namespaces, then with a Marshaller that opens the document with those namespaces and writes the
 * element. acceptVisitor visits the element, its attributes, each present party through that
 * party's own marshal document, and finally the element again, always in the same order. Buyer and
 * Supplier must be set, while the other six roles are skipped when null.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

public class InvoicePartiesDocument
    extends MarshalDocument {
  /**
   * Only the no-argument toStream writes this element, and that method needs it non-null because
   * it reads getPIUrn from it. acceptVisitor works only on its argument.
   */
  private InvoiceParties obj;
  private String instanceName = null;

  public String getInstanceName() {
    return instanceName;
  }

  public void toStream(java.io.Writer osw) throws java.io.IOException,
      com.selvivo.xdk.maplibs.jbschema.jbmapping.
      ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // A non-null PIUrn on the element wins over its URN when the document is opened.
    if ( ( (InvoicePartiesImpl) obj).getPIUrn() != null) {
      v.beginDocument( ( (InvoicePartiesImpl) obj).getPIUrn(),
                      ns_visitor.getNamespaces());
    }
    else {
      v.beginDocument( ( (InvoicePartiesImpl) obj).getURN(),
                      ns_visitor.getNamespaces());
    }
    // Runs after beginDocument and reuses the same instance name as the namespace pass.
    acceptVisitor(v, obj, getInstanceName());
  }

  public void toStream(java.io.Writer osw, InvoiceParties obj) throws
      java.io.IOException,
      com.selvivo.xdk.maplibs.jbschema.jbmapping.
      ConstraintViolationException {
    // Writes the passed element rather than the bound field, and makes no beginDocument call
    // before the writing pass.
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, (String) null);
  }

  public void acceptVisitor(MarshalVisitor v, ElementType eobj,
                            String instanceName) throws
      java.io.IOException,
      com.selvivo.xdk.maplibs.jbschema.jbmapping.
      ConstraintViolationException {
    // A null element produces no visits and no error.
    if (eobj == null) {
      return;
    }
    InvoiceParties obj = (InvoiceParties) eobj;
    // The visit with 2 comes first and the visit with 3 comes last, enclosing the attribute and
    // child visits.
    v.visit( (InvoicePartiesImpl) obj, instanceName, 2);
    v.visit( (InvoicePartiesAttributesImpl) obj.getInvoicePartiesAttributes(),
            (String) null, 4);
    // Each child is cast to NameAddressImpl and written by the marshal document that child
    // returns. Its instance name is the shared URN, a caret and the role name, for example
    // "...$1.0^Buyer".
    if ( (NameAddressImpl) obj.getBuyer() != null) {
      ( (NameAddressImpl) obj.getBuyer()).getMarshalDocument().acceptVisitor(v,
          obj.getBuyer(),
          "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Buyer");
    }
    else {
      // Buyer is required. A null value stops writing with EventNotDefinedException naming
      // getBuyer, after the element and attribute visits have already run.
      throw new EventNotDefinedException("getBuyer: Required value is null",
                                         "getBuyer");
    }
    if ( (NameAddressImpl) obj.getSupplier() != null) {
      ( (NameAddressImpl) obj.getSupplier()).getMarshalDocument().
          acceptVisitor(v, obj.getSupplier(),
                        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Supplier");
    }
    else {
      // Supplier is required as well, and it is checked only after Buyer has been written.
      throw new EventNotDefinedException("getSupplier: Required value is null",
                                         "getSupplier");
    }
    // From here on every role is optional, and a null one is skipped without error.
    if ( (NameAddressImpl) obj.getCarrierInfo() != null) {
      ( (NameAddressImpl) obj.getCarrierInfo()).getMarshalDocument().
          acceptVisitor(v, obj.getCarrierInfo(),
                        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CarrierInfo");
    }
    if ( (NameAddressImpl) obj.getShipFrom() != null) {
      ( (NameAddressImpl) obj.getShipFrom()).getMarshalDocument().
          acceptVisitor(v, obj.getShipFrom(),
                        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ShipFrom");
    }
    if ( (NameAddressImpl) obj.getShipTo() != null) {
      ( (NameAddressImpl) obj.getShipTo()).getMarshalDocument().acceptVisitor(v,
          obj.getShipTo(),
          "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ShipTo");
    }
    if ( (NameAddressImpl) obj.getDeliveryParty() != null) {
      ( (NameAddressImpl) obj.getDeliveryParty()).getMarshalDocument().
          acceptVisitor(v, obj.getDeliveryParty(),
                        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DeliveryParty");
    }
    if ( (NameAddressImpl) obj.getInvoicee() != null) {
      ( (NameAddressImpl) obj.getInvoicee()).getMarshalDocument().acceptVisitor(v,
          obj.getInvoicee(),
          "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Invoicee");
    }
    if ( (NameAddressImpl) obj.getPayee() != null) {
      ( (NameAddressImpl) obj.getPayee()).getMarshalDocument().acceptVisitor(v,
          obj.getPayee(),
          "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Payee");
    }
    v.visit( (InvoicePartiesImpl) obj, instanceName, 3);
  }

  public InvoicePartiesDocument() {
    obj = null;
  }

  public InvoicePartiesDocument(InvoiceParties obj) {
    this.obj = obj;
  }

  public InvoicePartiesDocument(InvoiceParties obj, String nm) {
    this.obj = obj;
    instanceName = nm;
  }

}
