/*
 * Writes PriceCheckResult attribute values. Both toStream forms wrap the Writer in a new
 * Marshaller and pass it, with the attributes and a null name, to the static acceptVisitor.
 * PriceCheckResultAttributesImpl.toStream calls the static form with itself.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Intermediate class for writing attribute values
 */
public
class PriceCheckResultAttrMarshall {

  /**
   * Set only by the one-argument constructor; after the no-argument constructor it stays null for
   * the instance toStream.
   */
  private PriceCheckResultAttributes obj;

  public
  void toStream(Writer osw) throws IOException,ConstraintViolationException {
    MarshalVisitor v = (MarshalVisitor)new Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

  public static void toStream(Writer osw,
                              PriceCheckResultAttributes obj)
      throws IOException,ConstraintViolationException {
    MarshalVisitor v = (MarshalVisitor)new Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

  // Construct
  public PriceCheckResultAttrMarshall() {
    obj=null;
  };
  public PriceCheckResultAttrMarshall(PriceCheckResultAttributes obj) {
    this.obj=obj;
  };

  public static void acceptVisitor(MarshalVisitor v,
                                   com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes obj,
                                   String name)
      throws IOException,ConstraintViolationException {
    // The cast throws ClassCastException for any other Attributes type but lets null through; no
    // visitor call follows it.
    PriceCheckResultAttributesImpl aobj = (PriceCheckResultAttributesImpl)obj;









  }
}
