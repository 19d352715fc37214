/*
 * Holds one ListOfOrderStatusItemResult element: an array of OrderStatusItemResult children, an
 * empty attribute object, and namespace and processing-instruction URN settings that are read
 * during output. Each constructor fixes the local type, URN and package and attaches a fresh
 * ListOfOrderStatusItemResultAttributesImpl. toStream wraps the element in a new
 * ListOfOrderStatusItemResultDocument, while getMarshalDocument returns one shared document that a
 * parent's marshaller uses to write this element as a child.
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

/**
 * Soxt java class file for: ListOfOrderStatusItemResultImpl
 */
public class ListOfOrderStatusItemResultImpl extends ElementTypeImpl
  implements ListOfOrderStatusItemResult
{
  /**
   * Shared by every instance and created on first use; it holds no element, so it is only used
   * through acceptVisitor, which takes the element as an argument.
   */
  private static ListOfOrderStatusItemResultDocument mdoc = null;

  /**
   * Stays null until an array is set, and the index accessors throw until then.
   */
  private OrderStatusItemResult[] orderStatusItemResults = null;
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  protected String _piUrn = null;

  public ListOfOrderStatusItemResultAttributes getListOfOrderStatusItemResultAttributes()
  {
    return (ListOfOrderStatusItemResultAttributes)super._attr;
  }

  public Attributes getAttributes()
  {
    return super._attr;
  }

  /**
   * Sets the OrderStatusItemResult.
   *
   * @param OrderStatusItemResult
   */
  public void setOrderStatusItemResult(OrderStatusItemResult s, int index)
    throws EventIllegalValueException
  {
    // The index must lie in 0..length-1 of an existing array; with three items, index 3 or -1
    // throws, and the array never grows.
    if ( (orderStatusItemResults == null) ||
      (index >= orderStatusItemResults.length) || (index < 0))
    {
      throw new EventIllegalValueException("Array index " + index +
        "out of bounds.", "setOrderStatusItemResult", index);
    }
    orderStatusItemResults[index] = s;
  }

  /**
   * Gets the OrderStatusItemResult.
   *
   * @param int index
   */
  public OrderStatusItemResult getOrderStatusItemResult(int index)
    throws EventIllegalValueException
  {
    if ( (orderStatusItemResults == null) ||
      (index >= orderStatusItemResults.length) || (index < 0))
    {
      throw new EventIllegalValueException("Array index " + index +
        "out of bounds.", "getOrderStatusItemResult", index);
    }
    return orderStatusItemResults[index];
  }

  /**
   * Sets the OrderStatusItemResult array.
   *
   * @param OrderStatusItemResult[]
   */
  public void setOrderStatusItemResult(OrderStatusItemResult[] s)
    throws EventIllegalValueException
  {
    // Null is rejected but an empty array is accepted; the caller's array is stored as is, so
    // later changes to it show in this element.
    if (s == null)
    {
      throw new EventIllegalValueException(
        ("Array length out of bounds."),
        "setOrderStatusItemResult", "*", 1);
    }
    orderStatusItemResults = s;
  }

  /**
   * Gets the OrderStatusItemResult array.
   *
   * @return OrderStatusItemResult[]
   */
  public OrderStatusItemResult[] getOrderStatusItemResult()
  {
    return orderStatusItemResults;
  }

  public void toStream(Writer w)
    throws IOException, ConstraintViolationException
  {
    // No instance name is given, so the root element is written with a null name.
    ListOfOrderStatusItemResultDocument pd = new ListOfOrderStatusItemResultDocument(this);
    pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument()
  {
    if (mdoc == null)
    {
      mdoc = new ListOfOrderStatusItemResultDocument();
    }
    return (MarshalDocument)mdoc;
  }

  public void addToNamespaceList(Object d)
  {
    // The Vector is created on the first add, so getNamespaceDecls returns null until then.
    if (_nsVector == null)
    {
      _nsVector = new Vector();
    }
    _nsVector.addElement(d);
  }

  public void setDefaultNamespace(String ns)
  {
    _defaultNS = ns;
  }

  public void setPIUrn(String s)
  {
    // When not null, the document writer uses this in place of the URN in beginDocument.
    _piUrn = s;
  }

  public Vector getNamespaceDecls()
  {
    return _nsVector;
  }

  public String getDefaultNamespace()
  {
    return _defaultNS;
  }

  public String getPIUrn()
  {
    return _piUrn;
  }


  public ListOfOrderStatusItemResultImpl()
  {
    // Each element built this way gets a newly created Uuid identity.
    super(ListOfOrderStatusItemResult.DOC_TYPE, Uuid.create());
    this.setLocalType("ListOfOrderStatusItemResult");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfOrderStatusItemResultAttributesImpl();
  }

  public ListOfOrderStatusItemResultImpl(QName doc_type, Identity _identity)
  {
    super(doc_type, _identity);
    this.setLocalType("ListOfOrderStatusItemResult");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfOrderStatusItemResultAttributesImpl();
  }

  public ListOfOrderStatusItemResultImpl(QName doc_type, Identity _identity,
                                         OrderStatusItemResult[] orderStatusItemResults)
    throws ConstraintViolationException
  {
    super(doc_type, _identity);
    this.setLocalType("ListOfOrderStatusItemResult");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new ListOfOrderStatusItemResultAttributesImpl();
    // Runs the null check of the array setter, so a null array fails construction.
    setOrderStatusItemResult(orderStatusItemResults);
  }
}
