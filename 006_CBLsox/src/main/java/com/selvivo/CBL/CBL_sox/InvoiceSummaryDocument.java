/*
 * Serializes an invoice summary element to a Writer by walking it twice with visitors. A
 * NamespaceImportMarshaller pass first collects the namespaces the tree uses. A Marshaller then
 * opens the document with those namespaces and walks the tree again to write it. acceptVisitor
 * visits the element with code 2, then its attributes with 4, then the required children SubTotal,
 * Tax and Total in that order, and finally the element again with 3. Tax is written through its
 * own MarshalDocument, so a nested type supplies its own traversal.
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

public class InvoiceSummaryDocument extends MarshalDocument
{
  /**
   * Element written by the one-argument toStream. It must be non-null there: the namespace pass
   * skips null, but the root namespace lookup afterwards dereferences it.
   */
  private InvoiceSummary obj;    /* object to marshall			*/
  private String instanceName = null;	/* name of object instance	*/


  public String getInstanceName () {
    return this.instanceName;
  }

   /**
    *  Marshall this object to the output stream provided
    */
  public void toStream(Writer osw) throws IOException,
    ConstraintViolationException  {


    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor visitor = new Marshaller(osw);

    if (((InvoiceSummaryImpl)obj).getPIUrn() != null) {			// if document supplied the PINode namespace, then use it

    visitor.beginDocument(((InvoiceSummaryImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    } else {

    // Without a processing-instruction namespace, the element's own URN opens the document; the
    // InvoiceSummaryImpl constructors set that URN.
    visitor.beginDocument(((InvoiceSummaryImpl)obj).getURN(),ns_visitor.getNamespaces());
    }
    acceptVisitor(visitor, obj, getInstanceName());
  }

  /**
   *  Marshall this object to the output stream provided.  This method will
   *  ignore the object provided by the constructor, if any, and marshal the
   *  object provided.
   */
  public void toStream(Writer osw, InvoiceSummary obj) throws IOException,
    ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor visitor = new Marshaller(osw);

    // This variant writes the tree with no beginDocument call and no instance name, so the
    // collected namespaces are not passed to the Marshaller.
    acceptVisitor(visitor, obj, null);
  }



  public void acceptVisitor(  MarshalVisitor visitor, ElementType eobj, 
			    String instanceName) throws IOException, 
    ConstraintViolationException {
	
	      if (eobj == null)
	  return;

    // The casts here and below need the Impl classes; any other InvoiceSummary implementation
    // fails with ClassCastException.
    InvoiceSummary obj = (com.selvivo.CBL.CBL_sox.InvoiceSummary) eobj;


    visitor.visit(
  (com.selvivo.CBL.CBL_sox.InvoiceSummaryImpl)obj,
  instanceName,
				2);

    visitor.visit(
  (com.selvivo.CBL.CBL_sox.InvoiceSummaryAttributesImpl)obj.getInvoiceSummaryAttributes(),
  null,
				4);


    if( obj.getSubTotal() != null ) 
    {
      visitor.visit(obj.getSubTotal(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SubTotal",
            1);


      // Each required child is checked only after the previous one has been visited. A missing Tax
      // or Total therefore throws EventNotDefinedException after the earlier children are already
      // written.
      if( ((TaxImpl)obj.getTax()) != null ) 
      {
        ((TaxImpl)obj.getTax()).getMarshalDocument().acceptVisitor(visitor, obj.getTax(), null);


        if( obj.getTotal() != null ) 
        {
          visitor.visit(obj.getTotal(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Total",
            1);


        } else {
          throw new EventNotDefinedException("getTotal: Required value is null", "getTotal");

        }
      } else {
        throw new EventNotDefinedException("getTax: Required value is null", "getTax");

      }

    } else {
      throw new EventNotDefinedException("getSubTotal: Required value is null", "getSubTotal");

    }
    visitor.visit(
  (com.selvivo.CBL.CBL_sox.InvoiceSummaryImpl)obj,
  instanceName,
				3);
  }


  public InvoiceSummaryDocument() { this.obj = null; }
  public InvoiceSummaryDocument(InvoiceSummary obj) { this.obj = obj; }
  public InvoiceSummaryDocument(InvoiceSummary obj, String instanceName) {
   this.obj = obj; this.instanceName = instanceName;
  }
}
