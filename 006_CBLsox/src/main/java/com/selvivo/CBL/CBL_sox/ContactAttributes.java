/*
 * Marker type for Contact attributes, adding nothing to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ContactAttributes extends Attributes {
}
