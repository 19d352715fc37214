/*
 * Marker type for Identifier attributes; it adds no members beyond Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public  interface IdentifierAttributes  extends Attributes
{
}
