/*
 * Writes the attributes of a UnitPrice element through a marshalling visitor. The instance and
 * static toStream forms each wrap the writer in a new Marshaller and call acceptVisitor, whose
 * only output is the Currency attribute.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class UnitPriceAttrMarshall
{
  private UnitPriceAttributes obj;

  public void toStream(Writer osw)
    throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  public static void toStream(Writer osw,UnitPriceAttributes obj)
    throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
    throws IOException, ConstraintViolationException
  {
    UnitPriceAttributesImpl aobj = (UnitPriceAttributesImpl) obj;
    // Currency is visited only when the object is non-null and its defined flag is set, so an
    // unset Currency writes nothing instead of making getCurrencyToString throw.
    if(aobj != null && aobj.getCurrencyDefined())
      v.visit(aobj.getCurrencyToString()," Currency",5);
  }

  public UnitPriceAttrMarshall()
  {
    obj = null;
  }

  public UnitPriceAttrMarshall(UnitPriceAttributes obj)
  {
    this.obj = obj;
  }

}
