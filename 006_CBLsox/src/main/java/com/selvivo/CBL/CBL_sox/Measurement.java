/*
 * Declares the element interface for Measurement, whose content is one Decimal18_3 value that is
 * set and read through a single accessor pair, next to its attribute object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/** Use Measurement to hold a Decimal18_3 measurement value.
  *
  */
public interface Measurement extends ElementType {
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Measurement");
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public MeasurementAttributes getMeasurementAttributes();

    public void setDecimal18_3(Decimal18_3 s);

    public Decimal18_3 getDecimal18_3();

}
