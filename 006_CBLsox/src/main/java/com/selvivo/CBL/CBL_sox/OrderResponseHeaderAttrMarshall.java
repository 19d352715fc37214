/*
 * Marshals order response header attributes, which add nothing beyond the order header attributes.
 * Every path ends in the static acceptVisitor, which casts the attributes and delegates to
 * OrderHeaderAttrMarshall.acceptVisitor; no namespace pass or beginDocument call is made.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class OrderResponseHeaderAttrMarshall extends OrderHeaderAttrMarshall
{
  private OrderResponseHeaderAttributes obj;

  /**
   * Writes the stored attributes. After the no-argument constructor they are null, so nothing is
   * written.
   */
  public void toStream(Writer osw)
       throws IOException, ConstraintViolationException
    {
         MarshalVisitor v=new Marshaller(osw);
      acceptVisitor(v, obj, null);
    }

  public static void toStream(Writer osw, OrderResponseHeaderAttributes obj)
       throws IOException, ConstraintViolationException
    {
         MarshalVisitor v=new Marshaller(osw);
      acceptVisitor(v, obj, null);
    }

  /**
   * The cast runs before the null check: a null passes through and returns, while attributes of
   * any other type throw ClassCastException.
   */
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
       throws IOException, ConstraintViolationException
    {
      OrderResponseHeaderAttributesImpl aobj = (OrderResponseHeaderAttributesImpl)obj;
      if (aobj == null)
        return;
      OrderHeaderAttrMarshall.acceptVisitor(v, aobj, null);
    }

  public OrderResponseHeaderAttrMarshall()
    {
      obj = null;
    }

  public OrderResponseHeaderAttrMarshall(OrderResponseHeaderAttributes obj)
    {
      this.obj = obj;
    }
}
