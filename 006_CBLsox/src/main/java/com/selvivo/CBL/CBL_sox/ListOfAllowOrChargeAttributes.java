/*
 * Marker type for the attributes of a ListOfAllowOrCharge element.
 */
package com.selvivo.CBL.CBL_sox;

public interface ListOfAllowOrChargeAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes {
}
