/*
 * Attributes implementation for ListOfErrorInfo. Its toStream hands this object to the static
 * ListOfErrorInfoAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfErrorInfoAttributesImpl extends AttributeImpl implements ListOfErrorInfoAttributes
{
  public ListOfErrorInfoAttributesImpl() {
    // The exception is caught at once, so creating the object never fails because of it.
    try {
      throw new ConstraintViolationException();
    } catch (ConstraintViolationException e) {}
  }

  public void toStream(Writer osw)
      throws ConstraintViolationException, IOException {
    ListOfErrorInfoAttrMarshall.toStream(osw, this);
  }
}
