/*
 * Types the package attribute set as mapping-library Attributes, adding no members.
 */
package com.selvivo.CBL.CBL_sox;

public interface PackageAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes {

}
