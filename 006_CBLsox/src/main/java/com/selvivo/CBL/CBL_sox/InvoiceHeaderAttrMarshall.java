/*
 * Marshals the attributes of an invoice header to a Writer. Both toStream forms build a Marshaller
 * on the writer and pass the attributes to the static acceptVisitor with a null name.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

/**
**  Program file for InvoiceHeaderAttrMarshall
**/
public class InvoiceHeaderAttrMarshall {
  /**
   * Attributes written by the instance toStream; null after the no-argument constructor.
   */
  private InvoiceHeaderAttributes obj = null;

  public void toStream(java.io.Writer osw) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v,this.obj,null);
  }

  public static void toStream(java.io.Writer osw, InvoiceHeaderAttributes obj) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

  /**
   * Casts its argument to InvoiceHeaderAttributesImpl, so any other Attributes implementation
   * fails here with a ClassCastException.
   */
  public static void acceptVisitor(MarshalVisitor v, Attributes obj,java.lang.String name) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    InvoiceHeaderAttributesImpl aobj = (InvoiceHeaderAttributesImpl) obj;
  }

  public InvoiceHeaderAttrMarshall() {
  }

  public InvoiceHeaderAttrMarshall(InvoiceHeaderAttributes obj) {
    this.obj = obj;
  }
}
