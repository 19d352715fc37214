package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element holding a list of OrderStatusItem children.
 */
public  interface ListOfOrderStatusItem  extends  ElementType {
  /**
   * DOC_TYPE is used by the no-arg ListOfOrderStatusItemImpl constructor. Its URN matches the one
   * the implementation sets, which beginDocument falls back to when there is no PI URN.
   */
  QName  DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
      "ListOfOrderStatusItem");
  
  String  SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
  
  
  // get  <em>  listOfOrderStatusItemAttributes  </em>
  
  public ListOfOrderStatusItemAttributes getListOfOrderStatusItemAttributes();
  
  
  //Set the value of item  <em>orderStatusItem</em>
  
  public  void setOrderStatusItem(OrderStatusItem s, int index)
      throws EventIllegalValueException;
  
  //Get the value of item  <em>orderStatusItem</em>
  
  public  OrderStatusItem getOrderStatusItem(int index)
      throws EventIllegalValueException;
  
  //Set the value of the element group <em>orderStatusItem</em>
  
  public  void setOrderStatusItem(OrderStatusItem s[])
      throws EventIllegalValueException;
  
  
  //Get the value of element <em>orderStatusItem</em>  
  
  public  OrderStatusItem[] getOrderStatusItem();
  
}
