/*
 * Payment attribute holder with no fields; toStream delegates to PaymentAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class PaymentAttributesImpl extends AttributeImpl
  implements PaymentAttributes
{
  public void toStream(Writer osw) throws ConstraintViolationException, IOException
  {
    PaymentAttrMarshall.toStream( osw, this );
  }

  /**
   * The exception thrown here is caught at once, so construction always completes normally and
   * leaves no state.
   */
  public PaymentAttributesImpl()
  {
    try
    {
      throw new ConstraintViolationException();
    } catch ( ConstraintViolationException e )
    {
      return;
    }
  }
}
