/*
 * Contract for the Dimension element: a Decimal18_3 value read and written through getDecimal18_3
 * and setDecimal18_3, plus a DimensionAttributes holder, identified by DOC_TYPE in the package's
 * URN namespace.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface Dimension extends ElementType
{
    QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Dimension");
    String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    DimensionAttributes getDimensionAttributes ();

    void setDecimal18_3(Decimal18_3 value);
    Decimal18_3 getDecimal18_3();
}
