/*
 * Marker type for Category attributes; it adds no members to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface CategoryAttributes extends Attributes {

}
