/*
 * Marker type for the price catalog's attribute set, declaring no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface PriceCatalogAttributes extends Attributes {

}
