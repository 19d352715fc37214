/*
 * Declares the PriceCheckHeader element type: its qualified name and system identifier under the
 * CBL.sox schema URN, an attributes accessor, and getter/setter pairs for supplier and account
 * references, currency, quote date and ship-to party.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface PriceCheckHeader extends ElementType {

    /**
     * Pairs the schema URN with the local name PriceCheckHeader. PriceCheckHeaderImpl's default
     * constructor passes this value to its superclass.
     */
    public static final QName DOC_TYPE = 
        new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PriceCheckHeader");
    public static final String SYSTEM_ID = 
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


    public PriceCheckHeaderAttributes getPriceCheckHeaderAttributes();

    public void setSupplierID(Reference arg);
    public Reference getSupplierID();

    public void setAccountCode(Reference arg);
    public Reference getAccountCode();

    public void setCurrency(CurrencyCode arg);
    public CurrencyCode getCurrency();

    public void setQuoteDate(SDateTime arg);
    public SDateTime getQuoteDate();

    public void setPriceCheckShipToParty(Party arg);
    public Party getPriceCheckShipToParty();

}
