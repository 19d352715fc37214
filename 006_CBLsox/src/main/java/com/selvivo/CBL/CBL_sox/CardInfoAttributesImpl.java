package com.selvivo.CBL.CBL_sox;

/**
 * used in xml operations
 */
public class CardInfoAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl
    implements CardInfoAttributes {

  /**
   * Delegates to the static marshaller, whose acceptVisitor writes nothing for this type, so the
   * writer receives no output.
   */
  public void toStream(java.io.Writer osw) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException, java.io.IOException {
    CardInfoAttrMarshall.toStream(osw, this);
  }
  // ---- constructors
  public CardInfoAttributesImpl() {
    // the exception is thrown and discarded at once; no attribute is set
    try {
      throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
    }
    catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e)
    {
    }
  }
}
