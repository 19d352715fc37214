/*
 * Attribute object for an invoice header that declares no attributes of its own; each
 * InvoiceHeaderImpl constructor creates a fresh one.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;

/**
**  Program file for InvoiceHeaderAttributesImpl
**/
public class InvoiceHeaderAttributesImpl extends AttributeImpl implements InvoiceHeaderAttributes {

  /**
   * Delegates to the static marshaller and passes itself as the attributes to write.
   */
  public void toStream(java.io.Writer osw) throws ConstraintViolationException, IOException {
    InvoiceHeaderAttrMarshall.toStream(osw,this);
  }

  public InvoiceHeaderAttributesImpl() {
    try {
      throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
    } catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {
      return;
    }
  }
}
