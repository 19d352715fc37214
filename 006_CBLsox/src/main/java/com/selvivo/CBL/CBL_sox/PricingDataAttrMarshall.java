/*
 * Writes PricingData attributes by running a Marshaller over the writer and calling acceptVisitor.
 * The instance toStream uses the object passed to the constructor, which is null after the
 * no-argument constructor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class PricingDataAttrMarshall {

    private PricingDataAttributes obj = null;

    public PricingDataAttrMarshall() {}

    public PricingDataAttrMarshall(PricingDataAttributes obj) {
      this.obj = obj;
    }

    /**
     Write the attributes to a stream.
    **/
    public void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
      MarshalVisitor v = new Marshaller(osw);
      PricingDataAttrMarshall.acceptVisitor(v, obj, null);
    }

    /**
     Write the given attributes to a stream.
    **/
    public static void toStream(Writer osw, PricingDataAttributes obj)
      throws IOException, ConstraintViolationException {
      MarshalVisitor v = new Marshaller(osw);
      PricingDataAttrMarshall.acceptVisitor(v, obj, null);
    }

    // --------------------------------------------------------------------------
    // acceptVisitor
    public static void acceptVisitor(
      MarshalVisitor v,
      Attributes obj,
      String name)
      throws IOException, ConstraintViolationException {
      // The argument is only cast, so nothing is sent to the visitor. A null passes the cast; any
      // other Attributes class throws ClassCastException.
      PricingDataAttributesImpl aobj = (PricingDataAttributesImpl) obj;
    }

}
