/*
 * Writes the attributes of a ListOfDimension through a new Marshaller on a Writer, either for the
 * instance given to the constructor or, through the static overload, for any given instance.
 * acceptVisitor casts the attributes to ListOfDimensionAttributesImpl and sends no events to the
 * visitor, so the attributes contribute no content of their own.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfDimensionAttrMarshall {
  private ListOfDimensionAttributes obj;
  public void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, this.obj, null);
  }

  public static void toStream(Writer osw, ListOfDimensionAttributes obj)
      throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
   * The cast throws ClassCastException for any other Attributes implementation; a null argument
   * passes the cast.
   */
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
      throws IOException, ConstraintViolationException {
    ListOfDimensionAttributesImpl aobj = (ListOfDimensionAttributesImpl)obj;
  }

  public ListOfDimensionAttrMarshall() {
    obj = null;
  }

  public ListOfDimensionAttrMarshall(ListOfDimensionAttributes obj) {
    this.obj = obj;
  }
}
