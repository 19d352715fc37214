/*
 * Marker type for CatalogDelete attributes; it adds no members to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface CatalogDeleteAttributes extends Attributes {

}
