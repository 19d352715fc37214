package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * The ListOfPackageInfoAttributes interface permits a element type
 *    to carry attributes in its definition.
 */

public interface ListOfPackageInfoAttributes
       extends  Attributes {

}
