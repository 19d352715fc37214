/*
 * Writes the attributes of a UnitOfMeasure element through a marshalling visitor. Both toStream
 * forms wrap the writer in a new Marshaller and call acceptVisitor, which writes nothing because
 * UnitOfMeasureAttributes declares no attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class UnitOfMeasureAttrMarshall
{
  /**
   * Attributes written by the instance toStream; null when built with the no-argument constructor.
   */
  private UnitOfMeasureAttributes obj;

  public void toStream(Writer osw)
    throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  public static void toStream(Writer osw,UnitOfMeasureAttributes obj)
    throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
    throws IOException, ConstraintViolationException
  {
    // The cast lets null through but throws ClassCastException for any other Attributes
    // implementation.
    UnitOfMeasureAttributesImpl aobj = (UnitOfMeasureAttributesImpl) obj;
  }

  public UnitOfMeasureAttrMarshall()
  {
    obj = null;
  }

  public UnitOfMeasureAttrMarshall(UnitOfMeasureAttributes obj)
  {
    this.obj = obj;
  }

}
