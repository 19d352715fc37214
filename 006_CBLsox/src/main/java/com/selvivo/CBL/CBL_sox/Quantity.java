/*
 * Defines a quantity element as an amount of type Decimal15_3 paired with a unit of measure and
 * its own attribute set. It is identified by the DOC_TYPE qualified name and by a SYSTEM_ID that
 * uses the same namespace URN.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface Quantity
    extends ElementType
{
    /**
     * Return value for <code>getDocType</code>.
     */
    final public static QName DOC_TYPE = new QName(
        (String) null,
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
        "Quantity");

    /**
     * The system id of this document type.
     */
    final public static String SYSTEM_ID =
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public QuantityAttributes getQuantityAttributes();

    public void setQty(Decimal15_3 qty);
    public Decimal15_3 getQty();
    public void setUnitOfMeasure(UnitOfMeasure unitOfMeasure);
    public UnitOfMeasure getUnitOfMeasure();
}
