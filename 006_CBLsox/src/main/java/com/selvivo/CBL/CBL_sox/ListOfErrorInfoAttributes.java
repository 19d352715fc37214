/*
 * Marker type for the attributes of a ListOfErrorInfo element; it adds no members.
 */
package com.selvivo.CBL.CBL_sox;

public interface ListOfErrorInfoAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
{
}
