/*
 * Writes a Transport element through a visitor-based marshalling library. The one-argument
 * toStream walks the same element twice with acceptVisitor. The first walk collects namespaces,
 * which are then handed to beginDocument, and the second walk emits the element. acceptVisitor
 * fixes the output order: start, attributes, the children that are set, then end.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.Writer;

public class TransportDocument extends MarshalDocument {
  /**
   * Element written by toStream(Writer); it must be a non-null TransportImpl before that call,
   * which the no-argument constructor does not provide.
   */
  private Transport obj;
  private String instanceName = null;


  public String getInstanceName() {
    return instanceName;
  }
  /**
   * The header uses getPIUrn() when it is non-null, otherwise the element's own URN; the namespace
   * pass must run first so its collected namespaces are available here.
   */
  public void toStream(Writer osw) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    if (((TransportImpl) obj).getPIUrn()!=null)
       v.beginDocument(((TransportImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
    else
        v.beginDocument(((TransportImpl) obj).getURN(), ns_visitor.getNamespaces());
    acceptVisitor(v, obj, getInstanceName());

  }
  /**
   * Writes the passed element instead of the stored one, skips beginDocument, and gives the
   * writing pass a null instance name.
   */
  public void toStream(Writer osw, Transport obj) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);

  }
  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
  throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    // A null element produces no output.
    if (eobj==null) return;

  Transport obj = (Transport)eobj;
    // visit kinds: 2 = element start, 4 = attributes, 1 = child element, 3 = element end
    v.visit((TransportImpl)obj, instanceName, 2);
    // Visited without a null check; the TransportImpl constructors always create this attributes
    // object.
    v.visit((TransportAttributesImpl)obj.getTransportAttributes(), null, 4);
    // Each child is visited only when non-null, named by the document URN plus "^" and the element
    // name; the order of these checks is the child order in the output.
    if (obj.getMode()!=null)
       v.visit(obj.getMode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Mode", 1);
    if (obj.getTransportModeOther()!=null)
       v.visit(obj.getTransportModeOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TransportModeOther", 1);
    if (obj.getMean()!=null)
       v.visit(obj.getMean(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Mean", 1);
    if (obj.getTransportMeanOther()!=null)
       v.visit(obj.getTransportMeanOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TransportMeanOther", 1);
    if (obj.getCarrier()!=null)
       v.visit(obj.getCarrier(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Carrier", 1);
    if (obj.getCarrierOther()!=null)
       v.visit(obj.getCarrierOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CarrierOther", 1);
    if (obj.getCustShippingContractNum()!=null)
       v.visit(obj.getCustShippingContractNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CustShippingContractNum", 1);
    if (obj.getShippingInstruction()!=null)
       v.visit(obj.getShippingInstruction(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ShippingInstruction", 1);
    v.visit((TransportImpl)obj, instanceName, 3);

  }
  /**
   * Leaves obj null; TransportImpl.getMarshalDocument shares one such instance.
   */
  public TransportDocument()
  {
    obj = null;
  }
  public TransportDocument(Transport obj)
  {
    this.obj = obj;
  }

  public TransportDocument(Transport obj, String instanceName)
  {
    this.obj = obj;
    this.instanceName = instanceName;
  }

}
