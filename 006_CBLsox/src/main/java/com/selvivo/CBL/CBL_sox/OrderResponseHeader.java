/*
 * Declares the order response header contract: OrderHeader plus an action request or notification
 * and a supplier note. DOC_TYPE and SYSTEM_ID identify its element under the CBL.sox URN.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface OrderResponseHeader extends OrderHeader
{
   /**
    * Interface fields are implicitly static and final, so these constants are shared by all
    * implementations.
    */
   QName DOC_TYPE=new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","OrderResponseHeader");
   static final String SYSTEM_ID="urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

   public OrderResponseHeaderAttributes getOrderResponseHeaderAttributes();

   void setActionRequestOrNotification(ActionRequestNotification actionRequestOrNotification);

    ActionRequestNotification getActionRequestOrNotification();

    void setSupplierNote(String supplierNote);

    String getSupplierNote();}
