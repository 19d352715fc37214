/*
 * Holds the data of an OrderResponseSummary element and writes it out as a document. It adds one
 * ErrorInfo child to what OrderSummaryImpl carries, and its total amount and line count are set
 * through setTotalAmount and setTotalLineNum. toStream binds this object to a new
 * OrderResponseSummaryDocument and lets that document do the writing, while getMarshalDocument
 * returns one object-less document shared by every instance. Each constructor sets the local type,
 * URN and package and installs a fresh attributes object before any child is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

/**
 * The implementation class for element: OrderResponseSummary
 */
public class OrderResponseSummaryImpl extends OrderSummaryImpl
  implements OrderResponseSummary
{
  /**
   * Shared by every instance and created on the first getMarshalDocument call; it holds no
   * element, so the element to write is passed to it on each visit.
   */
  private static OrderResponseSummaryDocument mdoc = null;
  private ErrorInfo OrderResponseErrorInfoErrorInfo = null;

  /**
   * The cast holds because each constructor stores an OrderResponseSummaryAttributesImpl in _attr.
   */
  public OrderResponseSummaryAttributes getOrderResponseSummaryAttributes()
    {return (OrderResponseSummaryAttributes)_attr;}

  public Attributes getAttributes()
    {return _attr;}

  /**
   * Sets the value of the OrderResponseErrorInfo element.
   *
   * @param OrderResponseErrorInfoErrorInfo
   */
  public void setOrderResponseErrorInfo(ErrorInfo OrderResponseErrorInfoErrorInfo)
  {
    this.OrderResponseErrorInfoErrorInfo = OrderResponseErrorInfoErrorInfo;
  }

  /**
   * Returns the value of the OrderResponseErrorInfo element.
   *
   * @return ErrorInfo
   */
  public ErrorInfo getOrderResponseErrorInfo()
  {
    return OrderResponseErrorInfoErrorInfo;
  }

  /**
   * Marshal this object.
   *
   * @param w
   */

  public void toStream(java.io.Writer w)
    throws java.io.IOException, ConstraintViolationException
  {
   // A new document is built on each call so that it is bound to this object, since the shared
   // mdoc holds no element.
   OrderResponseSummaryDocument pd = new OrderResponseSummaryDocument(this);
    pd.toStream(w);
  }


  /**
   * Gets the MarshalDocument for this class.
   *
   * @return MarshalDocument
   */
  public MarshalDocument getMarshalDocument(){
    if (mdoc == null) mdoc = new OrderResponseSummaryDocument();
    return (MarshalDocument)mdoc;
  }

  public void addToNamespaceList(Object decl)
    {if (_nsVector == null) {_nsVector = new Vector(); }
    _nsVector.addElement(decl);}

  public void setDefaultNamespace(String namespace)
    {_defaultNS = namespace;}

  public void setPIUrn(String piUrn)
    {_piUrn = piUrn;}

  public Vector getNamespaceDecls()
    {return _nsVector;}

  public String getDefaultNamespace()
    {return _defaultNS;}

  public String getPIUrn()
    {return _piUrn;}
public OrderResponseSummaryImpl () { 
	// A fresh Uuid gives each default-built summary its own identity under the fixed DOC_TYPE.
	super(OrderResponseSummary.DOC_TYPE,Uuid.create());
	this.setLocalType("OrderResponseSummary");
	this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox"); 
	_attr = new OrderResponseSummaryAttributesImpl();
}
public OrderResponseSummaryImpl ( QName doc_type, Identity _identity ) { 
	super( doc_type,_identity );
	this.setLocalType("OrderResponseSummary");
	this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox"); 
	_attr = new OrderResponseSummaryAttributesImpl();
}
  /**
   * Sets the values of all child elements.
   */
 public OrderResponseSummaryImpl (  QName doc_type, Identity _identity,
Decimal18_3 OrderSummaryTotalAmount,
int OrderSummaryTotalLineNum,
ErrorInfo OrderResponseErrorInfo ) throws ConstraintViolationException 
 { 
    super( doc_type,_identity );
	this.setLocalType("OrderResponseSummary");
	this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox"); 
	_attr = new OrderResponseSummaryAttributesImpl();
	// Children are stored through the public setters, so the result matches building an empty
	// summary and setting each value afterwards.
	setTotalAmount(OrderSummaryTotalAmount);
	setTotalLineNum(OrderSummaryTotalLineNum);
	setOrderResponseErrorInfo(OrderResponseErrorInfo);
	}
}
