/*
 * Attribute type of a ListOfContactCoded element; it adds no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfContactCodedAttributes extends Attributes 
{
}
