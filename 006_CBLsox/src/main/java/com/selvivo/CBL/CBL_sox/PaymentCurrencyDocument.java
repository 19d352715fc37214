/*
 * Serializes a PaymentCurrency element in two passes over the same visit sequence. The first pass
 * runs a NamespaceImportMarshaller to gather namespaces. The second opens the document on a
 * Marshaller with those namespaces and the element's PI URN, falling back to its URN, then writes
 * the element. acceptVisitor fixes the order: the element with code 2, its attributes with code 4,
 * then the element again with code 3.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class PaymentCurrencyDocument extends MarshalDocument
{
	private PaymentCurrency obj;
	private String instanceName = null;
	public String getInstanceName()
	{
		return this.instanceName;
	}
  public void toStream(Writer osw) throws IOException, ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = 
                           new NamespaceImportMarshaller();
    // Namespaces must be collected before beginDocument, which takes them; a null obj fails at the
    // getPIUrn call below, since the cast does not guard against null.
    acceptVisitor(ns_visitor,obj, getInstanceName());
    MarshalVisitor visitor = new Marshaller(osw); 

    if((((PaymentCurrencyImpl)obj).getPIUrn())!=null){
    	visitor.beginDocument(((PaymentCurrencyImpl)obj).getPIUrn(), ns_visitor.getNamespaces());  }
    else
    	visitor.beginDocument(((PaymentCurrencyImpl)obj).getURN(), ns_visitor.getNamespaces());
   
    acceptVisitor(visitor,obj, getInstanceName());
  }

  /**
   * Uses the given obj rather than the field and skips beginDocument. The namespace pass uses the
   * stored instance name, while the writing pass passes null, and the collected namespaces are not
   * used.
   */
  public void toStream( Writer osw, PaymentCurrency obj )  throws IOException, ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = 
                           new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor,obj, getInstanceName());
    MarshalVisitor visitor = new Marshaller(osw); 
    acceptVisitor(visitor,obj, null);
  }

  public void acceptVisitor(MarshalVisitor visitor, ElementType eobj, String instanceName)  throws IOException, ConstraintViolationException
  {
	// A null element produces no output.
	if (eobj == null)
		return;  
    
    PaymentCurrency obj = (PaymentCurrency) eobj;
    visitor.visit((PaymentCurrencyImpl)obj, instanceName, 2);
    visitor.visit((PaymentCurrencyAttributesImpl) obj.getPaymentCurrencyAttributes(), null, 4);
    visitor.visit((PaymentCurrencyImpl)obj, instanceName, 3);
  }

  public PaymentCurrencyDocument()
  {
    this.obj = null;
  }

  public PaymentCurrencyDocument(PaymentCurrency obj)
  {
    this.obj = obj;
  }
  public PaymentCurrencyDocument(PaymentCurrency obj,String nm)
  {
    this.obj = obj;
    instanceName = nm;
  }
}
