/*
 * Marker type for PriceCheckResult attributes, declaring no members of its own.
 */
package com.selvivo.CBL.CBL_sox;

public interface PriceCheckResultAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes{

}
