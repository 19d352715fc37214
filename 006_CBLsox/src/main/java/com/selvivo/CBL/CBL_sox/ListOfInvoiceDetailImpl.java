/*
 * Holds a ListOfInvoiceDetail element: an InvoiceDetail array, an attribute object, and the
 * namespace and PIUrn settings that ListOfInvoiceDetailDocument reads when writing. toStream
 * builds a new document around this object on each call. getMarshalDocument instead returns one
 * static document shared by every instance, which takes the element as an argument to
 * acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ListOfInvoiceDetailImpl extends ElementTypeImpl
                                implements ListOfInvoiceDetail 
{

	/**
	 * Created on the first getMarshalDocument call from any instance and reused after that. It
	 * holds no element of its own.
	 */
	private static ListOfInvoiceDetailDocument mdoc = null; 

 protected Vector _nsVector = null;
 protected String _defaultNS = null; 
 protected String _piUrn = null; 

	/**
	 * Null until setInvoiceDetail(InvoiceDetail[]) runs. Meanwhile, indexed access throws
	 * EventIllegalValueException and marshalling throws EventNotDefinedException.
	 */
	private InvoiceDetail[] invoiceDetails = null; 
 
	public ListOfInvoiceDetailAttributes getListOfInvoiceDetailAttributes() {
		return (ListOfInvoiceDetailAttributes)_attr; 
	}

	public Attributes getAttributes() { 
		return _attr; 
	} 

    /**
     * Sets invoiceDetail by index
     * @param value invoiceDetail to be set
     * @param index position in the array
	 */
	public void setInvoiceDetail(InvoiceDetail value, int index) 
                                    throws EventIllegalValueException 
	{   
		// Accepts only 0 to length-1. For a three-element array, indexes 3 and -1 throw, and every
		// index throws while the array is null.
		if(invoiceDetails == null || index >= invoiceDetails.length || index < 0)
		{     
			throw new EventIllegalValueException("Array index " + index + "out of bounds.", 
                                                 "setInvoiceDetail", index); 
		}
		invoiceDetails[index] = value; 
	} 
 
	public InvoiceDetail getInvoiceDetail(int index) 
                                    throws EventIllegalValueException 
	{   
		// Same bounds rule as the setter. A slot set to null is returned as null and skipped when
		// the list is marshalled.
		if(invoiceDetails == null || index >= invoiceDetails.length  || index < 0)
		{     
			throw new EventIllegalValueException("Array index " + index + "out of bounds.", 
                                                 "getInvoiceDetail", index); 
		}
		return invoiceDetails[index]; 
	} 

    /**
     * Sets invoiceDetail
     * @param value invoiceDetails to be set
	 */
	public void setInvoiceDetail(InvoiceDetail[] value) 
                        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException 
	{   
      if(value == null)
      {
		throw new EventIllegalValueException("Array length out of bounds.", 
                                                 "setInvoiceDetail", "*", 1); 

      }
		// Stored by reference, not copied, so the caller's later edits to the array appear in
		// getInvoiceDetail() and in the output.
		invoiceDetails = value; 
	} 

	public InvoiceDetail[] getInvoiceDetail()  {   
		return invoiceDetails; 
	} 

	public void toStream(Writer w) throws IOException, ConstraintViolationException 
	{
		ListOfInvoiceDetailDocument pd = new ListOfInvoiceDetailDocument(this); 
		// A new ListOfInvoiceDetailDocument per call writes the full document, including
		// beginDocument with the PIUrn or URN.
		pd.toStream(w); 
	}

	public MarshalDocument getMarshalDocument() {

		if (ListOfInvoiceDetailImpl.mdoc == null) 
		ListOfInvoiceDetailImpl.mdoc = new ListOfInvoiceDetailDocument(); 
		return (MarshalDocument)ListOfInvoiceDetailImpl.mdoc;
	}

 /**
  * Adds a member to the namespace list vector
  */
 public void addToNamespaceList(Object decl)
 {
  // Lazy creation means getNamespaceDecls returns null, not an empty Vector, before any
  // declaration is added.
  if (this._nsVector == null)
  {
   this._nsVector = new Vector();
  }
  this._nsVector.addElement(decl);
 }
 
 /**
  * Sets the default namespace 
  */
 public void setDefaultNamespace(String ns)
 {
  this._defaultNS = ns;
 }
 
 /**
  * Sets the PIUrn of the processing instruction
  */
 public void setPIUrn(String piUrn)
 {
  this._piUrn = piUrn;
 }
 
 /**
  * Returns the namespace list vector
  */
 public Vector getNamespaceDecls()
 {
  return this._nsVector;
 }
 
 /**
  * Returns the default namespace 
  */
 public String getDefaultNamespace()
 {
  return this._defaultNS;
 }
 
 /**
  * Returns the PIUrn 
  * used to begin the document; when null the URN is used instead
  */
 public String getPIUrn()
 {
  return this._piUrn;
 }

	public ListOfInvoiceDetailImpl () {
		// Uses the interface's DOC_TYPE with a fresh Uuid; the detail array stays null until set.
		super(ListOfInvoiceDetail.DOC_TYPE, Uuid.create());
		this.setLocalType("ListOfInvoiceDetail");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
			this.setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new ListOfInvoiceDetailAttributesImpl(); 

	}
	/**
	 * The caller supplies the document type and identity; the rest of the setup matches the
	 * no-argument constructor.
	 */
	public ListOfInvoiceDetailImpl (QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		this.setLocalType("ListOfInvoiceDetail");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
			this.setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new ListOfInvoiceDetailAttributesImpl();
	}
	public ListOfInvoiceDetailImpl (QName doc_type, Identity _identity,
                                 InvoiceDetail[] invoiceDetails)
                 throws ConstraintViolationException {
		super(doc_type, _identity);
		this.setLocalType("ListOfInvoiceDetail");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
			this.setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new ListOfInvoiceDetailAttributesImpl();


                                        // A null array makes setInvoiceDetail throw
                                        // EventIllegalValueException, so the object is not
                                        // constructed.
                                        setInvoiceDetail(invoiceDetails); 

	}

}
