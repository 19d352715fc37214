/*
 * Marker type for PriceCheckSummary attributes, declaring no members of its own.
 */
package com.selvivo.CBL.CBL_sox;

public interface PriceCheckSummaryAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes{

}
