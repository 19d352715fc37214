/*
 * Marker type for the attribute set of an AllowOrCharge, adding nothing to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface AllowOrChargeAttributes
	extends Attributes
{
}
