/*
 * Marker type for VarianceQuantity's attribute set; it adds no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface VarianceQuantityAttributes extends Attributes
{
}
