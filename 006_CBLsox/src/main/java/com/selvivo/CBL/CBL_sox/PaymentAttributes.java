/*
 * Marker type for Payment element attributes; it declares no attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface PaymentAttributes extends Attributes
{
}
