/*
 * Writes PurchaseOrderResponse attributes through a MarshalVisitor over a Writer. The instance and
 * static toStream both wrap the writer in a Marshaller and call acceptVisitor. That method only
 * casts its argument to PurchaseOrderResponseAttributesImpl and emits nothing to the visitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;

/**
 * Marshals the PurchaseOrderResponse document attributes.
 */
public class PurchaseOrderResponseAttrMarshall {

    /**
     * Filled only through the one-argument constructor; the instance toStream hands it to
     * acceptVisitor unchanged, even when null.
     */
    private PurchaseOrderResponseAttributes obj = null;

//  marshal process
  public void toStream(java.io.Writer osw)
      throws java.io.IOException, ConstraintViolationException {
    MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

  // marshal process
  public static void toStream(
      java.io.Writer osw,
      PurchaseOrderResponseAttributes obj)
      throws java.io.IOException, ConstraintViolationException {
    MarshalVisitor v =  new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

//  Visitor stub methods
  public static void acceptVisitor(
      MarshalVisitor v,
      Attributes obj,
      String name)
      throws java.io.IOException, ConstraintViolationException {
    // A null argument passes this cast, while any other Attributes implementation raises
    // ClassCastException.
    PurchaseOrderResponseAttributesImpl aobj = (PurchaseOrderResponseAttributesImpl) obj;
  }

  // constructor
  public PurchaseOrderResponseAttrMarshall() {
    obj = null;
  }

  // constructor
  public PurchaseOrderResponseAttrMarshall(PurchaseOrderResponseAttributes obj) {
    this.obj = obj;
  }
}
