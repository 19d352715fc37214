package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Soxt java class file for: ListOfPackageAttributes
 */
public interface ListOfPackageAttributes extends Attributes
{
}
