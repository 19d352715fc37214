package com.selvivo.CBL.CBL_sox;

/**
 * PriceDetailAttributes contains the attribute declarations
 * for a type with no id or key defined.
 */

public interface PriceDetailAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes {
}
