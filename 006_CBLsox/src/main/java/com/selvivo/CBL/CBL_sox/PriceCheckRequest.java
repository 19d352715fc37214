/*
 * Declares the PriceCheckRequest element type: its qualified name and system identifier under the
 * CBL.sox schema URN, an attributes accessor, and getter/setter pairs for a PriceCheckHeader and a
 * ListOfBaseItemDetail.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface PriceCheckRequest extends ElementType {

    /**
     * Uses the local name PriceCheckRequest under the same URN as SYSTEM_ID.
     */
    public static final QName DOC_TYPE = 
        new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PriceCheckRequest");
    public static final String SYSTEM_ID = 
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


    public PriceCheckRequestAttributes getPriceCheckRequestAttributes();

    public void setPriceCheckHeader(PriceCheckHeader arg);
    public PriceCheckHeader getPriceCheckHeader();

    public void setListOfBaseItemDetail(ListOfBaseItemDetail arg);
    public ListOfBaseItemDetail getListOfBaseItemDetail();

}
