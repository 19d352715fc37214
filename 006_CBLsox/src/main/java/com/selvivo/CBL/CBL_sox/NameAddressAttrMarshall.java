/*
 * Entry point for writing NameAddress attributes, shaped like the other attribute marshallers.
 * toStream builds a Marshaller around the Writer and passes either the bound object or the given
 * one to the static acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class NameAddressAttrMarshall
{
  private NameAddressAttributes obj;
  public void toStream(Writer osw) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
    MarshalVisitor visitor = new Marshaller(osw);
    this.acceptVisitor(visitor, obj, null);
  }
  public static void toStream(Writer osw, NameAddressAttributes obj) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
    MarshalVisitor visitor = new Marshaller(osw);
    NameAddressAttrMarshall.acceptVisitor(visitor, obj, null);
  }
  public static void acceptVisitor(MarshalVisitor visitor, Attributes obj, String name ) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
    // The cast requires NameAddressAttributesImpl; any other Attributes implementation raises
    // ClassCastException, while null passes through.
    NameAddressAttributesImpl aobj = (NameAddressAttributesImpl) obj;
  }
  public NameAddressAttrMarshall()
  {
    obj = null;
  }
  public NameAddressAttrMarshall(NameAddressAttributes obj)
  {
    this.obj = obj;
  }
}
