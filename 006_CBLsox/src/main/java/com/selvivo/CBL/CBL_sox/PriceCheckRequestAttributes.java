/*
 * Marker type for PriceCheckRequest attributes; it adds nothing to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface PriceCheckRequestAttributes extends Attributes {
}
