/*
 * Attribute type of a ListOfCategory element; it declares no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfCategoryAttributes extends Attributes 
{
}
