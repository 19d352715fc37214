/*
 * Writes a CardInfo element with the same two-pass scheme as BaseItemDetailDocument: a namespace
 * pass, then a Marshaller that opens the document and writes it. acceptVisitor frames the fields
 * between an opening visit with code 2 and a closing visit with code 3, with the attributes and
 * each present text field in between.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public class CardInfoDocument extends com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument  {

  // ----- public constructors
  public CardInfoDocument() {
    // obj stays null, so only the methods that take the object as an argument have something to
    // write.
    obj = null;
  }

  public CardInfoDocument(CardInfo obj) {
    this.obj = obj;
  }

  public CardInfoDocument(CardInfo obj, String nm) {
    this.obj = obj;
    this.instanceName = nm;
  }

  // ----- public member functions
  public String  getInstanceName() {
    return this.instanceName;
  }

  /**
   * Opens the document under the object's PI urn when one is set, otherwise under its URN, with
   * the namespaces the first pass collected.
   */
  public void toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException {
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller ns_visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    if (((CardInfoImpl)obj).getPIUrn() != null)
    {
        v.beginDocument(((CardInfoImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    }
    else
    {
        v.beginDocument(((CardInfoImpl)obj).getURN(),ns_visitor.getNamespaces());
    }
    acceptVisitor(v, obj, getInstanceName());
  }

  /**
   * Writes the given object with a null instance name and without a beginDocument call.
   */
  public void toStream(java.io.Writer osw, CardInfo obj) throws java.io.IOException, ConstraintViolationException {
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller ns_visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

   public void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj, String instanceName) throws
                                                                         java.io.IOException,
                                                                  com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
      // A null card info writes nothing.
      if (eobj == null) return;
      CardInfo obj = (CardInfo) eobj;

    v.visit((CardInfoImpl)obj, instanceName, 2);
    v.visit((CardInfoAttributesImpl)obj.getCardInfoAttributes(), null, 4);
    // The card number is required: when it is null, EventNotDefinedException is thrown after the
    // opening and attribute visits have already reached the visitor.
    if (obj.getCardNum() != null) {
    v.visit(obj.getCardNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CardNum", 1);
    }
    else {
      throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getCardNum: Required value is null", "getCardNum");
    }



    // The remaining six fields are optional and skipped when null; the order of these checks is
    // the order in which they reach the visitor.
    if (obj.getCardAuthCode() != null)
    v.visit(obj.getCardAuthCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CardAuthCode", 1);
    if (obj.getCardRefNum() != null)
    v.visit(obj.getCardRefNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CardRefNum", 1);
    if (obj.getCardExpirationDate() != null)
    v.visit(obj.getCardExpirationDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CardExpirationDate", 1);
    // CardType and CardTypeOther are checked independently, so both are written when both are set.
    if (obj.getCardType() != null)
    v.visit(obj.getCardType(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CardType", 1);
    if (obj.getCardTypeOther() != null)
    v.visit(obj.getCardTypeOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CardTypeOther", 1);
    if (obj.getCardHolderName() != null)
    v.visit(obj.getCardHolderName(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CardHolderName", 1);
    // The closing visit uses the same instanceName as the opening visit.
    v.visit((CardInfoImpl)obj, instanceName, 3);
  }

  // ----- private variables
  private CardInfo obj = null;
  /**
   * Instance name used by toStream(Writer); it is null unless the two-argument constructor set it.
   */
  private String instanceName = null;
}
