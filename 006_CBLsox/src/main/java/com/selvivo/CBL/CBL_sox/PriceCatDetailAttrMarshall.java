/*
 * Writes PriceCatDetail attributes through a visitor. Both toStream forms wrap the Writer in a new
 * Marshaller and pass it to the static acceptVisitor, which emits nothing to the visitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * PriceCatDetailAttrMarshall is a marshall class for PriceCatDetailAttributes stored in Attributes object.
 * See also PriceCatDetailAttributesImpl for additional information.
 */

public class PriceCatDetailAttrMarshall {

  public PriceCatDetailAttrMarshall() {
    obj = null;
  }

  public PriceCatDetailAttrMarshall(PriceCatDetailAttributes obj) {
    this.obj = obj;
  }

  private PriceCatDetailAttributes obj;

  public void toStream(Writer osw ) throws IOException, ConstraintViolationException {
    MarshalVisitor v = (MarshalVisitor) new Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

  public static void toStream(Writer osw, PriceCatDetailAttributes obj) throws IOException, ConstraintViolationException {
    MarshalVisitor v = (MarshalVisitor) new Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

  /**
   * Only casts obj: an Attributes object of another class makes the cast throw ClassCastException,
   * while null passes through, and nothing is written in either case.
   */
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException {
    PriceCatDetailAttributesImpl aobj = (PriceCatDetailAttributesImpl) obj;
  }
}
