/*
 * Writes a CardInfoAttributes object through a Marshaller; both toStream forms funnel into
 * acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/**
 * This Java class can convert a CardInfoAttributes
 * object into its corresponding XML representation.
 */

public class CardInfoAttrMarshall  {

  /**
   * Writes the object given to the constructor, which is null after the no-argument constructor.
   */
  public void toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException {
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
   * Static form used by CardInfoAttributesImpl.toStream, with the object passed in.
   */
  public static void toStream(java.io.Writer osw, CardInfoAttributes obj) throws java.io.IOException, ConstraintViolationException {
    com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    acceptVisitor(v, obj, null);
  }
              public static void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes obj,
              String name) throws java.io.IOException,
              com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    // The cast throws ClassCastException for a CardInfoAttributes that is not a
    // CardInfoAttributesImpl, while null passes. No visit follows, so nothing reaches the visitor.
    CardInfoAttributesImpl aobj = (CardInfoAttributesImpl)obj;

  }

  // ---- public constuctors
  public CardInfoAttrMarshall() {
    obj = null;
  }
  public CardInfoAttrMarshall(CardInfoAttributes obj) {
    this.obj = obj;
  }

  // ---- private variables
  private CardInfoAttributes obj;
}
