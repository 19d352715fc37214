/*
 * Marker type for OrderReference attributes; it adds nothing to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface OrderReferenceAttributes extends Attributes
{
}
