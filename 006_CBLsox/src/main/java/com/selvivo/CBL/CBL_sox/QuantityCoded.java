/*
 * Extends the quantity element with a qualifier of type QuantityQual and a coded attribute set. It
 * has its own DOC_TYPE name, QuantityCoded, in the same namespace URN as Quantity.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface QuantityCoded
    extends Quantity
{
    /**
     * Return value for <code>getDocType</code>.
     */
    final public static QName DOC_TYPE = new QName(
        (String) null,
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
        "QuantityCoded");

    /**
     * The system id of this document type.
     */
    final public static String SYSTEM_ID =
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public QuantityCodedAttributes getQuantityCodedAttributes();

    public void setQtyQual(QuantityQual qtyQual);
    public QuantityQual getQtyQual();
}
