package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Soxt java class file for: ListOfOrderStatusItemResultAttributes
 */
public interface ListOfOrderStatusItemResultAttributes extends Attributes
{
}
