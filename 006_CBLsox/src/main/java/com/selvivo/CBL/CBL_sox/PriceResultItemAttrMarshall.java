/*
 * Writes the attributes of a PriceResultItem through a Marshaller visitor. Both toStream forms
 * build a Marshaller over the given writer and call acceptVisitor. The instance form uses the
 * object given to its constructor, which stays null with the no-argument constructor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class PriceResultItemAttrMarshall {

    private PriceResultItemAttributes obj = null;

    public PriceResultItemAttrMarshall() {}

    public PriceResultItemAttrMarshall(PriceResultItemAttributes obj) {
      this.obj = obj;
    }

    /**
     Write the attributes to a stream.
    **/
    public void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
      MarshalVisitor v = new Marshaller(osw);
      PriceResultItemAttrMarshall.acceptVisitor(v, obj, null);
    }

    /**
     Write the given attributes to a stream.
    **/
    public static void toStream(Writer osw, PriceResultItemAttributes obj)
      throws IOException, ConstraintViolationException {
      MarshalVisitor v = new Marshaller(osw);
      PriceResultItemAttrMarshall.acceptVisitor(v, obj, null);
    }

    // --------------------------------------------------------------------------
    // acceptVisitor
    public static void acceptVisitor(
      MarshalVisitor v,
      Attributes obj,
      String name)
      throws IOException, ConstraintViolationException {
      // The cast is the only step, so no attribute is sent to the visitor and the name argument is
      // not used. A null obj passes the cast; an Attributes of any other class throws
      // ClassCastException.
      PriceResultItemAttributesImpl aobj =
        (PriceResultItemAttributesImpl) obj;
    }

}
