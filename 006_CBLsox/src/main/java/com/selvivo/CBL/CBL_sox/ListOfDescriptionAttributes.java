/*
 * Attribute type of the ListOfDescription element; it declares no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfDescriptionAttributes extends Attributes
{
}
