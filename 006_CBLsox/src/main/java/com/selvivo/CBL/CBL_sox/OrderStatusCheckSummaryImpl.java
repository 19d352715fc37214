/*
 * Holds the data of an OrderStatusCheckSummary element, an item error count and an optional
 * ErrorInfo, along with the namespace declarations, default namespace and PI URN used when it is
 * written out. toStream binds this object to a new OrderStatusCheckSummaryDocument, which reads
 * the PI URN or URN to begin the document and the getters to write the children.
 * getMarshalDocument instead returns one object-less document shared by every instance, through
 * which a parent can write this element as a child. Every constructor sets the local type, URN and
 * package and installs an empty attributes object before any setter runs.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

/**
 * The implementation class for element: OrderStatusCheckSummary
 */
public class OrderStatusCheckSummaryImpl extends ElementTypeImpl
  implements OrderStatusCheckSummary
{
  /**
   * Created on the first getMarshalDocument call and shared by all instances.
   */
  private static OrderStatusCheckSummaryDocument mdoc = null;
  /**
   * Starts at 0, and the marshaller writes it even if it is never set.
   */
  private int OrderStatusCheckItemErrorsint = 0;
  /**
   * Null leaves the ErrorInfo child out of the written element.
   */
  private ErrorInfo OrderStatusSummaryErrorInfoErrorInfo = null;


  /**
   * Null until the first addToNamespaceList call; getNamespaceDecls hands out this vector itself.
   */
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, the document marshaller begins the document with this value instead of the
   * element URN.
   */
  protected String _piUrn = null;
  /**
   * The cast holds because every constructor stores an OrderStatusCheckSummaryAttributesImpl in
   * _attr.
   */
  public OrderStatusCheckSummaryAttributes getOrderStatusCheckSummaryAttributes()
    {return (OrderStatusCheckSummaryAttributes)_attr;}

  public Attributes getAttributes()
    {return _attr;}

  /**
   * Sets the value of the OrderStatusCheckItemErrors element.
   *
   * @param OrderStatusCheckItemErrorsint
   */
  public void setOrderStatusCheckItemErrors(int OrderStatusCheckItemErrorsint)
  {
    this.OrderStatusCheckItemErrorsint = OrderStatusCheckItemErrorsint;
  }

  /**
   * Returns the value of the OrderStatusCheckItemErrors element.
   *
   * @return int
   */
  public int getOrderStatusCheckItemErrors()
  {
    return OrderStatusCheckItemErrorsint;
  }

  /**
   * Sets the value of the OrderStatusSummaryErrorInfo element.
   *
   * @param OrderStatusSummaryErrorInfoErrorInfo
   */
  public void setOrderStatusSummaryErrorInfo(ErrorInfo OrderStatusSummaryErrorInfoErrorInfo)
  {
    this.OrderStatusSummaryErrorInfoErrorInfo = OrderStatusSummaryErrorInfoErrorInfo;
  }

  /**
   * Returns the value of the OrderStatusSummaryErrorInfo element.
   *
   * @return ErrorInfo
   */
  public ErrorInfo getOrderStatusSummaryErrorInfo()
  {
    return OrderStatusSummaryErrorInfoErrorInfo;
  }

  /**
   * Marshal this object.
   *
   * @param w
   */

  public void toStream(java.io.Writer w)
    throws java.io.IOException, ConstraintViolationException
  {
   // A new document is built per call because the shared mdoc carries no element.
   OrderStatusCheckSummaryDocument pd = new OrderStatusCheckSummaryDocument(this);
    pd.toStream(w);
  }


  /**
   * Gets the MarshalDocument for this class.
   *
   * @return MarshalDocument
   */
  public MarshalDocument getMarshalDocument(){
    if (mdoc == null) mdoc = new OrderStatusCheckSummaryDocument();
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
public OrderStatusCheckSummaryImpl () { 
	// Each default-built summary gets a fresh Uuid identity under the fixed DOC_TYPE.
	super(OrderStatusCheckSummary.DOC_TYPE,Uuid.create());
	this.setLocalType("OrderStatusCheckSummary");
	this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox"); 
	_attr = new OrderStatusCheckSummaryAttributesImpl();
}
public OrderStatusCheckSummaryImpl ( QName doc_type, Identity _identity ) { 
	super( doc_type,_identity );
	this.setLocalType("OrderStatusCheckSummary");
	this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox"); 
	_attr = new OrderStatusCheckSummaryAttributesImpl();
}
  /**
   * Sets the values of all child elements.
   */
 public OrderStatusCheckSummaryImpl (  QName doc_type, Identity _identity,
int OrderStatusCheckItemErrors,
ErrorInfo OrderStatusSummaryErrorInfo ) throws ConstraintViolationException 
 { 
    super( doc_type,_identity );
	this.setLocalType("OrderStatusCheckSummary");
	this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox"); 
	_attr = new OrderStatusCheckSummaryAttributesImpl();
	// Children go through the public setters, giving the same state as setting them after
	// construction.
	setOrderStatusCheckItemErrors(OrderStatusCheckItemErrors);
	setOrderStatusSummaryErrorInfo(OrderStatusSummaryErrorInfo);
	}
}
