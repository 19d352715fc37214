/*
 * Marker type that adds no members to Attributes, giving SpecialCond's attributes their own type.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface SpecialCondAttributes extends Attributes {


}
