/*
 * Marker type for AvailabilityCheckSummary attributes that adds no members to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface AvailabilityCheckSummaryAttributes
 extends Attributes {
}
