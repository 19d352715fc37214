/*
 * Attribute object for OrderStatusCheckSummary that carries no attribute values; toStream hands
 * itself to OrderStatusCheckSummaryAttrMarshall, which casts it back and writes nothing for it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/**
 * Implementation Class for element Attributes for element OrderStatusCheckSummary
 */
public class OrderStatusCheckSummaryAttributesImpl extends AttributeImpl
  implements OrderStatusCheckSummaryAttributes
{

  public OrderStatusCheckSummaryAttributesImpl ()
  {
    try { throw new ConstraintViolationException(); } catch (ConstraintViolationException e) {}
  }

  /**
   * Marshal this object.
   *
   * @param w
   */
  public void toStream(java.io.Writer w)
    throws ConstraintViolationException, java.io.IOException
  {
   OrderStatusCheckSummaryAttrMarshall.toStream(w,this);
  }

}
