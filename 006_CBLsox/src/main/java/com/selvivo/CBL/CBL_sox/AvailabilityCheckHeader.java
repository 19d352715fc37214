/*
 * Declares the accessors of an availability check header element: a supplier ID and an account
 * code, both Reference values, and a ship-to Party. It also declares the element's attributes
 * object, its document type name and its system identifier.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface AvailabilityCheckHeader extends ElementType {

    /* NODOC */
    QName DOC_TYPE  = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "AvailabilityCheckHeader" );  

    /* NODOC */
    static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /* NODOC */
    AvailabilityCheckHeaderAttributes getAvailabilityCheckHeaderAttributes();

    void setSupplierID(Reference param);
    Reference getSupplierID();
    void setAccountCode(Reference param);
    Reference getAccountCode();
    void setAvailabilityShipToParty(Party param);
    Party getAvailabilityShipToParty();

}
