package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Attribute Interface for element OrderStatusCheckSummary
 */
public interface OrderStatusCheckSummaryAttributes extends Attributes
{
}
