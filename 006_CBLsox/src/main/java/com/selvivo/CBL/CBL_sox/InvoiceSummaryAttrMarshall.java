/*
 * Writes an InvoiceSummaryAttributes object through a new Marshaller on the given Writer. The
 * object comes either from the instance bound at construction or from the static method that takes
 * it; both paths end in acceptVisitor with a null name.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

public class InvoiceSummaryAttrMarshall {
  private InvoiceSummaryAttributes obj;


  public void toStream(java.io.Writer osw) throws
      java.io.IOException, ConstraintViolationException {
    // Uses the bound obj, which the no-argument constructor leaves null.
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, (String) null);
  }

  public static void toStream(java.io.Writer osw,
                              InvoiceSummaryAttributes obj) throws
      java.io.IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, (String) null);
  }

  public static void acceptVisitor(MarshalVisitor v, Attributes obj,
                                   String name) throws
      java.io.IOException, ConstraintViolationException {
    // Needs an InvoiceSummaryAttributesImpl or null. Any other Attributes implementation throws
    // ClassCastException.
    InvoiceSummaryAttributesImpl aobj = (InvoiceSummaryAttributesImpl) obj;

  }

  public InvoiceSummaryAttrMarshall() {
    obj = null;
  }

  public InvoiceSummaryAttrMarshall(InvoiceSummaryAttributes obj) {
    this.obj = obj;
  }

}
