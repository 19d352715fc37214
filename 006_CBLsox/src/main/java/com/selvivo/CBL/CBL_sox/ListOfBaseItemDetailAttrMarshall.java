/*
 * Writes a ListOfBaseItemDetailAttributes through a Marshaller built on the given Writer, either
 * for the object passed to the constructor or for one passed to the static toStream. Both paths
 * end in acceptVisitor, which makes no calls on the visitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;

public class ListOfBaseItemDetailAttrMarshall
{
  private ListOfBaseItemDetailAttributes obj;

   public void toStream(java.io.Writer osw) throws IOException, ConstraintViolationException
   {
      MarshalVisitor v = new Marshaller(osw);
      // After the no-argument constructor obj is null; null passes the cast in acceptVisitor, and
      // nothing further happens.
      acceptVisitor(v, obj, null);
   }

  /**
   * Output to a stream.
   * @param obj
   * @param osw the Java output stream
   * @exception IOException thrown by Marshalling.
   * @exception ConstraintViolationException thrown if marshalling check
   * in local property occurred.
   */
   public static void toStream(java.io.Writer osw,
   ListOfBaseItemDetailAttributes obj) throws IOException, ConstraintViolationException
   {
      MarshalVisitor v = new Marshaller(osw);
      acceptVisitor(v, obj, null);
   }

   public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException
   {
      // Only a ListOfBaseItemDetailAttributesImpl, or null, passes this cast; any other Attributes
      // type throws ClassCastException.
      ListOfBaseItemDetailAttributesImpl aobj = (ListOfBaseItemDetailAttributesImpl) obj;
   }

  public ListOfBaseItemDetailAttrMarshall()
  {
    obj = null;
  }

  public ListOfBaseItemDetailAttrMarshall(ListOfBaseItemDetailAttributes obj)
  {
    this.obj = obj;
  }

}
