/*
 * Writes an InvoiceDetail element through a MarshalVisitor. acceptVisitor walks the element and
 * its five children in a fixed order, checking which ones are required. toStream runs that walk
 * twice: once to collect namespaces, then once with a Marshaller that writes to the Writer.
 * InvoiceDetailImpl keeps one element-less instance for parent documents to call acceptVisitor on.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Document class: InvoiceDetailDocument
 */

public class InvoiceDetailDocument extends MarshalDocument
{
  private InvoiceDetail obj            = null;
  private String     instanceName   = null;

  public String getInstanceName() {
    return instanceName;
  }


  /**
   * Requires an element given at construction. The first pass collects the namespaces that
   * beginDocument declares, and the header uses the processing-instruction URN when it is set,
   * otherwise the element URN.
   */
  public void toStream(Writer osw) throws IOException, ConstraintViolationException {

    NamespaceImportMarshaller  ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, (InvoiceDetail)obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    if (((InvoiceDetailImpl)obj).getPIUrn() != null)
      v.beginDocument(((InvoiceDetailImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
    else
      v.beginDocument(((InvoiceDetailImpl)obj).getURN(), ns_visitor.getNamespaces());
    acceptVisitor(v, (InvoiceDetail)obj, getInstanceName());
    
  }
  /**
   * Writes the given element without a beginDocument call and with a null instance name; the
   * parameter shadows the obj field.
   */
  public void toStream(Writer osw, InvoiceDetail obj)
    throws IOException, ConstraintViolationException {

      NamespaceImportMarshaller  ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, (InvoiceDetail)obj, getInstanceName());
      MarshalVisitor v = new Marshaller(osw);
      acceptVisitor(v, (InvoiceDetail)obj, null);
  }


  /**
   * The visits run in this order: the element with code 2, its attributes, BaseItemDetail,
   * SpecialCond, InvoiceUnitPrice, LineItemSubTotal, Tax, then the element with code 3. For
   * example, a detail with a base item and a unit price but no special condition, subtotal or tax
   * yields five visits: element, attributes, base item, unit price, element.
   */
  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
      throws IOException, ConstraintViolationException {

    if (eobj==null) return;
    InvoiceDetail obj = (InvoiceDetail)eobj;


    v.visit(((InvoiceDetailImpl)obj), instanceName, 2);
    v.visit(((InvoiceDetailAttributesImpl)obj.getInvoiceDetailAttributes()), null, 4);

    // Child elements are walked by their own class's shared document. A missing base item throws
    // EventNotDefinedException after the opening and attribute visits have already gone out.
    if ((BaseItemDetailImpl)obj.getBaseItemDetail() != null) {
      ((BaseItemDetailImpl)obj.getBaseItemDetail()).getMarshalDocument().acceptVisitor(v, obj.getBaseItemDetail(), null);
    } else 
      throw new EventNotDefinedException("getBaseItemDetail: Required value is null", "getBaseItemDetail");

    // A null SpecialCond or Tax is skipped with no visit, so these children are optional.
    if ((SpecialCondImpl)obj.getSpecialCond() != null) {
      ((SpecialCondImpl)obj.getSpecialCond()).getMarshalDocument().acceptVisitor(v, obj.getSpecialCond(), null);
    } 

    // A missing unit price throws, whereas a missing subtotal just below is skipped.
    if (obj.getInvoiceUnitPrice() != null) 
      v.visit(obj.getInvoiceUnitPrice(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^InvoiceUnitPrice", 1);
    else 
      throw new EventNotDefinedException("getInvoiceUnitPrice: Required value is null", "getInvoiceUnitPrice");

    if (obj.getLineItemSubTotal() != null) 
      v.visit(obj.getLineItemSubTotal(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^LineItemSubTotal", 1);

    if ((TaxImpl)obj.getTax() != null) {
      ((TaxImpl)obj.getTax()).getMarshalDocument().acceptVisitor(v, obj.getTax(), null);
    } 

    v.visit(((InvoiceDetailImpl)obj), instanceName, 3);
  }

  public InvoiceDetailDocument() 
  {
    obj = null;
  }
  public InvoiceDetailDocument(InvoiceDetail obj) 
  {
    this.obj = obj;
  }
  public InvoiceDetailDocument(InvoiceDetail obj, String nm) 
  {
    this.obj = obj;
    this.instanceName = nm;
  }

}
