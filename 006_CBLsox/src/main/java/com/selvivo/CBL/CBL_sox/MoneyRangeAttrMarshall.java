/*
 * Writes the attributes of a MoneyRange element to a Writer through a Marshaller visitor: first
 * the Range-level attributes via RangeAttrMarshall, then Currency when it is defined. Callers
 * either bind an attributes object at construction and call toStream, or use the static toStream
 * or acceptVisitor and pass the object in.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class MoneyRangeAttrMarshall extends RangeAttrMarshall
{
  private MoneyRangeAttributes obj;
  public void toStream(Writer osw) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
    MarshalVisitor visitor = new Marshaller(osw);
    this.acceptVisitor(visitor, obj, null);
  }
  public static void toStream(Writer osw, MoneyRangeAttributes obj) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
    MarshalVisitor visitor = new Marshaller(osw);
    MoneyRangeAttrMarshall.acceptVisitor(visitor, obj, null);
  }
  public static void acceptVisitor(MarshalVisitor visitor, Attributes obj, String name ) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
    // The cast requires MoneyRangeAttributesImpl; a null object passes the cast and is stopped by
    // the check below, so nothing is written.
    MoneyRangeAttributesImpl aobj = (MoneyRangeAttributesImpl) obj;
    if( aobj == null )
      return;

      RangeAttrMarshall.acceptVisitor(visitor, aobj, null);

      // Checked first because getCurrencyToString throws when Currency is undefined, so an absent
      // currency is simply left out.
      if(aobj.getCurrencyDefined())
        visitor.visit(aobj.getCurrencyToString()," Currency",5);
  }
  public MoneyRangeAttrMarshall()
  {
    obj = null;
  }
  public MoneyRangeAttrMarshall(MoneyRangeAttributes obj)
  {
    this.obj = obj;
  }
}
