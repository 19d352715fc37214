/*
 * Marker type for the price catalog header's attribute set, declaring nothing beyond Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface PriceCatHdrAttributes extends Attributes {

}
