/*
 * Marshals the attributes of a ListOfErrorInfo to a Writer through a new Marshaller, using either
 * the instance held from construction or one passed to the static overload. acceptVisitor only
 * casts its argument to ListOfErrorInfoAttributesImpl and sends no events, so nothing
 * attribute-specific is written.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfErrorInfoAttrMarshall {
  private ListOfErrorInfoAttributes obj;
  public void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, this.obj, null);
  }

  public static void toStream(Writer osw, ListOfErrorInfoAttributes obj)
      throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
   * Another Attributes implementation fails the cast with ClassCastException; a null argument does
   * not.
   */
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
      throws IOException, ConstraintViolationException {
    ListOfErrorInfoAttributesImpl aobj = (ListOfErrorInfoAttributesImpl)obj;
  }

  public ListOfErrorInfoAttrMarshall() {
    obj = null;
  }

  public ListOfErrorInfoAttrMarshall(ListOfErrorInfoAttributes obj) {
    this.obj = obj;
  }
}
