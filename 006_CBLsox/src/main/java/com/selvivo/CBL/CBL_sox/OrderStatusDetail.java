package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Type Interface for element: OrderStatusDetail
 */
public interface OrderStatusDetail extends ElementType {

  /**
   * Qualified name of the element; its namespace is the same URN as SYSTEM_ID.
   */
  public static final QName DOC_TYPE =
    new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "OrderStatusDetail");
   /**
    * OrderDate and OrderReference are both required. Marshalling throws EventNotDefinedException
    * when either is null.
    */
   public void setOrderDate(SDateTime orderDate);
    public SDateTime getOrderDate();

  public static final  String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  /**
   * OrderStatusDetail does not have any attributes but will return an Attributes object.
   * User must use casting to access the attribute methods.
   *
   * @return OrderStatusDetailAttributes
   */
  public OrderStatusDetailAttributes getOrderStatusDetailAttributes();

  /**
   * Set the value for the OrderReference element.
   *
   * @param orderReference
   */
  public void setOrderReference(OrderReference orderReference);

  /**
   * Get the value for the OrderReference element.
   *
   * @return OrderReference
   */
   public OrderReference getOrderReference();






}
