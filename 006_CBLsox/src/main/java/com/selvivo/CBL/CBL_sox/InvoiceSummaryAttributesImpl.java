/*
 * Attribute object for InvoiceSummary with no fields of its own. Its toStream passes writing to
 * InvoiceSummaryAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public class InvoiceSummaryAttributesImpl
    extends AttributeImpl
    implements InvoiceSummaryAttributes {
  public void toStream(java.io.Writer w) throws ConstraintViolationException,
      java.io.IOException {
    InvoiceSummaryAttrMarshall.toStream(w, this);
  }

  public InvoiceSummaryAttributesImpl() {
    // The exception is thrown and caught on the spot, so construction always completes without an
    // exception reaching the caller.
    try {
      throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.
          ConstraintViolationException();
    }
    catch (ConstraintViolationException ex) {
      return;
    }
  }
}
