/*
 * Attributes type of the ListOfBaseItemDetail element, adding no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfBaseItemDetailAttributes extends Attributes
{
}
