/*
 * Marker type for Hazardous attributes; it adds no members beyond Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public  interface HazardousAttributes  extends Attributes
{
}
