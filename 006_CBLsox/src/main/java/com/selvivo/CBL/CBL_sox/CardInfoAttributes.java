/*
 * Attribute set of a CardInfo element; it adds no members to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

public interface CardInfoAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes {
}
