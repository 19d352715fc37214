/*
 * Attributes object installed by every ListOfDimensionImpl constructor. Its toStream delegates to
 * the static ListOfDimensionAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfDimensionAttributesImpl extends AttributeImpl implements ListOfDimensionAttributes
{
  public ListOfDimensionAttributesImpl() {
    // The exception is caught at once, so construction never fails because of it.
    try {
      throw new ConstraintViolationException();
    } catch (ConstraintViolationException e) {}
  }

  public void toStream(Writer osw)
      throws ConstraintViolationException, IOException {
    ListOfDimensionAttrMarshall.toStream(osw, this);
  }
}
