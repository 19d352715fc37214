/*
 * Attribute holder for ListOfStatusReason, which passes its own serialization to the static
 * ListOfStatusReasonAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

public class ListOfStatusReasonAttributesImpl
	extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl
	implements ListOfStatusReasonAttributes
{ 
    public void toStream(java.io.Writer osw) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException, java.io.IOException {
	ListOfStatusReasonAttrMarshall.toStream(osw, this);
    }
   public ListOfStatusReasonAttributesImpl() {
   // The flag is set, then the exception is thrown and caught inside this constructor, so
   // construction always returns normally and sets no state of its own.
   boolean val_nodefault = false;
 
      // attribute validation; there are no attributes, so it ends at once
      try {
          val_nodefault = true;

    if (val_nodefault) {
      throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
    }
    } catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {
      return;
    }
  }
}
