/*
 * Writes a BaseItemDetail element through the marshalling visitors. toStream(Writer) walks the
 * same tree twice: first a NamespaceImportMarshaller pass gathers namespaces, then a Marshaller
 * opens the document with them and walks the tree again to write it. acceptVisitor fixes the
 * output order: the element is visited with code 2, then its attributes, the simple fields and
 * each nested part through that part's own marshal document, and finally the element again with
 * code 3. BaseItemDetailImpl.getMarshalDocument hands out one shared instance with no bound
 * object, which works because acceptVisitor takes the object as an argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public class BaseItemDetailDocument extends com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument  {

  // ----- public constructors
  public BaseItemDetailDocument() {
    // Leaves obj null; BaseItemDetailImpl.getMarshalDocument builds its shared instance this way
    // and passes the object to acceptVisitor each time.
    obj = null;
  }

  public BaseItemDetailDocument(BaseItemDetail obj) {
    this.obj = obj;
  }

  public BaseItemDetailDocument(BaseItemDetail obj, String nm) {
    this.obj = obj;
    // nm becomes the instance name that toStream(Writer) passes to the element's opening and
    // closing visits.
    this.instanceName = nm;
  }

  // ----- public member functions
  public String  getInstanceName() {
    return this.instanceName;
  }

  public void toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException {
    // The first pass writes nothing; it only collects the namespaces that beginDocument needs, so
    // it has to run before the Marshaller opens the document.
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller ns_visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    // A PI urn set on the object with setPIUrn takes precedence over its URN when the document is
    // opened.
    if (((BaseItemDetailImpl)obj).getPIUrn() != null)
    {
        v.beginDocument(((BaseItemDetailImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    }
    else
    {
        v.beginDocument(((BaseItemDetailImpl)obj).getURN(),ns_visitor.getNamespaces());
    }
    acceptVisitor(v, obj, getInstanceName());
  }

  /**
   * Writes the given object rather than the bound one, without a beginDocument call and with a
   * null instance name on the writing pass.
   */
  public void toStream(java.io.Writer osw, BaseItemDetail obj) throws java.io.IOException, ConstraintViolationException {
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller ns_visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

   public void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj, String instanceName) throws
                                                                         java.io.IOException,
                                                                  com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
      // A null element writes nothing and raises nothing.
      if (eobj == null) return;
      BaseItemDetail obj = (BaseItemDetail) eobj;

    // Opening visit that carries instanceName; the closing visit with code 3 at the end must match
    // it.
    v.visit((BaseItemDetailImpl)obj, instanceName, 2);
    v.visit((BaseItemDetailAttributesImpl)obj.getBaseItemDetailAttributes(), null, 4);
    // lineItemNum is a primitive int, so it is written every time, as 0 if it was never set.
    v.visit(obj.getLineItemNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^LineItemNum", 1);
    // Written only after setSubLineItemNum has run, even if it was called with 0.
    if (obj.SubLineItemNumIsDefined())
    v.visit(obj.getSubLineItemNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SubLineItemNum", 1);
    // SupplierPartNum is required: when it is null, EventNotDefinedException ends the walk after
    // the opening visit and the earlier fields have already reached the visitor.
    if (((PartNumImpl)obj.getSupplierPartNum()) != null) {

        ((PartNumImpl)obj.getSupplierPartNum()).getMarshalDocument().acceptVisitor(v, obj.getSupplierPartNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierPartNum");
    }
    else {
      throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getSupplierPartNum: Required value is null", "getSupplierPartNum");
    }

    // Buyer and manufacturer part numbers are optional and skipped when null; each is written by
    // its own marshal document under the qualified name given here.
    if (((PartNumImpl)obj.getBuyerPartNum()) != null) {
        ((PartNumImpl)obj.getBuyerPartNum()).getMarshalDocument().acceptVisitor(v, obj.getBuyerPartNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^BuyerPartNum");
    }

    if (((PartNumImpl)obj.getManufacturerPartNum()) != null) {
        ((PartNumImpl)obj.getManufacturerPartNum()).getMarshalDocument().acceptVisitor(v, obj.getManufacturerPartNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ManufacturerPartNum");
    }

    if (obj.getCommodityCode() != null)
    v.visit(obj.getCommodityCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CommodityCode", 1);
    if (obj.getItemDescription() != null)
    v.visit(obj.getItemDescription(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ItemDescription", 1);
    // Quantity and Transport get a null instance name, while MaxBackOrderQuantity reuses the
    // Quantity type under its own qualified name.
    if (((QuantityImpl)obj.getQuantity()) != null) {

        ((QuantityImpl)obj.getQuantity()).getMarshalDocument().acceptVisitor(v, obj.getQuantity(), null);
    }

    if (((QuantityImpl)obj.getMaxBackOrderQuantity()) != null) {
        ((QuantityImpl)obj.getMaxBackOrderQuantity()).getMarshalDocument().acceptVisitor(v, obj.getMaxBackOrderQuantity(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^MaxBackOrderQuantity");
    }

    if (((PartyImpl)obj.getFinalRecipient()) != null) {
        ((PartyImpl)obj.getFinalRecipient()).getMarshalDocument().acceptVisitor(v, obj.getFinalRecipient(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^FinalRecipient");
    }

    if (((TransportImpl)obj.getTransport()) != null) {
        ((TransportImpl)obj.getTransport()).getMarshalDocument().acceptVisitor(v, obj.getTransport(), null);
    }

    // Same rule as SubLineItemNum: an explicit setOffCatalogFlag(false) is written, but the
    // untouched default false is not.
    if (obj.OffCatalogFlagIsDefined())
    v.visit(obj.getOffCatalogFlag(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OffCatalogFlag", 1);
    // The closing visit must stay last so that every nested part falls between the opening and
    // closing visits.
    v.visit((BaseItemDetailImpl)obj, instanceName, 3);
  }

  // ----- private variables
  private BaseItemDetail obj = null;
  /**
   * Passed to the opening and closing visits by toStream(Writer); it is null unless the
   * two-argument constructor set it.
   */
  private String instanceName = null;
}
