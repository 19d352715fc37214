/*
 * Implements order response header attributes by inheriting everything from the order header
 * attributes. Its toStream goes through OrderResponseHeaderAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Implementation class for attributes only.
 *
 */

public class OrderResponseHeaderAttributesImpl extends OrderHeaderAttributesImpl implements OrderResponseHeaderAttributes
{
  public void toStream(Writer osw)
    throws ConstraintViolationException, IOException
  {
    OrderResponseHeaderAttrMarshall.toStream(osw,this);
  }

  public OrderResponseHeaderAttributesImpl() 
  { 
    // The exception is caught as soon as it is thrown, so construction always completes with only
    // the superclass state set.
    try { throw new ConstraintViolationException(); } catch (ConstraintViolationException e) { return; }
  }
}
