/*
 * Writes the attributes of a PaymentCurrency element, whose one attribute, Currency, is required.
 * Both toStream forms build a Marshaller on the Writer and call acceptVisitor, which checks the
 * defined flag before emitting the value.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class PaymentCurrencyAttrMarshall
{
  private PaymentCurrencyAttributes obj;

  public void toStream(Writer osw) throws IOException, ConstraintViolationException
  {
	MarshalVisitor visitor = new Marshaller(osw); 
    acceptVisitor(visitor, obj, null);
  }

  public static void toStream( Writer osw, PaymentCurrencyAttributes obj )  throws IOException, ConstraintViolationException
  {
    MarshalVisitor visitor = new Marshaller(osw);
    acceptVisitor(visitor,obj, null);
  }

  /**
   * A null obj writes nothing; a non-null obj must be a PaymentCurrencyAttributesImpl, or the cast
   * throws ClassCastException.
   */
  public static void acceptVisitor(MarshalVisitor visitor, Attributes obj, String instanceName)  throws IOException, ConstraintViolationException
  {
    PaymentCurrencyAttributesImpl this_obj = (PaymentCurrencyAttributesImpl) obj;
    if (this_obj != null)
    {
      // Checked before the visit, so an undefined Currency raises EventNotDefinedException instead
      // of writing a missing value.
      if (!this_obj.getCurrencyDefined())
        throw new EventNotDefinedException(
          "Required attribute Currency is not defined", "getCurrency" );
      visitor.visit( this_obj.getCurrencyToString(), " Currency", 5);
	}
  }

  public PaymentCurrencyAttrMarshall()
  {
    this.obj = null;
  }

  public PaymentCurrencyAttrMarshall(PaymentCurrencyAttributes obj)
  {
    this.obj = obj;
  }
}
