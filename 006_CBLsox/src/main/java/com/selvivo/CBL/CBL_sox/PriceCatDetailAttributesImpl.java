/*
 * Attributes object for PriceCatDetail with no attribute values of its own; toStream marshals it
 * through the static PriceCatDetailAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class PriceCatDetailAttributesImpl extends AttributeImpl implements PriceCatDetailAttributes {

  public PriceCatDetailAttributesImpl() {
	  try{ throw new ConstraintViolationException();} catch (ConstraintViolationException e){}
  }

  /**
   * Delegates to the static form, which builds a new Marshaller on osw for each call.
   */
  public void toStream(Writer osw) throws ConstraintViolationException, java.io.IOException
  {
    PriceCatDetailAttrMarshall.toStream(osw, this);
  }

}
