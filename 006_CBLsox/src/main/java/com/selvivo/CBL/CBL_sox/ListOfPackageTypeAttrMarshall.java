package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
*ListOfPackageTypeAttrMarshall.java
**/

public class ListOfPackageTypeAttrMarshall {

  /**
   * Attributes written by the instance toStream; null when built with the no-argument constructor.
   */
  private ListOfPackageTypeAttributes obj;


  /**
  * Creates a marshalled representation of ListOfPackageTypeAttributes
  * using the given Writer. Creates a JBMapping Marshaller
  * and calls acceptVisitor(...)
  *
  * @param osw Writer
  */

  public void toStream(Writer osw) throws IOException,
      ConstraintViolationException {
    // Starts no document header, so the output is the attribute content alone.
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
  * Creates a marshalled representation of ListOfPackageTypeAttributes
  * using the given Writer. Creates a JBMapping Marshaller
  * and calls acceptVisitor(...)
  *
  * @param osw Writer
  * @param obj Attributes
  */

  public static void toStream(Writer osw,
                              ListOfPackageTypeAttributes obj)
      throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
  * Top level of marshalling. Uses given MarshalVisitor
  * and Attributes to marshal attributes of this document.
  *
  * @param v MarshalVisitor
  * @param obj Attributes
  * @param name String
  */

  public static void acceptVisitor(MarshalVisitor v,
      Attributes obj,
      String name)
      throws IOException, ConstraintViolationException {
    // Throws ClassCastException for any other Attributes implementation; null passes the cast.
    // This type declares no attributes, so nothing is written here.
    ListOfPackageTypeAttributesImpl aobj =
        (ListOfPackageTypeAttributesImpl) obj;
  }

  /**
   * Leaves obj null; use the static toStream(Writer, ListOfPackageTypeAttributes) with this form.
   */
  public ListOfPackageTypeAttrMarshall() {
    obj = null;
  }

  public ListOfPackageTypeAttrMarshall(ListOfPackageTypeAttributes obj) {
    this.obj = obj;
  }

}
