/*
 * Serializes a PriceResultItem by walking it with a MarshalVisitor. The one-argument toStream
 * makes two passes over the same tree. A NamespaceImportMarshaller first gathers namespaces. A
 * Marshaller then opens the document with those namespaces and with the PI URN, or the element URN
 * when none is set, and writes the content. acceptVisitor emits the enter event, the attributes,
 * the quoted item, the result price, the optional error info and the exit event in that order,
 * handing each child to its own marshalling document.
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

public class PriceResultItemDocument extends MarshalDocument {

    private PriceResultItem obj = null;
    
    private String instanceName = null;
    public String getInstanceName() { return instanceName; }
    
    public void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
      
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, obj, getInstanceName());
    
      MarshalVisitor v = new Marshaller(osw);      
      // The bound object must be a PriceResultItemImpl. A document made with the no-argument
      // constructor has a null obj: the namespace pass returns early, and this cast-and-call then
      // throws NullPointerException.
      if (((PriceResultItemImpl) obj).getPIUrn() != null)
        v.beginDocument(((PriceResultItemImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
      else
        v.beginDocument(((PriceResultItemImpl) obj).getURN(), ns_visitor.getNamespaces());      
      acceptVisitor(v, obj, getInstanceName());
    }

    public void toStream(Writer osw, PriceResultItem obj)
      throws IOException, ConstraintViolationException {
    
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, obj, getInstanceName());
    
      MarshalVisitor v = new Marshaller(osw);
      // Unlike the form above, this one never calls beginDocument, and it visits with a null
      // instance name.
      acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(
      MarshalVisitor v,
      ElementType eobj,
      String instanceName)
      throws IOException, ConstraintViolationException {

      // A null element writes nothing and raises nothing.
      if (eobj == null)
        return;

      // Events follow schema order: 2 enters the element, 4 carries the attributes, each child
      // goes through its own getMarshalDocument under a name made of the URN, a caret and the
      // element name, and 3 exits. A null QuotedItem or ResultPrice throws
      // EventNotDefinedException, after the enter and attribute events have already reached the
      // visitor; a null PriceErrorInfo is skipped.
      PriceResultItem obj = (PriceResultItem) eobj;

      // 2: entering content
      v.visit(
        (PriceResultItemImpl) obj,
        instanceName,
        2);

      // 4: attributes
      v.visit(
        (PriceResultItemAttributesImpl) obj.getPriceResultItemAttributes(),
        null,
        4);

      // ==== QuotedItem {1..1}
      if ((BaseItemDetailImpl) obj.getQuotedItem() == null)
        throw new EventNotDefinedException(
          "getQuotedItem: Required value is null",
          "getQuotedItem");
      ((BaseItemDetailImpl) obj.getQuotedItem())
        .getMarshalDocument()
        .acceptVisitor(
        v,
        obj.getQuotedItem(),
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^QuotedItem");

      // ==== ResultPrice {1..1}
      if ((PriceImpl) obj.getResultPrice() == null)
        throw new EventNotDefinedException(
          "getResultPrice: Required value is null",
          "getResultPrice");
      ((PriceImpl) obj.getResultPrice())
        .getMarshalDocument()
        .acceptVisitor(
        v,
        obj.getResultPrice(),
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ResultPrice");

      // ==== PriceErrorInfo {0..1}
      if ((ErrorInfoImpl) obj.getPriceErrorInfo() != null)
        ((ErrorInfoImpl) obj.getPriceErrorInfo())
          .getMarshalDocument()
          .acceptVisitor(
          v,
          obj.getPriceErrorInfo(),
          "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceErrorInfo");

      // 3: exiting content
      v.visit(
        (PriceResultItemImpl) obj,
        instanceName,
        3);
    }

    public PriceResultItemDocument() {}

    public PriceResultItemDocument(PriceResultItem obj) {
      this.obj = obj;
    }

    public PriceResultItemDocument(PriceResultItem obj, String nm) {
      this.obj = obj;
      this.instanceName = nm;      
    }
}
