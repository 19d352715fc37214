/*
 * Marker type for the attributes of a ListOfDimension element; it declares no members.
 */
package com.selvivo.CBL.CBL_sox;

public interface ListOfDimensionAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
{
}
