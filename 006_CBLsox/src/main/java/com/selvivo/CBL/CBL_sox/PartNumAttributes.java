/*
 * Marker type for PartNum attributes, with no members beyond Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface PartNumAttributes extends Attributes {

}
