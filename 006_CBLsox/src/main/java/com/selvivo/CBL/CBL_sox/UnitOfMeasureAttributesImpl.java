package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * This class represents the attributes for the element 'com$selvivo$CBL$CBL.sox$1.0/UnitOfMeasure'.
 */

public class UnitOfMeasureAttributesImpl extends AttributeImpl implements UnitOfMeasureAttributes
{
  /**
   * Constructors for the element 'com$selvivo$CBL$CBL.sox$1.0/UnitOfMeasure'.
   */
  public UnitOfMeasureAttributesImpl()
  {
    try {
      throw new ConstraintViolationException();
    } catch (ConstraintViolationException e) {
      return;
    }
  }

  /**
   * This method is used to persist the instance
   */
  public void toStream(Writer osw)
    throws ConstraintViolationException, IOException
  {
    // Delegates to UnitOfMeasureAttrMarshall, which writes nothing because this element has no
    // attributes.
    UnitOfMeasureAttrMarshall.toStream(osw,this);
  }
}
