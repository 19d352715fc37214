package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * <h3>Interface PackageInfoAttributes</h3>
 * This is the interface definition for object type PackageInfoAttributes
 */
public interface PackageInfoAttributes
  extends Attributes
{
  
}
