/*
 * Defines the order-party element: DOC_TYPE and SYSTEM_ID carry its schema URN, and the accessors
 * cover the buyer, supplier, ship-to and bill-to parties plus a coded party list.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface OrderParty
    extends ElementType {
    /**
     * Pairs the schema URN with the local name OrderParty.
     */
    public static final QName DOC_TYPE =
        new QName(null,
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
        "OrderParty");
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    OrderPartyAttributes getOrderPartyAttributes();
    public void setBuyerParty(Party buyerParty);
    public Party getBuyerParty();
    public void setSupplierParty(Party supplierParty);
    public Party getSupplierParty();
    public void setShipToParty(Party shipToParty);
    public Party getShipToParty();
    public void setBillToParty(Party billToParty);
    public Party getBillToParty();
    public void setListOfPartyCoded(ListOfPartyCoded listOfPartyCoded);
    public ListOfPartyCoded getListOfPartyCoded();
}
