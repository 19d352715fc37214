/*
 * Marshalling entry points for InvoiceDetail attributes. Both toStream forms build a Marshaller on
 * the Writer and pass it to the static acceptVisitor; the instance form uses the object given at
 * construction.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Marshalling Methods for Attribute Class: InvoiceDetailAttrMarshall
 */

public class InvoiceDetailAttrMarshall
{
  private InvoiceDetailAttributes obj = null;

  /**
   * With the no-argument constructor obj stays null, and that null is what reaches acceptVisitor.
   */
  public void toStream(Writer osw) throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, (InvoiceDetailAttributes)obj, null);
  }

  public static void toStream(Writer osw, InvoiceDetailAttributes obj) throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, (InvoiceDetailAttributes)obj, null);
  }

  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
      throws IOException, ConstraintViolationException {

    // The cast requires obj to be an InvoiceDetailAttributesImpl or null; any other Attributes
    // type throws ClassCastException.
    InvoiceDetailAttributesImpl aobj = (InvoiceDetailAttributesImpl)obj;
  }



  public InvoiceDetailAttrMarshall() 
  {
    obj = null;
  }
  public InvoiceDetailAttrMarshall(InvoiceDetailAttributes obj) 
  {
    this.obj = obj;
  }
}
