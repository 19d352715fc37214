/*
 * Attribute object for OrderStatusDetail that carries no attribute values; toStream passes itself
 * to the static OrderStatusDetailAttrMarshall.toStream, which casts it back and writes nothing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/**
 * Implementation Class for element Attributes for element OrderStatusDetail
 */
public class OrderStatusDetailAttributesImpl extends AttributeImpl
  implements OrderStatusDetailAttributes
{

  public OrderStatusDetailAttributesImpl ()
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
   OrderStatusDetailAttrMarshall.toStream(w,this);
  }

}
