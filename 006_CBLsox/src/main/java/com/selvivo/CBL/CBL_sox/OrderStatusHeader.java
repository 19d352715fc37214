/*
 * Declares the contract for the OrderStatusHeader element: its document type name and system
 * identifier, an attribute accessor, and get/set pairs for the order status date, the order party
 * and the note list.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

    public interface OrderStatusHeader
    extends ElementType

{
    /**
     * Default document type used by the no-argument OrderStatusHeaderImpl constructor.
     */
    public static final QName DOC_TYPE =
        new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","OrderStatusHeader");

    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


    public OrderStatusHeaderAttributes getOrderStatusHeaderAttributes();


  public void setOrderStatusDate(SDateTime orderStatusDate);
  public SDateTime getOrderStatusDate();
  
  public void setOrderParty(OrderParty orderParty);
  public OrderParty getOrderParty();
  
  public void setListOfNote(ListOfNote listOfNote);
  public ListOfNote getListOfNote();
  
    }
