package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Soxt java class file for: ListOfOrderStatusItemResult
 */
public interface ListOfOrderStatusItemResult extends ElementType
{
  /**
   * Document type key, with the schema URN as namespace and ListOfOrderStatusItemResult as local
   * name. The Impl's no-argument constructor tags every new instance with it.
   */
  public static final QName DOC_TYPE = new QName(null,
    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
    "ListOfOrderStatusItemResult");
  /**
   * Same URN as the DOC_TYPE namespace and the URN each Impl constructor sets, so change them
   * together.
   */
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  /**
   * Returns attrs
   * @return ListOfOrderStatusItemResultAttributes
   */
  public ListOfOrderStatusItemResultAttributes
    getListOfOrderStatusItemResultAttributes();

  /**
   * Sets the OrderStatusItemResult
   *
   * @param param0 OrderStatusItemResult
   * @param param1 int index
   */
  public void setOrderStatusItemResult(OrderStatusItemResult param0, int param1)
    throws EventIllegalValueException;

  /**
   * Gets the OrderStatusItemResult
   *
   * @param param0 int index
   */
  public OrderStatusItemResult getOrderStatusItemResult(int param0)
    throws EventIllegalValueException;

  /**
   * Sets the OrderStatusItemResult array.
   *
   * @param param0 OrderStatusItemResult[]
   */
  public void setOrderStatusItemResult(OrderStatusItemResult[] param0)
    throws EventIllegalValueException;

  /**
   * Gets the OrderStatusItemResult array.
   *
   * @return  OrderStatusItemResult[]
   */
  public OrderStatusItemResult[] getOrderStatusItemResult();
}
