/*
 * Declares the VarianceQuantity element for the document URN held in SYSTEM_ID, with one
 * Decimal15_3 ordered-quantity difference and an attribute set; DOC_TYPE is the qualified name
 * built from that URN.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface VarianceQuantity extends ElementType
{
    public static final String SYSTEM_ID =
                             "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public static final QName DOC_TYPE =
                new QName(null, SYSTEM_ID, "VarianceQuantity");

    VarianceQuantityAttributes getVarianceQuantityAttributes();
    void setOrderedQtyDifference( Decimal15_3 orderedQtyDifference);
    Decimal15_3 getOrderedQtyDifference();
}
