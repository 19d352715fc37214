/*
 * Implements order response summary attributes on top of the order summary ones; toStream writes
 * this object through the static OrderResponseSummaryAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public   class OrderResponseSummaryAttributesImpl extends OrderSummaryAttributesImpl implements OrderResponseSummaryAttributes   {
public void toStream(Writer osw) throws ConstraintViolationException, IOException{
	OrderResponseSummaryAttrMarshall.toStream(osw, this);
				
}
public OrderResponseSummaryAttributesImpl()
{
  try
  { 
    throw  new ConstraintViolationException();

  }
  catch(ConstraintViolationException x)
  { 
  }
}}
