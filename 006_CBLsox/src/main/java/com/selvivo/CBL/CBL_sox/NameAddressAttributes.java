/*
 * Marker attribute type for NameAddress that adds nothing to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface NameAddressAttributes extends Attributes
{
}
