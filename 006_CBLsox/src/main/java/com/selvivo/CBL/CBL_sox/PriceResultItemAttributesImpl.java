/*
 * Attribute object that every PriceResultItemImpl constructor creates; writing it delegates to
 * PriceResultItemAttrMarshall, whose visitor pass only casts this object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

  public class PriceResultItemAttributesImpl
    extends AttributeImpl
    implements PriceResultItemAttributes {

    public PriceResultItemAttributesImpl() {
      try {
        throw new ConstraintViolationException();
      } catch (ConstraintViolationException e) {
        return;
      }
    }

    /**
     Write the attributes to a stream.
    **/
    public void toStream(Writer osw)
      throws ConstraintViolationException, IOException {

      // Passes this object so the static form builds its own Marshaller over osw.
      PriceResultItemAttrMarshall.toStream(osw, this);
    }

}
