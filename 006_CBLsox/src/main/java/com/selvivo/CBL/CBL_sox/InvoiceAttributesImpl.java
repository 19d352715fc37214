/*
 * Attribute set for the Invoice element, with no attributes of its own. toStream hands itself to
 * the static InvoiceAttrMarshall.toStream, which writes through a new Marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute Class: InvoiceAttributesImpl
 */

public class InvoiceAttributesImpl extends AttributeImpl implements InvoiceAttributes
{

  public void toStream(Writer osw) throws ConstraintViolationException, IOException {
    InvoiceAttrMarshall.toStream(osw, this);
  }

  public InvoiceAttributesImpl() {
    try {
      throw new ConstraintViolationException(); 
    }
    catch (ConstraintViolationException e) {
    }
  }
}
