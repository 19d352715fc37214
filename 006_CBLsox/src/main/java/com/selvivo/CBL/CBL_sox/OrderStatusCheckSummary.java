package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Type Interface for element: OrderStatusCheckSummary
 */
public interface OrderStatusCheckSummary extends ElementType {

  /**
   * Qualified name of the element; its namespace is the same URN as SYSTEM_ID.
   */
  public static final QName DOC_TYPE =
    new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "OrderStatusCheckSummary");
   /**
    * The item error count is a plain int, so it has no unset state. Marshalling always writes it,
    * and writes 0 when it was never set.
    */
   public void setOrderStatusCheckItemErrors(int itemErrors);
    public int getOrderStatusCheckItemErrors();

  public static final  String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  /**
   * OrderStatusCheckSummary does not have any attributes but will return an Attributes object.
   * User must use casting to access the attribute methods.
   *
   * @return OrderStatusCheckSummaryAttributes
   */
  public OrderStatusCheckSummaryAttributes getOrderStatusCheckSummaryAttributes();

  /**
   * Sets the value of the OrderStatusSummaryErrorInfo element.
   *
   * @param orderStatusSummaryErrorInfo
   */
  public void setOrderStatusSummaryErrorInfo(ErrorInfo orderStatusSummaryErrorInfo);

  /**
   * Returns the value of the OrderStatusSummaryErrorInfo element.
   *
   * @return ErrorInfo
   */
  public ErrorInfo getOrderStatusSummaryErrorInfo();

}
