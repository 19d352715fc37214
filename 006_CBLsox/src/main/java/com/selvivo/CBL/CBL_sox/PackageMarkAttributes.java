package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * <h3>Interface PackageMarkAttributes</h3>
 * This is the interface definition for object type PackageMarkAttributes
 */
public interface PackageMarkAttributes
  extends Attributes
{
  
}
