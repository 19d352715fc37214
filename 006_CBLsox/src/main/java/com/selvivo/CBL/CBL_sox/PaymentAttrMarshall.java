/*
 * Writes a Payment element's attributes through a Marshaller on a given Writer. The source is
 * either the object held by an instance or one passed to the static toStream. Both paths end in
 * acceptVisitor, which casts to PaymentAttributesImpl and visits nothing, since PaymentAttributes
 * declares no attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class PaymentAttrMarshall
{
  private PaymentAttributes obj;

  /**
   * Uses the object from the constructor, which is null after the no-argument constructor.
   */
  public void toStream(Writer osw) throws IOException, ConstraintViolationException
  {
	MarshalVisitor visitor = new Marshaller(osw); 
    acceptVisitor(visitor, obj, null);
  }

  public static void toStream( Writer osw, PaymentAttributes obj )  throws IOException, ConstraintViolationException
  {
    MarshalVisitor visitor = new Marshaller(osw);
    acceptVisitor(visitor,obj, null);
  }

  public static void acceptVisitor(MarshalVisitor visitor, Attributes obj, String instanceName)  throws IOException, ConstraintViolationException
  {
    PaymentAttributesImpl this_obj = (PaymentAttributesImpl) obj;
  }

  public PaymentAttrMarshall()
  {
    this.obj = null;
  }

  public PaymentAttrMarshall(PaymentAttributes obj)
  {
    this.obj = obj;
  }
}
